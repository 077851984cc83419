/*
 * Robolectric tests open the lists reached from the home's nav icons and its scanner, and check
 * how these lists sort, filter by store and respond to taps. Most tests reach a screen through
 * fromNav or openScanner and read the rows that screenText renders. The scanner tests enter codes
 * through the manual-entry dialog instead of the camera. The guest test shows that each price, buy
 * and cart control sends a guest to the login screen.
 */
package com.draletia.quanyaotong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.HotSelectionActivity;
import com.draletia.quanyaotong.business.activity.home.RecentWorkActivity;
import com.draletia.quanyaotong.business.activity.home.SearchActivity;
import com.draletia.quanyaotong.business.activity.home.SearchGoodsActivity;
import com.draletia.quanyaotong.business.activity.home.SkuActivity;
import com.draletia.quanyaotong.business.activity.home.SweepBarCodeActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The platform hot list, near-expiry deals and the bar code scan; guests' taps. */
public class ListsJobsTest extends HomeAreaTest {

    /**
     * Waits until the nav grid shows the icon's label, since the grid is filled from served data,
     * then taps it and returns the opened activity of the requested type.
     */
    private static <T extends android.app.Activity> T fromNav(HomeActivity home, String icon, Class<T> type) {
        View view = homeFragment(home).requireView();
        waitUntil(() -> screenText(view.findViewById(R.id.grid_viewpager)).contains(icon));
        tap(view.findViewById(R.id.grid_viewpager), icon);
        return opened(type);
    }

    @Test
    public void platformHotListSellsByVolumeAndBuys() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        HotSelectionActivity hot = fromNav(home, "平台热销", HotSelectionActivity.class);
        View list = hot.findViewById(R.id.recyclerview);
        waitUntil(() -> screenText(list).contains("布洛芬缓释胶囊"));
        String rows = screenText(list);
        // Positions in the rendered text show the list sorted by volume: 维生素C片 comes above 阿莫西林胶囊,
        // and 感冒灵颗粒 above 布洛芬缓释胶囊.
        assertTrue(rows, rows.indexOf("维生素C片") < rows.indexOf("阿莫西林胶囊") && rows.indexOf("感冒灵颗粒") < rows.indexOf("布洛芬缓释胶囊"));
        assertTrue(rows, rows.contains("￥3.50") && rows.contains("卖家：华东药业"));
        row(list, "阿莫西林胶囊").findViewById(R.id.tv_join).performClick();
        // When logged in, the join button opens a BuyDialog; the guest test below expects the
        // login screen from the same button.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyDialog);
        row(list, "阿莫西林胶囊").performClick();
        Intent detail = started();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Goods id 3 is 阿莫西林胶囊; the goods search test expects the same id for this row.
        assertEquals(3L, detail.getLongExtra("goods_id", 0));
    }

    @Test
    public void nearExpiryDealsListByStore() {
        RecentWorkActivity near = fromNav(startApp(), "近效特卖", RecentWorkActivity.class);
        View list = near.findViewById(R.id.recycler_list);
        waitUntil(() -> screenText(list).contains("蒙脱石散"));
        String rows = screenText(list);
        // The store tabs start with 全部 followed by 康宁医药批发, and 感冒灵颗粒 must not appear among the
        // near-expiry rows.
        assertTrue(rows, rows.contains("全部\n康宁医药批发\n") && rows.contains("维生素C片") && !rows.contains("感冒灵颗粒"));
        assertTrue(rows.contains("有效期至: "));
        tap(list, "康宁医药批发");
        idleFor(500);
        // After the tap on the store tab and a short idle, that store's list still includes 蒙脱石散.
        waitUntil(() -> screenText(list).contains("蒙脱石散"));
    }

    private static SweepBarCodeActivity openScanner(HomeActivity home) {
        // Camera permission is granted before the tap so the scanner screen can open without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View view = homeFragment(home).requireView();
        view.findViewById(R.id.iv_saomiao).performClick();
        return opened(SweepBarCodeActivity.class);
    }

    /**
     * Enters a code by hand: iv_add opens the entry dialog, cet takes the text and tv_sure submits
     * it.
     */
    private static void typeCode(SweepBarCodeActivity scanner, String code) {
        scanner.findViewById(R.id.iv_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.cet)).setText(code);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void aScannedCodeOpensItsGoods() {
        SweepBarCodeActivity scanner = openScanner(startApp());
        // Sold by two stores: their standard goods' list.
        typeCode(scanner, "6900000000017");
        SkuActivity sku = opened(SkuActivity.class);
        waitUntil(() -> screenText(sku.findViewById(R.id.recyclerview)).contains("华东药业"));
        assertTrue(screenText(sku.findViewById(R.id.recyclerview)).contains("康宁医药批发"));
        // Sold by one: the search by the code.
        typeCode(scanner, "6900000000024");
        SearchGoodsActivity goods = opened(SearchGoodsActivity.class);
        waitUntil(() -> screenText(goods.findViewById(R.id.recyclerview)).contains("布洛芬缓释胶囊"));
        // Exactly one result row, so the search by this code finds only the goods of its single
        // seller.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) goods.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void anUnknownCodeIsAnsweredThatNoGoodsHasIt() {
        SweepBarCodeActivity scanner = openScanner(startApp());
        typeCode(scanner, "1234567890128");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("查无此商品"));
        // No started activity is left, so the unknown code opened no screen beyond the alert.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aGuestTappingAPriceOrBuyButtonIsSentToLogIn() {
        HomeActivity home = startApp();
        View view = homeFragment(home).requireView();
        View feed = view.findViewById(R.id.recyclerview);
        waitUntil(() -> screenText(feed).contains("奥美拉唑肠溶胶囊"));
        tap(view.findViewById(R.id.gv_nav), "平台热销");
        // The hot tab of the home feed shows "登录可见" in place of prices for a guest, and that text
        // is the tap target.
        waitUntil(() -> screenText(feed).contains("登录可见"));
        tap(feed, "登录可见");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        HotSelectionActivity hot = fromNav(home, "平台热销", HotSelectionActivity.class);
        View list = hot.findViewById(R.id.recyclerview);
        waitUntil(() -> screenText(list).contains("阿莫西林胶囊"));
        row(list, "阿莫西林胶囊").findViewById(R.id.tv_join).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        row(list, "阿莫西林胶囊").findViewById(R.id.tv_price).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        homeFragment(home).requireView().findViewById(R.id.tv_search).performClick();
        // next returns the newly opened SearchActivity so its search field can be filled.
        SearchActivity hub = next(SearchActivity.class);
        ((EditText) hub.findViewById(R.id.et_search)).setText("阿莫西林");
        ((EditText) hub.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchGoodsActivity goods = next(SearchGoodsActivity.class);
        waitUntil(() -> screenText(goods.findViewById(R.id.recyclerview)).contains("登录可见"));
        // For a guest, the results row hides its cart button, and only the price text remains to
        // send them to login.
        assertEquals(View.GONE, row(goods.findViewById(R.id.recyclerview), "阿莫西林胶囊").findViewById(R.id.iv_goBuy).getVisibility());
        tap(goods.findViewById(R.id.recyclerview), "登录可见");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }
}
