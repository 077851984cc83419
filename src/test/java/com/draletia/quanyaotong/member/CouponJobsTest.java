package com.draletia.quanyaotong.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.CouponActivity;
import com.draletia.quanyaotong.business.activity.my.ExpiredCouponActivity;
import com.draletia.quanyaotong.business.activity.my.SearchYhqActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 57 and 58: my coupons by state, the coupon centre and claiming. */
public class CouponJobsTest extends MemberTest {

    /** The page of the coupon list whose "status" argument is the tab. */
    private static View page(CouponActivity activity, int tab) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("status") == tab) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + tab);
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        RecyclerView recycler = list.findViewById(R.id.recyclerview);
        waitUntil(() -> screenText(recycler).contains(text));
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (screenText(recycler.getChildAt(i)).contains(text)) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void myCouponsByStateExpiredOnesAndUseLeadsToTheStore() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.cl_yhq).performClick();
        CouponActivity coupons = next(CouponActivity.class);
        View store = row(page(coupons, 1), "满300减20");
        assertTrue(screenText(store).contains("满300元可用"));
        waitForText(page(coupons, 2), "暂无优惠券");

        page(coupons, 2).findViewById(R.id.tv_ls_yhj).performClick();
        ExpiredCouponActivity expired = next(ExpiredCouponActivity.class);
        waitForText(screen(expired), "华南站 满800减40");
        expired.finish();

        row(page(coupons, 0), "满300减20").findViewById(R.id.iv_lingquan).performClick();
        ShopDetail1Activity shop = next(ShopDetail1Activity.class);
        assertEquals(1, shop.getIntent().getIntExtra("store_id", 0));
    }
}
