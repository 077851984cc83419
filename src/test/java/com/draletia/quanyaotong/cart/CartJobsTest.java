/*
 * Tests the cart tab, checkout and paying for an order on a tall screen, so the cart and confirm
 * pages are laid out in full. cart(...) logs in, adds goods through ShopRequest and opens the cart
 * tab. confirm() builds on it and returns the confirm page for 30 of goods 1 from 康宁医药批发, which
 * the order tests then place and pay. Started activities are checked with started(...), which only
 * peeks, before next(...) takes them; dialogs, toasts and texts are awaited through shows(...),
 * dialog(...) and toast(...). Amounts are compared with the screen and with the backend's carts
 * and orders.
 */
package com.draletia.quanyaotong.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.ConfirmOrderActivity;
import com.draletia.quanyaotong.business.activity.cart.UploadPayImgActivity;
import com.draletia.quanyaotong.business.activity.common.PaySuccessActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.InvoiceEditActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart tab, checkout, the confirm page, placing and paying the order: the goods
 * are put into the cart through the app's request, the cart is reached from the launcher, its
 * amounts come from the stand-in.
 */
@Config(qualifiers = "w360dp-h2400dp")
public class CartJobsTest extends AppTest {

    /** Logs kangning (or the account) in, puts the goods (id, quantity pairs) into the cart and opens the cart tab. */
    static HomeActivity cart(int... goods) {
        // Same as the two-argument form for the account kangning.
        return cart("kangning", goods);
    }

    /**
     * Arguments pair up as id, quantity: cart(1, 30, 9, 20) adds 30 of goods 1 and 20 of goods 9.
     * blockingFirst waits for each request's first answer, so the cart holds the goods before its
     * tab opens. An odd count of numbers reads past the array.
     */
    static HomeActivity cart(String account, int... goods) {
        HomeActivity home = startApp();
        login(home, account, "123456");
        for (int i = 0; i < goods.length; i += 2) {
            ShopRequest.addCart(String.valueOf(goods[i]), String.valueOf(goods[i + 1])).blockingFirst();
        }
        home.findViewById(R.id.tv_purchase).performClick();
        // The cart counts as shown once the settle button exists and the list has at least one
        // row.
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
        // The settle button is no list row, so when the list has none with 去结算 that text falls
        // back to tvSettlement; any other missing text gives null.
        return home.findViewById(R.id.tvSettlement) != null && text.equals("去结算") ? home.findViewById(R.id.tvSettlement) : null;
    }

    /** Waits until the view tree shows the text; on time-out says what it shows. */
    static void shows(View root, String text) {
        shows(() -> root, text);
    }

    static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Waits until the bar shows the total. */
    static void total(HomeActivity home, String total) {
        // The total updates after the server answers, hence a wait instead of an assert.
        waitUntil(() -> text(home, R.id.tvTotalPrice2).equals(total));
    }

    @Test
    public void cartSelectsAStoreAndChangesQuantitiesWithTheServersAmounts() throws Exception {
        HomeActivity home = cart(1, 30, 9, 20);
        String shown = screenText(list(home));
        // Both stores show, with the ¥300.00 minimum of one of them.
        assertTrue(shown, shown.contains("康宁医药批发") && shown.contains("华东药业") && shown.contains("¥300.00起送"));

        // Selecting 康宁医药批发 alone: 30 × 12.50 = 375 plus 15 freight shows ¥390, with one store to
        // settle.
        row(home, "康宁医药批发").findViewById(R.id.iv).performClick();
        total(home, "¥390");
        assertEquals("(含运费 ¥15.00)", text(home, R.id.tvTotalFreight2));
        assertEquals("去结算(1)", text(home, R.id.tvSettlement));

        row(home, "感冒灵颗粒").findViewById(R.id.ivAdd).performClick();
        // Plus adds one: 31 × 12.50 + 15 = 402.5.
        total(home, "¥402.5");

        // 80 reach the store's 1000 for free postage and its 50 off.
        row(home, "感冒灵颗粒").findViewById(R.id.tvGoodNum).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_num)).setText("80");
        number.findViewById(R.id.tv_sure).performClick();
        // 80 × 12.50 = 1000, so no freight, less 50 gives ¥950, and the freight note is hidden.
        total(home, "¥950");
        assertEquals(View.GONE, home.findViewById(R.id.tvTotalFreight2).getVisibility());
        assertEquals("已优惠: ¥50.00 明细", text(home, R.id.tvDiscountMoney));
        // The typed quantity reaches the backend's cart.
        assertTrue(Backend.state("carts").contains("\"qty\":80"));

        // Plus counts on from a typed number.
        row(home, "感冒灵颗粒").findViewById(R.id.tvGoodNum).performClick();
        number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_num)).setText("90");
        number.findViewById(R.id.iv_num_jia).performClick();
        // Plus counts on from the typed 90 to 91; 91 × 12.50 − 50 = 1087.5, shown with a thousands
        // separator.
        assertEquals("91", ((EditText) number.findViewById(R.id.et_num)).getText().toString());
        number.findViewById(R.id.tv_sure).performClick();
        total(home, "¥1,087.5");
        assertTrue(Backend.state("carts").contains("\"qty\":91"));
    }

    /** Settles the goods of 康宁医药批发 (30 感冒灵颗粒) from the cart; the confirm page once it shows them. */
    static ConfirmOrderActivity confirm() {
        HomeActivity home = cart(1, 30, 9, 20);
        // The ¥390 total is awaited so the selection has reached the bar before settling; the
        // started activity is checked before next(...) takes it.
        row(home, "康宁医药批发").findViewById(R.id.iv).performClick();
        total(home, "¥390");
        home.findViewById(R.id.tvSettlement).performClick();
        ConfirmOrderActivity confirm = next(started(ConfirmOrderActivity.class));
        shows(confirm.getWindow().getDecorView(), "感冒灵颗粒");
        return confirm;
    }

    /** Waits until the app has started an activity of the type. */
    static <T extends Activity> Class<T> started(Class<T> type) {
        // peekNextStartedActivity leaves the intent queued, so next(...) can still take it after
        // the check; a different class fails the assertion.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(type.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
        return type;
    }

    /** The latest dialog, once it shows the text. */
    static Dialog dialog(String text) {
        // The supplier gives null until any dialog exists, so the wait goes on instead of calling
        // getWindow on null.
        shows(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        return ShadowDialog.getLatestDialog();
    }

    static void shows(Supplier<View> root, String text) {
        try {
            // On time-out the waitUntil error is replaced by one that lists what the root shows,
            // or nothing when it is null.
            waitUntil(() -> root.get() != null && screenText(root.get()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in\n" + (root.get() == null ? "" : screenText(root.get())));
        }
    }

    static void toast(String text) {
        // The latest toast's trimmed text has to match exactly, so a toast with extra words fails.
        waitUntil(() -> ShadowToast.getLatestToast() != null && screenText(ShadowToast.getLatestToast().getView()).trim().equals(text));
    }

    /** Taps the row of the dialog's list that shows the text. */
    static void tapRow(Dialog dialog, String text) {
        // Taps the first row containing the text; with no such row it fails with the list's text.
        RecyclerView list = dialog.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (screenText(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in\n" + screenText(list));
    }

    /** Places the order from the confirm page; the payment dialog it opens. */
    static Dialog placeOnline(ConfirmOrderActivity confirm) {
        // tv_jiesuan places the order; the dialog showing 找人代付 is the payment choice that follows.
        confirm.findViewById(R.id.tv_jiesuan).performClick();
        return dialog("找人代付");
    }

    @Test
    public void checkoutOpensTheConfirmPageForTheSelectedGoodsWithTheirCouponAndFreight() {
        View page = confirm().getWindow().getDecorView();
        String shown = screenText(page);
        // Only the selected store's goods reach the confirm page.
        assertFalse(shown, shown.contains("板蓝根颗粒"));
        // 30 x 12.50 less the store's 20 coupon, plus 15 freight.
        assertTrue(shown, shown.contains("¥375.00\n店铺优惠\n-¥20.00\n") && shown.contains("共1个品种,含运费¥15.00\n¥370.00"));
        // The goods list of the store shows the count as such.
        page.findViewById(R.id.tv_num).performClick();
        // The store's goods dialog shows the quantity as x30.
        String goods = screenText(dialog("感冒灵颗粒").getWindow().getDecorView());
        assertTrue(goods, goods.contains("x30"));
    }

    @Test
    public void aStoreBelowItsMinimumIsLeftOutWhenTheOthersAreOrdered() {
        HomeActivity home = cart(1, 30, 9, 20);
        row(home, "康宁医药批发").findViewById(R.id.iv).performClick();
        row(home, "华东药业").findViewById(R.id.iv).performClick();
        // Both stores are selected; 华东药业's 20 of goods 9 come to 138, which is 362 short of its
        // 500 minimum, and its dialog line adds 20 freight.
        waitUntil(() -> text(home, R.id.tvSettlement).equals("去结算(2)"));
        home.findViewById(R.id.tvSettlement).performClick();
        Dialog least = dialog("华东药业");
        String shown = screenText(least.getWindow().getDecorView());
        assertTrue(shown, shown.contains("满¥500.00起送，还差¥362.00\n+运费¥20.00"));
        // Ordering from the dialog goes on with 康宁医药批发 alone.
        least.findViewById(R.id.tv_order).performClick();
        ConfirmOrderActivity confirm = next(started(ConfirmOrderActivity.class));
        shows(confirm.getWindow().getDecorView(), "感冒灵颗粒");
        assertFalse(screenText(confirm.getWindow().getDecorView()).contains("板蓝根颗粒"));
    }

    @Test
    public void storesWithNoPayTypeInCommonAreNotSettledTogether() {
        HomeActivity home = cart(9, 60, 10, 30);
        row(home, "华东药业").findViewById(R.id.iv).performClick();
        row(home, "南方医药").findViewById(R.id.iv).performClick();
        waitUntil(() -> text(home, R.id.tvSettlement).equals("去结算(2)"));
        home.findViewById(R.id.tvSettlement).performClick();
        String shown = screenText(dialog("南方医药").getWindow().getDecorView());
        // 华东药业 takes only offline transfer and 南方医药 only online payment, so the dialog lists both
        // and no activity starts.
        assertTrue(shown, shown.contains("华东药业\n仅支持线下转账\n") && shown.contains("南方医药\n仅支持在线支付\n"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
    }

    @Test
    public void placingAnOrderEmptiesItsCartLinesAndAFailedWeChatPaymentLeavesItUnpaid() throws Exception {
        ConfirmOrderActivity confirm = confirm();
        Dialog pay = placeOnline(confirm);
        String carts = Backend.state("carts");
        // Placing the order removes the cart lines of goods 1 at the backend, while those of goods
        // 9 stay.
        assertTrue(carts, !carts.contains("\"goods_id\":1,") && carts.contains("\"goods_id\":9,"));
        pay.findViewById(R.id.tv_submit).performClick();
        // Paying by WeChat ends in this toast here, so the payment answer is delivered by building
        // WXPayEntryActivity with an intent instead.
        toast("请先安装微信");

        // WeChat answers the payment as failed.
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        Bundle answer = new Bundle();
        failed.toBundle(answer);
        // The intent carries the failed PayResp bundle together with the message fields of a
        // WeChat answer.
        Intent callback = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", failed.getType())
                .putExtra("_mmessage_content", "pay").putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a("pay", 1, "com.tencent.mm"));
        // The entry activity finishes and queues the order detail for the order just placed, which
        // shows it awaiting payment.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, callback).setup().get().isFinishing());
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(confirm.orderId, detail.getStringExtra("order_id"));
        OrderDetailActivity order = next(started(OrderDetailActivity.class));
        shows(order.getWindow().getDecorView(), "待付款");
    }

    @Test
    public void anotherPaysTheOrderThroughTheCodeOfItsLink() {
        Dialog pay = placeOnline(confirm());
        // 找人代付 and then 微信好友代付 lead to a code dialog showing the order's ¥370.00.
        tapRow(pay, "找人代付");
        pay.findViewById(R.id.tv_submit).performClick();
        Dialog another = dialog("微信好友代付");
        tapRow(another, "微信好友代付");
        another.findViewById(R.id.tv_sure).performClick();
        Dialog code = dialog("请好友打开微信扫一扫，帮您付款");
        assertEquals("￥370.00", ((TextView) code.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void anOfflineTransferNeedsAVoucherAndThenAwaitsItsReview() throws Exception {
        ConfirmOrderActivity confirm = confirm();
        // The pay type is switched to offline transfer through its dialog before placing.
        confirm.findViewById(R.id.cl_pay).performClick();
        Dialog type = dialog("线下转账");
        type.findViewById(R.id.tv_offter).performClick();
        type.findViewById(R.id.tv_sure).performClick();
        assertEquals("线下转账", ((TextView) confirm.findViewById(R.id.tv_pay_type)).getText().toString());
        confirm.findViewById(R.id.tv_jiesuan).performClick();
        // Placing then opens the voucher upload, which shows ¥390.00.
        UploadPayImgActivity upload = next(started(UploadPayImgActivity.class));
        shows(upload.getWindow().getDecorView(), "¥390.00");

        upload.findViewById(R.id.btn_confirm).performClick();
        // Confirming without a voucher is refused with a toast.
        toast("请先上传汇款凭证");

        // A 60 × 60 PNG is written to the public Pictures folder, so the album has a picture to
        // list.
        File voucher = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "voucher.png");
        voucher.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2266AA);
        try (FileOutputStream out = new FileOutputStream(voucher)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        upload.findViewById(R.id.fl_select).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog album = (AlertDialog) ShadowDialog.getLatestDialog();
        // Here the file list sits in the dialog's custom frame as its first child.
        ListView files = (ListView) ((android.widget.FrameLayout) album.findViewById(android.R.id.custom)).getChildAt(0);
        files.performItemClick(files.getChildAt(0), 0, 0);
        album.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The picture is uploaded 100 ms after it has been compressed.
        waitUntil(() -> {
            // Each check idles 100 ms so the delayed upload can run; the delete icon shows once it
            // has.
            idleFor(100);
            return upload.findViewById(R.id.iv_delete) != null && upload.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE;
        });
        // After the upload, confirming opens the success page with the address, and the backend's
        // order has status 104 and pay number P followed by its id.
        upload.findViewById(R.id.btn_confirm).performClick();
        PaySuccessActivity success = next(started(PaySuccessActivity.class));
        shows(success.getWindow().getDecorView(), "支付成功");
        assertTrue(screenText(success.getWindow().getDecorView()).contains("张江镇科苑路100号"));
        assertTrue(Backend.state("orders").contains("\"id\":\"" + confirm.orderId + "\",\"pay_no\":\"P" + confirm.orderId
                + "\",\"member_id\":1,\"store_id\":1,\"status\":104"));
    }

    @Test
    public void checkoutWithoutAnInvoiceTitleLeadsToTheInvoiceEditor() {
        HomeActivity home = cart("kangning2", 1, 30);
        row(home, "康宁医药批发").findViewById(R.id.iv).performClick();
        waitUntil(() -> text(home, R.id.tvSettlement).equals("去结算(1)"));
        home.findViewById(R.id.tvSettlement).performClick();
        // For kangning2, settling shows a dialog whose tv_renzheng starts InvoiceEditActivity with
        // is_place_order set to true.
        dialog("去认证").findViewById(R.id.tv_renzheng).performClick();
        started(InvoiceEditActivity.class);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getBooleanExtra("is_place_order", false));
    }

    @Test
    public void goodsSoldOutSinceTheCartAreShownInsteadOfAnOrder() throws Exception {
        ConfirmOrderActivity confirm = confirm();
        // Stock of goods 1 drops to zero after the confirm page has opened; placing then lists it
        // as unavailable and its cart line stays at the backend.
        Backend.setStock(1, 0);
        confirm.findViewById(R.id.tv_jiesuan).performClick();
        Dialog unusual = dialog("以下商品已售罄或暂停销售");
        assertTrue(screenText(unusual.getWindow().getDecorView()).contains("感冒灵颗粒"));
        assertTrue(Backend.state("carts").contains("\"goods_id\":1,"));
    }
}
