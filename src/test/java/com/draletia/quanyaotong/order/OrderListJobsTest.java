/*
 * Checks the order list per status tab for a seeded account, the buttons each order state offers,
 * and a keyword search that comes back as an activity result. It also covers delaying receipt and
 * then confirming it. Cards are read only once the expected text shows. Tab switches go through
 * the helper that waits for pending loads, since a late reply could otherwise repaint an older
 * list.
 */
package com.draletia.quanyaotong.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.OrderSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The order list by status, its search, confirming and delaying receipt. */
public class OrderListJobsTest extends OrderSteps {

    @Test
    public void listShowsOrdersByStatusWithTheButtonsTheirStateAllowsAndSearches() {
        MyOrderActivity orders = orders("kangning", R.id.tv_ywc);
        RecyclerView toReceive = page(orders, 3);
        View shipped = card(toReceive, "实付款:¥831.00");
        assertEquals("待收货", text(shipped, R.id.tv_status));
        assertEquals("确认收货 查看物流 再次购买", buttons(shipped));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.iv_apply).getVisibility());
        // The to-receive page holds only this order.
        assertEquals(1, toReceive.getChildCount());

        View paid = card(tab(orders, 2), "蒙脱石散");
        assertEquals("待发货", text(paid, R.id.tv_status));
        assertEquals("再次购买 申请退款", buttons(paid));

        orders.findViewById(R.id.iv_toolbar_right).performClick();
        OrderSearchActivity search = next(OrderSearchActivity.class);
        type(search.getWindow().getDecorView(), R.id.etSearch, "板蓝根");
        search.findViewById(R.id.tvSearch).performClick();
        // Robolectric does not deliver the search's result on its own, so it is handed to the
        // order list by hand.
        shadowOf(orders).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        RecyclerView all = tab(orders, 0);
        View found = card(all, "实付款:¥866.00");
        assertEquals("已完成", text(found, R.id.tv_status));
        // After the search the all page keeps only the matching order.
        waitUntil(() -> all.getChildCount() == 1);
    }

    @Test
    public void delayingKeepsTheOrderToReceiveWithoutTheDelayAndReceiptCompletesIt() {
        MyOrderActivity orders = orders("kangning", R.id.tv_ywc);
        RecyclerView toReceive = page(orders, 3);
        overflow(card(toReceive, "实付款:¥831.00").findViewById(R.id.iv_apply), "延时收货");
        confirm("每笔订单只能延长一次收货时间，确认延长7天收货？");
        toast("已延长收货时间7天");
        // The card is bound again once the list has reloaded: its overflow then lacks the delay.
        waitUntil(() -> {
            View delayed = find(toReceive, "实付款:¥831.00");
            if (delayed == null) {
                return false;
            }
            // Each try opens the reloaded card's overflow and closes it again. The wait ends once
            // the delay item is gone.
            delayed.findViewById(R.id.iv_apply).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            popup.dismiss();
            return !screenText(popup.getContentView()).contains("延时收货");
        });

        RecyclerView all = tab(orders, 0);
        // Receipt is confirmed from the all page.
        press(card(all, "实付款:¥831.00"), "确认收货");
        toast("确认收货成功");
        waitUntil(() -> find(all, "实付款:¥831.00") != null
                && text(find(all, "实付款:¥831.00"), R.id.tv_status).equals("已完成"));
        RecyclerView again = tab(orders, 3);
        // An empty page hides its list, which then keeps its last cards: the adapter tells.
        waitUntil(() -> again.getAdapter().getItemCount() == 0);
        // The empty view sits two levels above the list.
        assertEquals(View.VISIBLE, ((View) again.getParent().getParent()).findViewById(R.id.ll_empty).getVisibility());
    }
}
