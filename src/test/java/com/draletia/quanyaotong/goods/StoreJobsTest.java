/*
 * Covers the shop tab's store list, the two store page styles, the in-store filter and store
 * coupons, using the kangning account in every test here. The static helpers build on each other.
 * shopTab logs in and opens the tab, storeRow finds a store in that list, and store opens that
 * store's page and waits for its name. tabList and buy work inside a page, and filterScreen opens
 * the filter from the style-one page. GoodsRulesTest calls these helpers too, so changing their
 * waits or choices affects that class as well.
 */
package com.draletia.quanyaotong.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.CartActivity;
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.shop.ChatActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopScreenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The shop tab, the two store page styles, the in-store filter and store coupons. */
public class StoreJobsTest extends GoodsAreaTest {

    /** Logs in and opens the shop tab; returns its view. */
    static View shopTab(String account) {
        // Logs in with the shared test password before switching tabs.
        HomeActivity home = startApp();
        login(home, account, "123456");
        home.findViewById(R.id.tv_shop).performClick();
        // The fragment may appear some time after the click, so the test waits for its tag before
        // it takes the fragment's view.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("shop") != null);
        return home.getSupportFragmentManager().findFragmentByTag("shop").requireView();
    }

    /** The store's row of the store list (not the recommended strip above it). */
    static View storeRow(View shop, String name) {
        ViewGroup list = shop.findViewById(R.id.recyclerview);
        // Requires a store row, recognised by the kinds count (种类) in its info line, before the
        // scan starts.
        row(list, "种类");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The recommended strip sits in the same list as a row that holds rv_h; skipping that
            // row stops a recommended card with the same name from being returned.
            if (row.findViewById(R.id.rv_h) == null && screenText(row).contains(name)) {
                return row;
            }
        }
        throw new AssertionError("no store row shows " + name);
    }

    /** Logs in and opens the store's page from the shop tab. */
    static <T extends android.app.Activity> T store(String name, Class<T> type) {
        // Always logs in as kangning, whatever store is asked for.
        storeRow(shopTab("kangning"), name).performClick();
        T page = opened(type);
        // The page counts as ready once its title shows the store's name.
        await(() -> text(page.getWindow().getDecorView(), R.id.tv_shopname).equals(name));
        return page;
    }

    /** The goods list of the store page's tab (the pager holds its neighbours too) that shows the goods. */
    static View tabList(ViewPager pager, String goods) {
        // The pager also lays out the pages next to the current one, so the page is picked by a
        // goods it shows and not by its position.
        return row(pager, goods).findViewById(R.id.recyclerview);
    }

    /** Adds the quantity of the goods of a store's list through BuyDialog. */
    static void buy(View list, String goods, int qty) {
        row(list, goods).findViewById(R.id.iv_goBuy).performClick();
        Dialog buy = dialogWith(R.id.tv_go_gouwuche);
        // Waits for the loaded limits before typing, because those limits decide which quantity
        // the box keeps.
        waitUntil(() -> text(buy.getWindow().getDecorView(), R.id.tv_num).startsWith("库存"));
        ((EditText) buy.findViewById(R.id.tv_good_num)).setText(String.valueOf(qty));
        buy.findViewById(R.id.tv_go_gouwuche).performClick();
        // Returns only after the success toast and the closing of the dialog, so callers can check
        // the cart badge right away.
        toast("加入购物车成功");
        waitUntil(() -> !buy.isShowing());
    }

    @Test
    public void shopTabListsRecommendedAndPagedStoresThatOpenByTheirStyle() {
        View shop = shopTab("kangning");
        // The strip appears once its data is loaded; it lists both open stores and leaves out the
        // resting one.
        await(() -> shop.findViewById(R.id.rv_h) != null);
        View recommended = shop.findViewById(R.id.rv_h);
        row(recommended, "华东药业");
        assertTrue(screenText(recommended).contains("康宁医药批发"));
        assertFalse(screenText(recommended).contains("仁和医药供应站"));
        View resting = storeRow(shop, "仁和医药供应站");
        assertEquals("商铺休息", text(resting, R.id.tv_goshop));
        assertEquals("店铺休息中，暂停接单", text(resting, R.id.tv_status_hint));
        View first = storeRow(shop, "康宁医药批发");
        // The info line joins the minimum order, the free-freight threshold and the kinds count;
        // the coupon and full-reduction labels follow it.
        assertEquals("满300起送·满1000包邮·4种类", text(first, R.id.tv_info));
        assertEquals("满300减20", text(first, R.id.tv_yhq1));
        assertEquals("满1000减50", text(first, R.id.tv_mj));
        // Store 1 opens ShopDetail1Activity and store 2 opens ShopDetailActivity, so the page
        // class follows the store and not the list it is tapped from.
        first.performClick();
        Intent style1 = started();
        assertEquals(ShopDetail1Activity.class.getName(), style1.getComponent().getClassName());
        assertEquals(1, style1.getIntExtra("store_id", 0));
        row(recommended, "华东药业").performClick();
        Intent other = started();
        assertEquals(ShopDetailActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(2, other.getIntExtra("store_id", 0));
        // The best seller's thumbnail opens its goods.
        ((ViewGroup) first.findViewById(R.id.rv_sp)).getChildAt(0).performClick();
        Intent goods = started();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(8L, goods.getLongExtra("goods_id", 0));
    }

    @Test
    public void storePageOfStyleOneListsGoodsByCategoryWithItsCartNoticeAndChat() {
        ShopDetail1Activity page = store("康宁医药批发", ShopDetail1Activity.class);
        View categories = page.findViewById(R.id.rv_main);
        View goods = page.findViewById(R.id.rv_sub);
        row(goods, "维生素C片");
        // The style-one categories are listed in order, one per line of the screen text.
        assertEquals("热销商品\n近效特价\n全部商品\n", screenText(categories));
        tap(categories, "近效特价");
        // The near-expiry category drops 感冒灵颗粒 but keeps 蒙脱石散.
        await(() -> !screenText(goods).contains("感冒灵颗粒"));
        assertTrue(screenText(goods).contains("蒙脱石散"));
        tap(categories, "热销商品");
        buy(goods, "感冒灵颗粒", 2);
        await(() -> page.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        View screen = page.getWindow().getDecorView();
        // The badge counts cart lines, not units: two units of one goods show as 1.
        assertEquals("1", text(screen, R.id.tv_num));
        // The store's cart: one more, then on to the cart for this store.
        page.findViewById(R.id.tv_left).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_bhd).getVisibility());
        View line = row(page.findViewById(R.id.recyclerview), "感冒灵颗粒");
        line.findViewById(R.id.iv_add).performClick();
        // One more unit makes 3 at 12.5 each, so the total reads ￥37.5.
        await(() -> text(page.findViewById(R.id.cl_jiesuan), R.id.tv_price).equals("￥37.5"));
        page.findViewById(R.id.tv_qjs).performClick();
        Intent cart = started();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        // The cart opens for this store only, with store id 1 and a non-empty list of line ids.
        assertTrue(cart.getBooleanExtra("isStore", false));
        assertEquals(1, cart.getIntExtra("store_id", 0));
        assertFalse(cart.getStringExtra("ids").isEmpty());
        // Notice and chat.
        page.findViewById(R.id.tv_notice).performClick();
        // The notice dialog is found by its save button and must show the delivery cut-off text.
        assertTrue(screenText(dialogWith(R.id.tv_save).getWindow().getDecorView()).contains("每日16点前下单当日发货"));
        // On this page, iv_buy starts ChatActivity.
        page.findViewById(R.id.iv_buy).performClick();
        assertEquals(ChatActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void storePageOfDefaultStyleListsGoodsByTabWithItsCartAndBanner() {
        ShopDetailActivity page = store("华东药业", ShopDetailActivity.class);
        View screen = page.getWindow().getDecorView();
        ViewPager pager = page.findViewById(R.id.viewPager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        // The tabs read hot sellers, new arrivals, controlled sale and all goods; startsWith
        // allows more text after them.
        assertTrue(screenText(page.findViewById(R.id.tablayout)).startsWith("热销商品\n新品上架\n控销专区\n全部商品"));
        pager.setCurrentItem(1);
        View fresh = tabList(pager, "电子血压计");
        // The new-arrivals tab leaves out 阿莫西林胶囊.
        assertFalse(screenText(fresh).contains("阿莫西林胶囊"));
        buy(fresh, "板蓝根颗粒", 1);
        await(() -> page.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        // The store's cart: delete the line after asking, then clear after asking.
        page.findViewById(R.id.tv_left).performClick();
        // A long press on the line asks before deleting, and confirming the latest alert deletes
        // the line.
        row(page.findViewById(R.id.cl_bhd).findViewById(R.id.recyclerview), "板蓝根颗粒").findViewById(R.id.cl).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("删除成功");
        // With its only line gone, the cart badge hides.
        await(() -> page.findViewById(R.id.tv_num).getVisibility() == View.GONE);
        // Buys again so the clear button has something to clear.
        buy(fresh, "板蓝根颗粒", 2);
        await(() -> page.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv_clear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> page.findViewById(R.id.tv_num).getVisibility() == View.GONE);
        // Once the cart is cleared, the whole minimum of 500 is missing again.
        assertEquals("还差500.0起送", text(screen, R.id.tv_hint));
        // The store's banner opens its page.
        ((ViewGroup) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        Intent web = started();
        assertEquals(WebTitleActivity.class.getName(), web.getComponent().getClassName());
        // Only the end of the path is checked, so the server host does not affect the test.
        assertTrue(web.getStringExtra("url").endsWith("/app/v1/h5/about"));
    }

    @Test
    public void inStoreFilterNarrowsGoodsByCategory() {
        ShopScreenActivity filter = filterScreen();
        View goods = filter.findViewById(R.id.rvContent);
        row(goods, "蒙脱石散");
        filter.findViewById(R.id.tvAllType).performClick();
        // The type panel is shown only after the all-types tap.
        await(() -> filter.findViewById(R.id.clType).getVisibility() == View.VISIBLE);
        View types = filter.findViewById(R.id.rvMainType);
        assertEquals("感冒发热\n消化系统\n营养补充\n", screenText(types));
        // Expanding 感冒发热 through its tab shows its subtypes; 感冒用药 is then chosen and confirmed.
        row(types, "感冒发热").findViewById(R.id.cl_tab).performClick();
        tap(row(types, "感冒发热"), "感冒用药");
        filter.findViewById(R.id.btnConfirm).performClick();
        // The filtered list drops 蒙脱石散, which falls outside the cold-medicine type.
        await(() -> !screenText(goods).contains("蒙脱石散"));
        row(goods, "感冒灵颗粒").performClick();
        // A row tap opens goods id 1, and the row's buy button opens the buy dialog showing that
        // goods' stock of 500.
        assertEquals(1L, started().getLongExtra("goods_id", 0));
        row(goods, "感冒灵颗粒").findViewById(R.id.iv_goBuy).performClick();
        Dialog buy = dialogWith(R.id.tv_go_gouwuche);
        waitUntil(() -> text(buy.getWindow().getDecorView(), R.id.tv_num).equals("库存500"));
    }

    @Test
    public void storeCouponIsClaimedThenShownAsHeld() {
        ShopDetailActivity page = store("华东药业", ShopDetailActivity.class);
        // Both the button and the page's activity data must be present before the dialog can list
        // the store activities.
        await(() -> page.findViewById(R.id.tv_more_yh).getVisibility() == View.VISIBLE && page.getHdEntity() != null);
        page.findViewById(R.id.tv_more_yh).performClick();
        Dialog coupons = dialogWith(R.id.ivClose);
        View list = coupons.findViewById(R.id.rv);
        View coupon = row(list, "满1000享9.5折");
        String shown = screenText(list);
        // The dialog lists the store activities (a discount and a gift) before the store coupons;
        // on failure, the message shows the actual text.
        assertTrue(shown, shown.startsWith("商铺活动\n满折\n满2000打9.5折\n满赠\n满800赠医用口罩一盒\n商铺优惠券\n"));
        // The held mark stays hidden until the coupon is claimed.
        assertEquals(View.GONE, coupon.findViewById(R.id.iv_ylq).getVisibility());
        coupon.findViewById(R.id.iv_lingquan).performClick();
        toast("领取成功");
        // After the claim the row is looked up again, because the list may rebind its rows.
        await(() -> row(list, "满1000享9.5折").findViewById(R.id.iv_ylq).getVisibility() == View.VISIBLE);
        coupons.dismiss();
        // Opened again, the server shows it held; tapping it then closes the dialog.
        page.findViewById(R.id.tv_more_yh).performClick();
        // When the dialog is reopened, the held mark comes from the data loaded again, not from
        // the earlier dialog.
        Dialog again = dialogWith(R.id.ivClose);
        View held = row(again.findViewById(R.id.rv), "满1000享9.5折");
        assertEquals(View.VISIBLE, held.findViewById(R.id.iv_ylq).getVisibility());
        // Tapping claim on a coupon already held closes the dialog instead of claiming again.
        held.findViewById(R.id.iv_lingquan).performClick();
        assertFalse(again.isShowing());
    }

    /** Opens the in-store filter of the style-1 store from its last category. */
    static ShopScreenActivity filterScreen() {
        ShopDetail1Activity page = store("康宁医药批发", ShopDetail1Activity.class);
        View categories = page.findViewById(R.id.rv_main);
        // Makes sure the last category, all goods, is listed before tapping it, and that tap opens
        // the filter screen.
        row(categories, "全部商品");
        tap(categories, "全部商品");
        return opened(ShopScreenActivity.class);
    }
}
