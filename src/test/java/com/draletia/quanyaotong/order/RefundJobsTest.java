/*
 * Applies for refunds from order cards and checks the amounts, states and limits that the refund
 * screens then show. It uses the steps inherited from OrderSteps plus two local helpers. An
 * application runs from the order's button or overflow menu, through the reason screen, to the
 * goods list. There a quantity is typed and submitted, and the run ends on the refund's detail.
 * The last test follows one refund from the order's refund list to the refund centre's tabs, where
 * it is cancelled and then deleted.
 */
package com.draletia.quanyaotong.order;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.RefundActivity;
import com.draletia.quanyaotong.business.activity.my.RefundListActivity;
import com.draletia.quanyaotong.business.activity.my.RefundReasonActivity;
import com.draletia.quanyaotong.business.activity.my.ReturnDetailsActivity;
import com.draletia.quanyaotong.business.activity.my.SubmitApplicationsActivity;

import org.junit.Test;

/** Applying for a refund, the refund lists, detail, cancelling and deleting. */
public class RefundJobsTest extends OrderSteps {

    /** Picks the reason and goes on to the goods that can be refunded. */
    private static SubmitApplicationsActivity reason(String reason) {
        RefundReasonActivity reasons = next(RefundReasonActivity.class);
        card(reasons.findViewById(R.id.recyclerview), reason).performClick();
        reasons.findViewById(R.id.tv_next).performClick();
        return next(SubmitApplicationsActivity.class);
    }

    private static View goods(SubmitApplicationsActivity submit, String name) {
        return card(submit.findViewById(R.id.recyclerview), name);
    }

    @Test
    public void refundingAllOfAPaidOrderGivesBackWhatWasPaid() {
        MyOrderActivity orders = orders("kangning", R.id.tv_dsh);
        press(card(page(orders, 2), "蒙脱石散"), "申请退款");
        SubmitApplicationsActivity submit = reason("商品质量问题");
        View row = goods(submit, "蒙脱石散");
        // 50 units can be refunded, so typing 50 asks for the whole quantity.
        assertShows(row, "可退数量50");
        row.findViewById(R.id.iv).performClick();
        type(row, R.id.tv_good_num, "50");
        submit.findViewById(R.id.tv_apply).performClick();
        started();
        ReturnDetailsActivity detail = next(ReturnDetailsActivity.class);
        waitUntil(() -> text(detail, R.id.tv_status).equals("退款成功"));
        // All 50 units give back ¥325.00, which is ¥6.50 each. This paid order's refund succeeds
        // at once, unlike the shipped order's refund in the next test.
        assertEquals("退款金额：¥325.00", text(detail, R.id.tv_tuikuangjiner));
        assertShows(detail.findViewById(R.id.recyclerview), "蒙脱石散", "x50", "商品质量问题");
        assertEquals("2024051000003", text(detail, R.id.tv_ddbh));
    }

    @Test
    public void aSecondRefundIsBoundedByWhatIsLeftToRefund() {
        MyOrderActivity orders = orders("kangning", R.id.tv_ywc);
        View shipped = card(page(orders, 3), "实付款:¥831.00");
        overflow(shipped.findViewById(R.id.iv_apply), "申请退款");
        SubmitApplicationsActivity submit = reason("商品破损");
        View row = goods(submit, "感冒灵颗粒");
        // 40 units can be refunded before this first application takes 10 of them.
        assertShows(row, "可退数量40");
        row.findViewById(R.id.iv).performClick();
        type(row, R.id.tv_good_num, "10");
        submit.findViewById(R.id.tv_apply).performClick();
        started();
        ReturnDetailsActivity detail = next(ReturnDetailsActivity.class);
        // On this shipped order the refund stays 退款处理中. Its 10 units give back ¥125.00, which is
        // ¥12.50 each.
        waitUntil(() -> text(detail, R.id.tv_status).equals("退款处理中"));
        assertEquals("退款金额：¥125.00", text(detail, R.id.tv_tuikuangjiner));

        overflow(shipped.findViewById(R.id.iv_apply), "申请退款");
        View left = goods(reason("商品破损"), "感冒灵颗粒");
        // The pending 10 units already count, so 40 − 10 leaves 30.
        assertShows(left, "可退数量30");
        type(left, R.id.tv_good_num, "99");
        // A typed 99 is cut down to the 30 that remain, and the plus button then refuses to go
        // above that.
        assertEquals("30", text(left, R.id.tv_good_num));
        left.findViewById(R.id.iv_add).performClick();
        toast("已经是最大可退数量了");
    }

    @Test
    public void refundsAreListedByOrderAndByStateShownCancelledAndDeleted() {
        HomeActivity home = startApp();
        login(home, "kangning2", "123456");
        MyOrderActivity orders = orders(home, R.id.tv_ywc);
        overflow(card(page(orders, 3), "实付款:¥438.00").findViewById(R.id.iv_apply), "查看退款");
        RefundListActivity ofOrder = next(RefundListActivity.class);
        // The list fills in after its reply arrives, so the test waits for the store name before
        // reading the order number.
        waitUntil(() -> text(ofOrder, R.id.tv_name).equals("华东药业"));
        assertEquals("2024051500008", text(ofOrder, R.id.tv_num));
        View refund = card(ofOrder.findViewById(R.id.recyclerview), "阿莫西林胶囊");
        assertShows(refund, "退款处理中", "x5");
        refund.performClick();
        ReturnDetailsActivity detail = next(ReturnDetailsActivity.class);
        waitUntil(() -> text(detail, R.id.tv_tuikuangjiner).equals("退款金额：¥43.00"));
        assertEquals("退款处理中", text(detail, R.id.tv_status));
        assertShows(detail.findViewById(R.id.recyclerview), "阿莫西林胶囊", "x5", "商品破损");

        // The refund centre opens from home's tv_tkh; its tab 0 holds the refunds still under way.
        home.findViewById(R.id.tv_tkh).performClick();
        RefundActivity refunds = next(RefundActivity.class);
        RecyclerView waiting = list(refunds, 0);
        // The finished page's first load, were it late, would show the list from before the cancel.
        settle();
        card(waiting, "阿莫西林胶囊").findViewById(R.id.tv_quxiaoshengqi).performClick();
        confirm("确定取消退款/货申请？");
        toast("已取消退款申请");
        // After the cancel toast the pager moves to its second tab; the idle gives that move time
        // to happen before it is checked.
        idleFor(1100);
        assertEquals(1, ((ViewPager) refunds.findViewById(R.id.viewPager)).getCurrentItem());
        // An empty page hides its list, which then keeps its last cards: the adapter tells.
        waitUntil(() -> waiting.getAdapter().getItemCount() == 0);
        RecyclerView done = list(refunds, 1);
        View cancelled = card(done, "阿莫西林胶囊");
        assertShows(cancelled, "已取消", "退款数量5");
        // On a cancelled refund the same view deletes the refund instead of cancelling it, and no
        // confirmation is asked first.
        cancelled.findViewById(R.id.tv_quxiaoshengqi).performClick();
        toast("删除成功");
        idleFor(1100);
        waitUntil(() -> done.getAdapter().getItemCount() == 0);
    }

    /**
     * Finds a tab's fragment by the tag form android:switcher:<pager id>:<position> that a
     * FragmentPagerAdapter uses. If no fragment exists for that tab, the chain fails with a
     * NullPointerException.
     */
    private static RecyclerView list(RefundActivity refunds, int tab) {
        return refunds.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab)
                .requireView().findViewById(R.id.recyclerview);
    }
}
