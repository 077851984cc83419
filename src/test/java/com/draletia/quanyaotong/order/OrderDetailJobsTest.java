/*
 * Opens orders of seeded accounts through the shared order steps and checks several screens. These
 * are the detail screen, the parcels of a split shipment and the tracking of one, buying an order
 * again, and the payment voucher in its accepted and rejected states. Every screen is reached by
 * tapping through the app and waiting for a known text, so the expected values are those of the
 * seed. Launches that leave the tested flow, such as the chat, are checked only as peeked intents.
 */
package com.draletia.quanyaotong.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.CartActivity;
import com.draletia.quanyaotong.business.activity.cart.UploadPayImgActivity;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;
import com.draletia.quanyaotong.business.activity.my.SeeVoucherActivity;
import com.draletia.quanyaotong.business.activity.my.WuliuActivity;
import com.draletia.quanyaotong.business.activity.my.WuliuDetailsActivity;
import com.draletia.quanyaotong.business.activity.shop.ChatActivity;

import org.junit.Test;

/** The order detail, logistics, buying again and the payment voucher. */
public class OrderDetailJobsTest extends OrderSteps {

    @Test
    public void detailShowsGoodsGiftAmountsRebateStoreAndChat() {
        // The tv_ywc entry opens the list on page 3, the page this order's card is on.
        OrderDetailActivity detail = detail(orders("kangning2", R.id.tv_ywc), 3, "实付款:¥438.00");
        View screen = detail.getWindow().getDecorView();
        assertEquals("待收货", text(screen, R.id.tv_ddzt));
        assertEquals("2024051500008", text(screen, R.id.tv_ddbh));
        assertEquals("华东药业", text(screen, R.id.tv_name1));
        assertShows(detail.findViewById(R.id.recyclerview), "奥美拉唑肠溶胶囊", "x10", "阿莫西林胶囊", "x30");
        assertShows(detail.findViewById(R.id.rv_zp), "一次性医用口罩一盒", "x1");
        // The goods total of 418.00 plus 20.00 freight gives the 438.00 payable.
        assertEquals("￥418.00", text(screen, R.id.tv_ptje));
        assertEquals("￥20.00", text(screen, R.id.tv_yf));
        assertEquals("￥438.00", text(screen, R.id.tv_yinfukuang));
        assertEquals("在线支付", text(screen, R.id.tv_zffs));
        assertEquals("135.00", text(screen, R.id.tv_wjflhj));
        assertEquals("160.00", text(screen, R.id.tv_kxyp));

        // The hint opens a dialog that repeats both rebate figures with a currency sign.
        detail.findViewById(R.id.tv_wjflhj_hint).performClick();
        Dialog rebate = dialogShowing("¥135.00");
        assertShows(rebate.getWindow().getDecorView(), "¥160.00");
        rebate.dismiss();

        detail.findViewById(R.id.iv_service).performClick();
        // Only the chat intent is inspected; it must name a non-empty target.
        Intent chat = started();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("KEY_TARGET_ID").length() > 0);
    }

    @Test
    public void logisticsListsTheParcelsAndTracksOne() {
        MyOrderActivity orders = orders("kangning2", R.id.tv_ywc);
        press(card(page(orders, 3), "实付款:¥438.00"), "查看物流");
        // started only peeks at the launch that follows the reply; next then brings up the parcels
        // screen.
        started();
        WuliuActivity parcels = next(WuliuActivity.class);
        // The hint states that the order was split into two parcels, matching the two listed
        // below.
        assertEquals("注！商家将您的订单拆成2个包裹发货", text(parcels.getWindow().getDecorView(), R.id.tv_hint));
        RecyclerView list = parcels.findViewById(R.id.recyclerview);
        assertShows(list, "圆通速递", "YT6600112233", "【上海浦东】快件派送中，派件员：李师傅，电话：15800000003", "中通快递", "ZT5500998877");
        // The first row is the first parcel, whose tracking is then shown.
        list.getChildAt(0).performClick();
        WuliuDetailsActivity tracking = next(WuliuDetailsActivity.class);
        View screen = tracking.getWindow().getDecorView();
        assertEquals("圆通速递", text(screen, R.id.tv_kdlx));
        assertEquals("YT6600112233", text(screen, R.id.tv_danhao));
        assertShows(tracking.findViewById(R.id.recyclerview), "派送中", "15800000003", "2024-05-17 14:20:00", "已发货",
                "商家已发货，圆通速递已揽收");
    }

    @Test
    public void buyingAgainAddsWhatCanBeBoughtAndListsWhatCannot() {
        MyOrderActivity orders = orders("kangning2", R.id.tv_ywc);
        press(card(page(orders, 3), "实付款:¥438.00"), "再次购买");
        // The dialog names the goods that could not be added, with the reason.
        Dialog failed = dialogShowing("奥美拉唑肠溶胶囊20mg*14粒");
        assertShows(failed.getWindow().getDecorView(), "控销商品需申请通过后购买");
        // tvGo moves on to the cart with what could be added.
        failed.findViewById(R.id.tvGo).performClick();
        CartActivity cart = next(CartActivity.class);
        waitUntil(() -> screenText(cart.getWindow().getDecorView()).contains("阿莫西林胶囊"));
        // The order has two goods and one is refused, so the cart receives a single id.
        assertEquals(1, cart.getIntent().getStringExtra("ids").split(",").length);
    }

    @Test
    public void voucherOfAPaidTransferShowsWithoutChange() {
        // The all-orders entry opens page 0, where the offline-transfer order is.
        OrderDetailActivity detail = detail(orders("kangning", R.id.tv_all), 0, "实付款:¥866.00");
        assertEquals("线下转账", text(detail.getWindow().getDecorView(), R.id.tv_zffs));
        View link = detail.findViewById(R.id.tv_zfpz);
        assertEquals("查看凭证", ((android.widget.TextView) link).getText().toString());
        link.performClick();
        SeeVoucherActivity voucher = next(SeeVoucherActivity.class);
        // One voucher image is shown. Re-upload and reason stay hidden because the voucher was
        // accepted.
        assertEquals(1, ((RecyclerView) voucher.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(View.GONE, voucher.findViewById(R.id.btnUploadAgain).getVisibility());
        assertEquals(View.GONE, voucher.findViewById(R.id.tvReason).getVisibility());
    }

    @Test
    public void rejectedVoucherShowsItsReasonAndLeadsToANewUpload() {
        MyOrderActivity orders = orders("kangning2", R.id.tv_dfk);
        View card = card(page(orders, 1), "实付款:¥278.00");
        // On the list, the rejected voucher's status is drawn in the tv_FF4444 colour.
        assertEquals(orders.getColor(R.color.tv_FF4444), ((android.widget.TextView) card.findViewById(R.id.tv_status)).getCurrentTextColor());
        OrderDetailActivity detail = detail(orders, 1, "实付款:¥278.00");
        View link = detail.findViewById(R.id.tv_zfpz);
        // On the detail, the voucher link's text marks the rejection.
        assertEquals("(审核不通过)", ((android.widget.TextView) link).getText().toString());
        link.performClick();
        SeeVoucherActivity voucher = next(SeeVoucherActivity.class);
        assertEquals("线下支付审核不通过：凭证金额与订单金额不符", text(voucher.getWindow().getDecorView(), R.id.tvReason));
        voucher.findViewById(R.id.btnUploadAgain).performClick();
        UploadPayImgActivity upload = next(UploadPayImgActivity.class);
        // The upload screen loads the amount, so it is awaited. The title marks the screen as a
        // change of voucher.
        waitUntil(() -> text(upload.getWindow().getDecorView(), R.id.tv_amount).equals("¥278.00"));
        assertEquals("凭证更改", text(upload.getWindow().getDecorView(), R.id.tv_toolbar_title));
    }
}
