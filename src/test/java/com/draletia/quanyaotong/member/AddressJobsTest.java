/*
 * Covers the member's invoice title, the change of the delivery address with its licence photo,
 * and the receiving address screens, all as the kangning member. Each test opens the screens from
 * the Mine tab or the confirm-order page and reads results from views, toasts and saved
 * preferences. After each change, the test checks that the screens reload the new values and the
 * pending review status. The order-confirm helper fills the cart with a direct request, then
 * settles it through the cart tab. It returns once the confirm page shows the seeded address.
 */
package com.draletia.quanyaotong.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.ConfirmOrderActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.my.AlterAddressActivity;
import com.draletia.quanyaotong.business.activity.my.AlterReceivingActivity;
import com.draletia.quanyaotong.business.activity.my.InvoiceEditActivity;
import com.draletia.quanyaotong.business.activity.my.InvoiceManagementActivity;
import com.draletia.quanyaotong.business.activity.my.ReceivingManageActivity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.core.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The invoice title, the change of the delivery address with its licence photos,
 * the receiving address screens. The seed: kangning's special invoice title is approved; its
 * delivery address is in 上海市 浦东新区 and a change needs a photo of the 药品经营许可证.
 */
@Config(qualifiers = "w360dp-h2400dp")
public class AddressJobsTest extends MemberTest {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Puts goods of one store into the cart and settles them from the cart tab. */
    private static ConfirmOrderActivity confirmOrder(HomeActivity home) {
        // The request adds the cart item directly; blockingFirst waits for its first answer before
        // the cart tab is opened.
        ShopRequest.addCart("1", "30").blockingFirst();
        home.findViewById(R.id.tv_purchase).performClick();
        idleFor(500);
        View cart = home.getSupportFragmentManager().findFragmentByTag("cart").getView();
        RecyclerView stores = cart.findViewById(R.id.recyclerView);
        // The store row of 康宁医药批发 must be bound before its select view can be tapped.
        await(() -> stores.getChildCount() > 0 && screenText(stores.getChildAt(0)).contains("康宁医药批发"));
        stores.getChildAt(0).findViewById(R.id.iv).performClick();
        // Settling is only started once the button counts one selected item, "去结算(1)".
        await(() -> "去结算(1)".contentEquals(((TextView) cart.findViewById(R.id.tvSettlement)).getText()));
        cart.findViewById(R.id.tvSettlement).performClick();
        ConfirmOrderActivity confirm = started(ConfirmOrderActivity.class);
        // The confirm page is ready when the seeded delivery address appears.
        waitForText(screen(confirm), "张江镇科苑路100号");
        return confirm;
    }

    private static InvoiceEditActivity editInvoice(HomeActivity home) {
        home.findViewById(R.id.tv_fpgl).performClick();
        InvoiceManagementActivity management = started(InvoiceManagementActivity.class);
        management.findViewById(R.id.tv_alter).performClick();
        return next(InvoiceEditActivity.class);
    }

    @Test
    public void theInvoiceTitleIsEditedAndTheNextOrderSeesIt() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_fpgl).performClick();
        InvoiceManagementActivity management = started(InvoiceManagementActivity.class);
        // The seeded special invoice title is approved, and its bank details are shown.
        assertEquals("(审核通过)", text(management, R.id.tv_status));
        assertEquals("中国工商银行上海张江支行", text(management, R.id.tv_khyh));

        management.findViewById(R.id.tv_alter).performClick();
        InvoiceEditActivity edit = next(InvoiceEditActivity.class);
        assertEquals("康宁社区大药房", text(edit, R.id.tv_name));
        // Switching to the ordinary invoice type before renaming is what the management screen
        // later shows as 增值税普通发票.
        edit.findViewById(R.id.tv_type_pt).performClick();
        ((EditText) edit.findViewById(R.id.tv_name)).setText("康宁大药房");
        assertEquals("提交成功，请等待平台审核", toastAfter(edit.findViewById(R.id.tv_submit)));
        // The management screen reloads after the edit and shows the title as pending review.
        await(() -> "(待审核)".equals(text(management, R.id.tv_status)));
        assertEquals("增值税普通发票", text(management, R.id.tv_fapiao_type));
        assertEquals("康宁大药房", text(management, R.id.tv_name));
        // The cl group is hidden once the title is the ordinary type.
        assertEquals(View.GONE, management.findViewById(R.id.cl).getVisibility());
        assertTrue(edit.isFinishing());

        ConfirmOrderActivity confirm = confirmOrder(home);
        // An order placed after the edit shows the new invoice type on its confirm page.
        assertEquals("增值税普通发票", text(confirm, R.id.tv_fple));
    }

    @Test
    public void anInvoiceTitleNeedsTheNameAndForASpecialInvoiceTheRegisteredDetails() {
        InvoiceEditActivity edit = editInvoice(mine("kangning"));
        View submit = edit.findViewById(R.id.tv_submit);
        ((EditText) edit.findViewById(R.id.tv_name)).setText("");
        // The name check comes first; with no name, no other field is checked.
        assertEquals("请填写企业名称", toastAfter(submit));
        ((EditText) edit.findViewById(R.id.tv_name)).setText("康宁大药房");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("");
        // With a name given, the special title still needs its registered phone.
        assertEquals("请填写注册电话", toastAfter(submit));
        assertFalse(edit.isFinishing());
    }

    /** Opens the change of the delivery address from the confirm page, once what it shows has arrived. */
    private static AlterAddressActivity alterAddress(ConfirmOrderActivity confirm) {
        confirm.findViewById(R.id.in_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlterAddressActivity alter = started(AlterAddressActivity.class);
        RecyclerView licences = alter.findViewById(R.id.recyclerview);
        // The licence list and the address saved under "address" both load after the screen opens,
        // so both are awaited.
        await(() -> licences.getChildCount() == 1 && SPUtil.getObject("address") != null);
        return alter;
    }

    @Test
    public void anAddressChangeNeedsItsLicencePhotoAndWaitsForReview() {
        ConfirmOrderActivity confirm = confirmOrder(mine("kangning"));
        AlterAddressActivity alter = alterAddress(confirm);
        assertEquals("张明", text(alter, R.id.cet_shr));
        View submit = alter.findViewById(R.id.tv_submit);
        // Submitting with no licence photo is refused before any other check.
        assertEquals("请上传药品经营许可证资质图片", toastAfter(submit));

        Dialog regions = dialogOf(alter.findViewById(R.id.et_zc_s));
        // Turning the province wheel one step from the seeded region gives 广东省 once confirmed.
        turnWheel(regions.findViewById(R.id.picker_province), 1);
        regions.findViewById(R.id.tvConfirm).performClick();
        assertEquals("广东省", text(alter, R.id.et_zc_s));
        ((EditText) alter.findViewById(R.id.cet_zc_xq)).setText("天河路1号");
        View licence = ((RecyclerView) alter.findViewById(R.id.recyclerview)).getChildAt(0);
        // The licence row holds its own list of photo slots; the first slot's select view adds one
        // photo.
        pickPhotos(((RecyclerView) licence.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.fl_select), 1);
        // The row's counter shows one of five allowed photos.
        waitForText(screen(alter), "药品经营许可证 (1/5)");
        assertEquals("提交成功，请等待平台审核", toastAfter(submit));
        assertTrue(alter.isFinishing());
        // The confirm page reloads on the change; choosing no coupon then takes the store's 20 off.
        settle();
        confirm.findViewById(R.id.tv_yh).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_use).performClick();
        settle();
        // The total after the reload and the cleared coupon reads ¥390.00.
        assertEquals("¥390.00", text(confirm, R.id.tv_total_price));

        // Reopening the change screen shows the submitted region, detail and photo instead of the
        // seed.
        AlterAddressActivity again = alterAddress(confirm);
        assertEquals("天河路1号", text(again, R.id.cet_zc_xq));
        assertEquals("广东省", text(again, R.id.et_zc_s));
        waitForText(screen(again), "药品经营许可证 (1/5)");
    }

    @Test
    public void theReceivingAddressScreensOpenByTheirIntentAndSave() {
        mine("kangning");
        // The management screen takes its data from the "data" extra, so the receiving info is
        // fetched first and passed in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceivingManageActivity.class)
                .putExtra("data", MyRequest.receivingInfo().blockingFirst());
        ReceivingManageActivity manage = Robolectric.buildActivity(ReceivingManageActivity.class, intent).setup().get();
        assertEquals("(审核通过)", text(manage, R.id.tv_status));

        manage.findViewById(R.id.tv_alter).performClick();
        AlterReceivingActivity alter = next(AlterReceivingActivity.class);
        // The region is shown as province, city and district joined by spaces.
        assertEquals("上海市 上海市 浦东新区", text(alter, R.id.tv_address));
        ((EditText) alter.findViewById(R.id.et_xianxidizhi)).setText("张江镇科苑路200号");
        assertEquals("提交成功，请等待平台审核", toastAfter(alter.findViewById(R.id.tv_submit)));
        await(() -> "(待审核)".equals(text(manage, R.id.tv_status)));
        // The full address joins the region and the new detail with no separator.
        assertEquals("上海市 上海市 浦东新区张江镇科苑路200号", text(manage, R.id.tv_xqdz));
        // While the change awaits review, the edit button only shows a toast.
        assertEquals("待审核不能修改", toastAfter(manage.findViewById(R.id.tv_alter)));
    }
}
