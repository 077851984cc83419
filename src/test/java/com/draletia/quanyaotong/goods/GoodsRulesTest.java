/*
 * Drives the buying screens through their limits and refusals: quantity bounds in the buy dialog,
 * a per-goods quota that goes straight to order confirmation, and members blocked by missing
 * certification or business scope. It also covers a controlled-sale application, the store's
 * minimum-order hint, following a store and a filter that matches nothing. Each test opens a
 * screen as a given account, acts on views by id and checks the texts, dialogs and started intents
 * that follow. The static buyDialog helper serves tests that need the buy dialog with its limits
 * loaded.
 */
package com.draletia.quanyaotong.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.ConfirmOrderActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.my.CertificationModifyActivity;
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopScreenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules and error paths of buying goods and of the store pages. */
public class GoodsRulesTest extends GoodsAreaTest {

    /** Opens BuyDialog from the goods detail and waits for its limits. */
    static Dialog buyDialog(GoodsDetailActivity detail) {
        detail.findViewById(R.id.tv_goGouwuche).performClick();
        Dialog buy = dialogWith(R.id.tv_go_gouwuche);
        // Waits for the stock line so that the quantity checks below run against the loaded limits
        // and not against an empty dialog.
        waitUntil(() -> text(buy.getWindow().getDecorView(), R.id.tv_num).startsWith("库存"));
        return buy;
    }

    @Test
    public void quantityKeepsToTheMinimumAndTheStock() {
        Dialog buy = buyDialog(hotGoods("kangning", "维生素C片"));
        EditText qty = buy.findViewById(R.id.tv_good_num);
        // The box starts at the minimum purchase of 10, so one tap on minus is refused with the
        // minimum-quantity toast.
        assertEquals("10", qty.getText().toString());
        buy.findViewById(R.id.iv_jian).performClick();
        toast("不能小于最低采购量");
        buy.findViewById(R.id.iv_add).performClick();
        // Plus works up from the minimum: one tap turns 10 into 20.
        assertEquals("20", qty.getText().toString());
        // A typed 5 is not corrected in the box; the refusal comes only on adding to the cart, and
        // its toast names the minimum of 10.
        qty.setText("5");
        buy.findViewById(R.id.tv_go_gouwuche).performClick();
        toast("商品数量小于起发量10");
        // A typed amount above the stock is cut at once: 5000 becomes the stock of 1000, with a
        // toast saying how much is left.
        qty.setText("5000");
        assertEquals("1000", qty.getText().toString());
        toast("库存数量剩余1000");
    }

    @Test
    public void freeFreightGoodsKeepsToItsQuotaAndSkipsTheCart() {
        ShopDetailActivity page = StoreJobsTest.store("华东药业", ShopDetailActivity.class);
        ViewPager pager = page.findViewById(R.id.viewPager);
        // Waits until all four tabs are in the adapter before choosing the second one (index 1).
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        pager.setCurrentItem(1);
        row(StoreJobsTest.tabList(pager, "电子血压计"), "电子血压计").findViewById(R.id.iv_goBuy).performClick();
        Dialog buy = dialogWith(R.id.tv_go_gouwuche);
        // This goods has 40 in stock and a quota of 10, so the quota, not the stock, bounds the
        // quantity.
        waitUntil(() -> text(buy.getWindow().getDecorView(), R.id.tv_num).equals("库存40"));
        assertEquals("限购10个商品", text(buy.getWindow().getDecorView(), R.id.tv_youhui_num));
        EditText qty = buy.findViewById(R.id.tv_good_num);
        // Typing 20 is cut to the quota of 10 with the quota toast, even though 20 is within the
        // stock of 40.
        qty.setText("20");
        assertEquals("10", qty.getText().toString());
        toast("商品限购10");
        // For this goods the cart button skips the cart and starts order confirmation directly,
        // passing goods id 6, the capped quantity 10 and the single free-freight flag.
        buy.findViewById(R.id.tv_go_gouwuche).performClick();
        Intent order = started();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("6", order.getStringExtra("ids"));
        assertEquals("10", order.getStringExtra("num"));
        assertTrue(order.getBooleanExtra("KEY_SINGLE_FREE_FREIGHT", false));
    }

    @Test
    public void uncertifiedMemberIsSentToCertification() {
        GoodsDetailActivity detail = hotGoods("xinkai", "感冒灵颗粒");
        // An uncertified member sees a placeholder instead of the price, and the buy button raises
        // a reminder instead of the buy dialog.
        assertEquals("认证可见", text(detail.getWindow().getDecorView(), R.id.tv_price1));
        detail.findViewById(R.id.tv_goGouwuche).performClick();
        AlertDialog reminder = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还未进行资质认证，认证通过后才能购买商品",
                ((TextView) reminder.findViewById(android.R.id.message)).getText().toString());
        // Confirming the reminder starts certification at the enterprise-type choice.
        reminder.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(EnterpriseTypeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void memberOutsideItsBusinessScopeIsOfferedCertificateUpload() {
        // The second store of the phone deals in medicines only, not in health food.
        Dialog buy = buyDialog(hotGoods("kangning2", "维生素C片"));
        // The buy dialog opens normally here; the scope check comes only on adding to the cart, so
        // the alert is awaited after the click.
        buy.findViewById(R.id.tv_go_gouwuche).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog upload = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的经营范围不包含该商品，请上传相关资质",
                ((TextView) upload.findViewById(android.R.id.message)).getText().toString());
        // Confirming the alert opens the certificate change screen, where the missing
        // qualification can be uploaded.
        upload.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(CertificationModifyActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void applicationOfAnUncertifiedMemberWaitsForReview() {
        GoodsDetailActivity detail = GoodsJobsTest.controlledGoods("xinkai");
        // Tapping the controlled-sale block opens the application form, which is sent with its yes
        // button.
        detail.findViewById(R.id.cl_kx_1).performClick();
        Dialog apply = dialogWith(R.id.tv_yes);
        apply.findViewById(R.id.tv_yes).performClick();
        // The reply closes the form; the result shows after the page's three-second wait.
        waitUntil(() -> !apply.isShowing());
        // Idling for 3500 ms leaves a margin past the three-second delay before the test looks for
        // the result dialog.
        idleFor(3500);
        Dialog result = dialogWith(R.id.tv_linqu);
        assertEquals("      已提交申请，静待审核！具体申请记录和审核结果可详见“我的-控销申请记录”",
                text(result.getWindow().getDecorView(), R.id.tv_1));
        // For a plain application, the coupon part of the result dialog stays hidden.
        assertEquals(View.GONE, result.findViewById(R.id.yhq).getVisibility());
        result.dismiss();
        // While it waits the page shows it pending, the price stays hidden and no second application is offered.
        ImageView badge = detail.findViewById(R.id.iv_kx_type);
        // The badge is checked by the resource it was created from, because a drawable has no text
        // to compare.
        await(() -> shadowOf(badge.getDrawable()).getCreatedFromResId() == R.mipmap.spxq_button_dsh);
        assertEquals("认证可见", text(detail.getWindow().getDecorView(), R.id.tv_price1));
        // Counting the shown dialogs before and after the tap proves that the pending application
        // opens nothing new.
        int dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size();
        detail.findViewById(R.id.cl_kx_1).performClick();
        assertEquals(dialogs, org.robolectric.shadows.ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void storeShowsWhatIsMissingToItsMinimumOrder() {
        // This store needs 300 to deliver and gives free freight from 1000, as its row in the shop
        // tab shows.
        ShopDetail1Activity page = StoreJobsTest.store("康宁医药批发", ShopDetail1Activity.class);
        View screen = page.getWindow().getDecorView();
        StoreJobsTest.buy(page.findViewById(R.id.rv_sub), "感冒灵颗粒", 2);
        // Two units at 12.5 each make 25, so 300 - 25 = 275 is still missing to the minimum.
        await(() -> text(screen, R.id.tv_hint).equals("还差275.0起送"));
        page.findViewById(R.id.tv_left).performClick();
        // Tapping the quantity in the store cart opens a number dialog instead of stepping the
        // amount.
        row(page.findViewById(R.id.recyclerview), "感冒灵颗粒").findViewById(R.id.tv_good_num).performClick();
        Dialog number = dialogWith(R.id.et_num);
        ((EditText) number.findViewById(R.id.et_num)).setText("24");
        number.findViewById(R.id.tv_sure).performClick();
        // 24 units at 12.5 reach exactly 300, so the hint switches to free freight: 1000 - 300 =
        // 700.
        await(() -> text(screen, R.id.tv_hint).equals("还差700.0包邮"));
    }

    @Test
    public void storeIsFollowedAndUnfollowed() {
        ShopDetailActivity page = StoreJobsTest.store("华东药业", ShopDetailActivity.class);
        TextView follow = page.findViewById(R.id.tv_guanzhu);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        await(() -> follow.getText().toString().equals("已关注"));
        // A fresh page built from the same intent shares no views with the first one, so its
        // followed label must come from what the new page loads.
        ShopDetailActivity again = org.robolectric.Robolectric.buildActivity(ShopDetailActivity.class, page.getIntent()).setup().get();
        TextView followed = again.findViewById(R.id.tv_guanzhu);
        await(() -> followed.getText().toString().equals("已关注"));
        // Unfollowing on the reopened page turns the label back.
        followed.performClick();
        await(() -> followed.getText().toString().equals("关注"));
    }

    @Test
    public void filterWithoutMatchingGoodsShowsTheEmptyList() {
        ShopScreenActivity filter = StoreJobsTest.filterScreen();
        // Makes sure the unfiltered goods list is shown before the filter is changed.
        row(filter.findViewById(R.id.rvContent), "蒙脱石散");
        filter.findViewById(R.id.tvAllType).performClick();
        View types = filter.findViewById(R.id.rvMainType);
        // Expanding the main type through its tab reveals its subtypes, and one of them is then
        // tapped.
        row(types, "营养补充").findViewById(R.id.cl_tab).performClick();
        tap(row(types, "营养补充"), "维生素");
        ((EditText) filter.findViewById(R.id.etSearch)).setText("感冒");
        filter.findViewById(R.id.tvSearch).performClick();
        await(() -> filter.findViewById(R.id.inEmpty).getVisibility() == View.VISIBLE);
        // When nothing matches, the refresh layout is hidden and the empty view takes its place.
        assertEquals(View.GONE, filter.findViewById(R.id.srl).getVisibility());
    }
}
