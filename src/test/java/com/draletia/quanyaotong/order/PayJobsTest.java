/*
 * Drives the order screens as a user would, through the steps inherited from OrderSteps: log in,
 * open an order tab, find each card by its paid amount, press its buttons, then check the
 * activities started, the dialogs shown and the toasts raised. Each test works on fixed orders of
 * the account it logs in as. Later checks rely on what earlier presses did, so the steps within a
 * test must stay in their order.
 */
package com.draletia.quanyaotong.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.UploadPayImgActivity;
import com.draletia.quanyaotong.business.activity.cart.WeChatPayActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Paying, cancelling and deleting orders, and a button the order's state no longer allows. */
public class PayJobsTest extends OrderSteps {

    @Test
    public void payingOnlineLeavesTheOrderUnpaidAndATransferGoesToTheVoucherUpload() {
        HomeActivity home = startApp();
        login(home, "kangning2", "123456");
        MyOrderActivity orders = orders(home, R.id.tv_dfk);
        RecyclerView unpaid = page(orders, 1);
        // Cards are told apart only by their paid amount. The ¥278.00 order is paid by transfer,
        // so it shows 上传凭证 where the online order shows 去付款.
        View transfer = card(unpaid, "实付款:¥278.00");
        assertEquals("上传凭证 取消订单", buttons(transfer));
        press(transfer, "上传凭证");
        Intent upload = started();
        assertEquals(UploadPayImgActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("2024051800007", upload.getStringExtra("order_id"));
        // Pops that start off the application's queue so that the QR page's intent is the one
        // checked next.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        View online = card(unpaid, "实付款:¥85.00");
        assertEquals("去付款 取消订单", buttons(online));
        press(online, "去付款");
        Dialog pay = dialogShowing("扫码支付");
        find(pay.findViewById(R.id.recyclerview), "扫码支付").performClick();
        pay.findViewById(R.id.tv_submit).performClick();
        Intent code = started();
        assertEquals(WeChatPayActivity.class.getName(), code.getComponent().getClassName());
        assertTrue(code.getStringExtra("qrcode_url").endsWith("/img/paycode/2024052000004.png"));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Opening the QR page finishes the order list, so the tab is opened again from home to
        // read the order's state.
        assertTrue(orders.isFinishing());

        RecyclerView again = page(orders(home, R.id.tv_dfk), 1);
        View still = card(again, "实付款:¥85.00");
        // Nothing was paid on the QR page, so the status and buttons are the same as before.
        assertEquals("待付款", text(still, R.id.tv_status));
        assertEquals("去付款 取消订单", buttons(still));

        // Orders placed together are paid together, by another too: the code is for both.
        press(card(again, "实付款:¥140.00"), "去付款");
        // The first dialog is titled with the store and lists the orders that go together; tv_pay
        // goes on to the choice of payment.
        dialogShowing("仁和医药供应站").findViewById(R.id.tv_pay).performClick();
        Dialog way = dialogShowing("找人代付");
        find(way.findViewById(R.id.recyclerview), "找人代付").performClick();
        way.findViewById(R.id.tv_submit).performClick();
        Dialog another = dialogShowing("微信好友代付");
        find(another.findViewById(R.id.recyclerview), "微信好友代付").performClick();
        another.findViewById(R.id.tv_sure).performClick();
        // ¥249.00 is ¥140.00 plus ¥109.00, the two orders that the cancellation test shows belong
        // together.
        assertEquals("￥249.00", text(dialogShowing("请好友打开微信扫一扫，帮您付款").getWindow().getDecorView(), R.id.tv_price));
    }

    @Test
    public void cancellingOneOfOrdersPlacedTogetherCancelsBothAndACancelledOneIsDeleted() {
        MyOrderActivity orders = orders("kangning2", R.id.tv_dfk);
        RecyclerView unpaid = page(orders, 1);
        press(card(unpaid, "实付款:¥140.00"), "取消订单");
        confirm("是否取消订单");
        Dialog together = dialogShowing("仁和医药供应站");
        assertShows(together.getWindow().getDecorView(), "以下订单需一起取消", "康宁医药批发", "¥140.00", "¥109.00", "(1品种)");
        together.findViewById(R.id.tv_pay).performClick();
        toast("订单已取消");
        // Both cards must leave the unpaid page, not only the one that was pressed.
        waitUntil(() -> find(unpaid, "实付款:¥140.00") == null && find(unpaid, "实付款:¥109.00") == null);

        RecyclerView cancelled = tab(orders, 4);
        assertEquals("已取消", text(card(cancelled, "实付款:¥140.00"), R.id.tv_status));
        View other = card(cancelled, "实付款:¥109.00");
        assertEquals("删除订单 再次购买", buttons(other));
        press(other, "删除订单");
        confirm("确认删除订单？删除后无法查看此订单任何数据");
        toast("删除成功");
        waitUntil(() -> find(cancelled, "实付款:¥109.00") == null);
        // Deleting removes only the pressed order; its partner in the cancellation stays listed.
        card(cancelled, "实付款:¥140.00");
    }

    @Test
    public void aButtonLeftFromTheOrdersFormerStateIsRefused() {
        OrderDetailActivity detail = detail(orders("kangning", R.id.tv_ywc), 3, "实付款:¥831.00");
        View receive = detail.findViewById(R.id.tv_fukuang);
        assertEquals("确认收货", text(detail, R.id.tv_fukuang));
        receive.performClick();
        toast("确认收货成功");
        // The same view is pressed again without a refresh. It still offers the old action, but
        // the order's state has changed, so the press is refused with a toast.
        receive.performClick();
        toast("订单状态已变更，请刷新");
    }
}
