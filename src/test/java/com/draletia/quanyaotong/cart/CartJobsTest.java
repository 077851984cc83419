package com.draletia.quanyaotong.cart;

import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.requests.ShopRequest;

import android.view.View;

import org.junit.Test;

public class CartJobsTest extends AppTest {

    @Test
    public void explore() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        ShopRequest.addCart("1", "30").blockingFirst();
        ShopRequest.addCart("9", "20").blockingFirst();
        home.findViewById(R.id.tv_purchase).performClick();
        idleFor(500);
        idleFor(2000);
        androidx.recyclerview.widget.RecyclerView rv = home.findViewById(R.id.recyclerView);
        System.out.println("=== RV " + rv + " lm=" + rv.getLayoutManager() + " adapter=" + rv.getAdapter() + " count=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children=" + rv.getChildCount() + " h=" + rv.getHeight());
        System.out.println("=== SCREEN\n" + screenText(home.getWindow().getDecorView()));
    }
}
