package com.draletia.quanyaotong.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.ConfirmOrderActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.requests.ShopRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart tab and checkout from it (jobs 38, 39): the goods are put into the cart through the
 * app's request, the cart is reached from the launcher, its amounts come from the stand-in.
 */
@Config(qualifiers = "w360dp-h2400dp")
public class CartJobsTest extends AppTest {

    /** Logs kangning in, puts the goods (id, quantity pairs) into the cart and opens the cart tab. */
    static HomeActivity cart(int... goods) {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        for (int i = 0; i < goods.length; i += 2) {
            ShopRequest.addCart(String.valueOf(goods[i]), String.valueOf(goods[i + 1])).blockingFirst();
        }
        home.findViewById(R.id.tv_purchase).performClick();
        waitUntil(() -> row(home, "去结算") != null && list(home).getChildCount() > 0);
        return home;
    }

    static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.recyclerView);
    }

    /** The row of the cart list that shows the text, or null. */
    static View row(HomeActivity home, String text) {
        RecyclerView list = list(home);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return home.findViewById(R.id.tvSettlement) != null && text.equals("去结算") ? home.findViewById(R.id.tvSettlement) : null;
    }

    /** Waits until the view tree shows the text; on time-out says what it shows. */
    static void shows(View root, String text) {
        try {
            waitUntil(() -> screenText(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + screenText(root));
        }
    }

    static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Waits until the bar shows the total. */
    static void total(HomeActivity home, String total) {
        waitUntil(() -> text(home, R.id.tvTotalPrice2).equals(total));
    }

    @Test
    public void cartSelectsAStoreAndChangesQuantitiesWithTheServersAmounts() throws Exception {
        HomeActivity home = cart(1, 30, 9, 20);
        String shown = screenText(list(home));
        assertTrue(shown, shown.contains("康宁医药批发") && shown.contains("华东药业") && shown.contains("¥300.00起送"));

        row(home, "康宁医药批发").findViewById(R.id.iv).performClick();
        total(home, "¥390");
        assertEquals("(含运费 ¥15.00)", text(home, R.id.tvTotalFreight2));
        assertEquals("去结算(1)", text(home, R.id.tvSettlement));

        row(home, "感冒灵颗粒").findViewById(R.id.ivAdd).performClick();
        total(home, "¥402.5");

        // 80 reach the store's 1000 for free postage and its 50 off.
        row(home, "感冒灵颗粒").findViewById(R.id.tvGoodNum).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_num)).setText("80");
        number.findViewById(R.id.tv_sure).performClick();
        total(home, "¥950");
        assertEquals(View.GONE, home.findViewById(R.id.tvTotalFreight2).getVisibility());
        assertEquals("已优惠: ¥50.00 明细", text(home, R.id.tvDiscountMoney));
        assertTrue(Backend.state("carts").contains("\"qty\":80"));
    }

    @Test
    public void checkoutOpensTheConfirmPageForTheSelectedGoods() {
        HomeActivity home = cart(1, 30, 9, 20);
        row(home, "康宁医药批发").findViewById(R.id.iv).performClick();
        total(home, "¥390");
        home.findViewById(R.id.tvSettlement).performClick();
        waitUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        shows(confirm.getWindow().getDecorView(), "感冒灵颗粒");
        System.out.println("=== CONFIRM\n" + screenText(confirm.getWindow().getDecorView()));
        assertFalse(screenText(confirm.getWindow().getDecorView()).contains("板蓝根颗粒"));
    }
}
