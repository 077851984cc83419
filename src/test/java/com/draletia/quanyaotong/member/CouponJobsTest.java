/*
 * Drives the member coupon screens through the running app, from the Mine tab into the owned
 * coupon list and into the coupon centre. Pages of the list are found by the int "status" argument
 * of their fragment, pages of the centre by the string "id" argument. Rows are then picked by the
 * text they show, after waiting for it to arrive. The three tests check the seeded coupons per
 * state, that a claim in the centre shows up among the owned coupons, and that a second claim of
 * one coupon is refused.
 */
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

/** My coupons by state, the coupon centre and claiming. */
public class CouponJobsTest extends MemberTest {

    /** The page of the coupon list whose "status" argument is the tab. */
    private static View page(CouponActivity activity, int tab) {
        // Every fragment the manager holds is searched, not only the selected page. getInt yields
        // 0 for a missing key, so a fragment with arguments but no status would match tab 0.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("status") == tab) {
                return fragment.getView();
            }
        }
        // Failing here rather than returning null makes the message name the tab that was asked
        // for.
        throw new AssertionError("no page " + tab);
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        RecyclerView recycler = list.findViewById(R.id.recyclerview);
        // Only rows attached as children are searched, so the wait comes first: it ensures a bound
        // row already shows the text.
        waitForText(recycler, text);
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
        // The store coupon on the status 1 page must also show its usage threshold.
        View store = row(page(coupons, 1), "满300减20");
        assertTrue(screenText(store).contains("满300元可用"));
        // For this account the status 2 page loads its empty-state text.
        waitForText(page(coupons, 2), "暂无优惠券");

        // The link to past coupons sits on the status 2 page's view.
        page(coupons, 2).findViewById(R.id.tv_ls_yhj).performClick();
        ExpiredCouponActivity expired = next(ExpiredCouponActivity.class);
        waitForText(screen(expired), "华南站 满800减40");
        // Closing the expired list returns to the coupon list for the next step.
        expired.finish();

        // The same coupon also sits on the status 0 page, where its button leads to the issuing
        // store.
        row(page(coupons, 0), "满300减20").findViewById(R.id.iv_lingquan).performClick();
        // started rather than next: the store page is launched only after a reply, so its start
        // has to be waited for.
        ShopDetail1Activity shop = started(ShopDetail1Activity.class);
        // 1 is the seeded store; 0 would mean no store_id extra was passed.
        assertEquals(1, shop.getIntent().getIntExtra("store_id", 0));
    }

    /** The page of the coupon centre of the tab whose id it was given. */
    private static View centrePage(BringStockCenterActivity activity, String id) {
        // The centre adds its fragments after it comes up, so the search waits until at least one
        // exists.
        await(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Calling equals on the given id skips fragments whose "id" is missing without a null
            // check.
            if (fragment.getArguments() != null && id.equals(fragment.getArguments().getString("id"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + id);
    }

    @Test
    public void theCouponCentreClaimsAndTheCouponMovesToMyCoupons() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_lqzx).performClick();
        BringStockCenterActivity centre = next(BringStockCenterActivity.class);
        View platform = centrePage(centre, "0");
        // toastAfter taps the claim button and waits for a new toast.
        assertEquals("领取成功", toastAfter(row(platform, "满500减30").findViewById(R.id.iv_lingquan)));

        // The toolbar's right action opens the owned list, where the claimed coupon must now be on
        // the status 2 page.
        centre.findViewById(R.id.tv_toolbar_right).performClick();
        CouponActivity coupons = next(CouponActivity.class);
        row(page(coupons, 2), "满500减30");
    }

    @Test
    public void aCouponIsClaimedOnlyOnce() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_lqzx).performClick();
        BringStockCenterActivity centre = next(BringStockCenterActivity.class);
        // The row is taken before any claim and kept, so the very same button can be tapped again
        // after the coupon is claimed elsewhere.
        View stale = row(centrePage(centre, "-1"), "满500减30");

        centre.findViewById(R.id.iv_search).performClick();
        SearchYhqActivity search = next(SearchYhqActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("满500");
        // The editor action runs the search as the keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("领取成功", toastAfter(row(screen(search), "满500减30").findViewById(R.id.iv_lingquan)));
        search.finish();

        // The row loaded before the claim is tapped again. The refusal shows that the second claim
        // is turned down even from a screen that has not reloaded.
        assertEquals("您已领取过该优惠券", toastAfter(stale.findViewById(R.id.iv_lingquan)));
    }
}
