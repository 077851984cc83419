/*
 * Robolectric tests cover the search hub, the goods results with their sort, filter and paging,
 * the supplier search and the category screen. Searches are made by typing into the hub's field
 * and sending the keyboard's search action, then reading the rows of the screen that opens.
 * Several checks depend on the server's ordering and on the goods each sub-site serves, compared
 * by the position of names in the rendered text. Sort and filter steps must wait for the previous
 * list to load, and the filter button accepts only one tap a second.
 */
package com.draletia.quanyaotong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.SearchActivity;
import com.draletia.quanyaotong.business.activity.home.SearchGoodsActivity;
import com.draletia.quanyaotong.business.activity.home.SearchShopActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The search hub, goods search with sort and filters, supplier search, categories. */
public class SearchJobsTest extends HomeAreaTest {

    /**
     * Taps the home's search bar and returns the SearchActivity it opens.
     */
    private static SearchActivity openSearch(HomeActivity home) {
        homeFragment(home).requireView().findViewById(R.id.tv_search).performClick();
        return next(SearchActivity.class);
    }

    /** Types the text and presses the keyboard's search key. */
    private static void search(View field, String text) {
        ((EditText) field).setText(text);
        ((EditText) field).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The rendered text of the screen's list with id recyclerview, which the hub, goods results
     * and shop results all use.
     */
    private static String rows(android.app.Activity screen) {
        return screenText(screen.findViewById(R.id.recyclerview));
    }

    /** Opens the filters and waits until they show the option. */
    private static View filters(SearchGoodsActivity goods, String option) {
        goods.findViewById(R.id.tv_Sift).performClick();
        View filters = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> find(filters, option) != null);
        return filters;
    }

    /**
     * Searches from the hub and returns the results screen only once it shows at least one row, so
     * callers compare a loaded list.
     */
    private static SearchGoodsActivity searchGoods(HomeActivity home, String keyword) {
        search(openSearch(home).findViewById(R.id.et_search), keyword);
        SearchGoodsActivity goods = next(SearchGoodsActivity.class);
        waitUntil(() -> !rows(goods).isEmpty());
        return goods;
    }

    @Test
    public void searchHubSuggestsKeepsHistoryAndOpensResultsOrStores() {
        HomeActivity home = startApp();
        SearchActivity hub = openSearch(home);
        ((EditText) hub.findViewById(R.id.et_search)).setText("康宁");
        // Typing alone, without the search key, fills the suggestions in rv_gjc, and a store
        // suggestion opens that store's page.
        waitUntil(() -> screenText(hub.findViewById(R.id.rv_gjc)).contains("康宁医药批发"));
        tap(hub.findViewById(R.id.rv_gjc), "康宁医药批发");
        Intent store = started();
        assertEquals(ShopDetail1Activity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("store_id", 0));
        ((EditText) hub.findViewById(R.id.et_search)).setText("感冒");
        // equals limits the suggestions to exactly the one goods name.
        waitUntil(() -> screenText(hub.findViewById(R.id.rv_gjc)).equals("感冒灵颗粒\n"));
        tap(hub.findViewById(R.id.rv_gjc), "感冒灵颗粒");
        SearchGoodsActivity goods = next(SearchGoodsActivity.class);
        waitUntil(() -> rows(goods).contains("华东药业"));
        assertTrue(rows(goods).contains("康宁医药批发"));
        // The keyword is kept and offered again on the next visit.
        SearchActivity again = openSearch(home);
        tap(again.findViewById(R.id.recyclerview), "感冒灵颗粒");
        // The history row passes its text as the keyword extra of the results screen.
        assertEquals("感冒灵颗粒", next(SearchGoodsActivity.class).getIntent().getStringExtra("keyword"));
    }

    @Test
    public void aKeywordShorterThanTwoCharactersIsNotSearchedOrSuggested() {
        SearchActivity hub = openSearch(startApp());
        search(hub.findViewById(R.id.et_search), "感");
        // A one-character search is refused with a toast and shows no suggestion list.
        assertEquals("请至少输入两个字", toast());
        assertEquals(View.GONE, hub.findViewById(R.id.rv_gjc).getVisibility());
        ((EditText) hub.findViewById(R.id.et_search)).setText("abc");
        // Three Latin letters also bring no suggestion list.
        assertEquals(View.GONE, hub.findViewById(R.id.rv_gjc).getVisibility());
        idleFor(500);
        // After idling, no screen has been started by either input.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void goodsSearchSortsFiltersAndBuys() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        SearchGoodsActivity goods = searchGoods(home, "胶囊");
        String byVolume = rows(goods);
        // The default order is by volume: 阿莫西林胶囊, then 布洛芬缓释胶囊, then 奥美拉唑肠溶胶囊.
        assertTrue(byVolume, byVolume.indexOf("阿莫西林胶囊") < byVolume.indexOf("布洛芬缓释胶囊")
                && byVolume.indexOf("布洛芬缓释胶囊") < byVolume.indexOf("奥美拉唑肠溶胶囊"));
        // A second tap on the price, once the first one's list is in, sorts it from the dearest.
        goods.findViewById(R.id.tv_siftPrice).performClick();
        // The latest dialog closing marks the first price sort's list as loaded, so the next tap
        // counts as the second one.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        goods.findViewById(R.id.tv_siftPrice).performClick();
        waitUntil(() -> rows(goods).indexOf("奥美拉唑肠溶胶囊") < rows(goods).indexOf("阿莫西林胶囊"));
        // From the dearest, 奥美拉唑肠溶胶囊 and 布洛芬缓释胶囊 both come before 阿莫西林胶囊.
        assertTrue(rows(goods).indexOf("布洛芬缓释胶囊") < rows(goods).indexOf("阿莫西林胶囊"));
        // Only the goods of one supplier.
        View filters = filters(goods, "华东药业");
        tap(filters, "华东药业");
        filters.findViewById(R.id.tv_queding).performClick();
        waitUntil(() -> !rows(goods).contains("布洛芬缓释胶囊"));
        // With only 华东药业 chosen, 布洛芬缓释胶囊 drops out while the other two capsules remain.
        assertTrue(rows(goods).contains("阿莫西林胶囊") && rows(goods).contains("奥美拉唑肠溶胶囊"));
        // A blank search is refused and a refresh still searches "胶囊".
        search(goods.findViewById(R.id.et_search), "");
        assertEquals("请输入关键词", toast());
        SmartRefreshLayout list = goods.findViewById(R.id.smartRefreshLayout);
        pull(list, true);
        waitUntil(() -> list.getState() == RefreshState.None);
        // 感冒灵颗粒 is not a 胶囊, so its absence after the pull shows the refresh searched the kept
        // keyword and not the blank one.
        assertFalse(rows(goods), rows(goods).contains("感冒灵颗粒"));
        // A row opens its goods; its cart button offers the purchase.
        row(goods.findViewById(R.id.recyclerview), "阿莫西林胶囊").findViewById(R.id.iv_goBuy).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyDialog);
        row(goods.findViewById(R.id.recyclerview), "阿莫西林胶囊").performClick();
        Intent detail = started();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The row tap opens goods id 3, the same goods the hot list opens for this name.
        assertEquals(3L, detail.getLongExtra("goods_id", 0));
    }

    /** A second filter sends the supplier still chosen once, not appended to the last one. */
    @Test
    public void aSecondFilterKeepsTheChosenSupplierOnce() throws InterruptedException {
        SearchGoodsActivity goods = searchGoods(startApp(), "颗粒");
        View filters = filters(goods, "华东药业");
        tap(filters, "华东药业");
        filters.findViewById(R.id.tv_queding).performClick();
        waitUntil(() -> !rows(goods).contains("康宁医药批发"));
        // The filter button takes one tap a second.
        Thread.sleep(1000);
        filters = filters(goods, "华康制药有限公司");
        tap(filters, "华康制药有限公司");
        filters.findViewById(R.id.tv_queding).performClick();
        waitUntil(() -> !rows(goods).contains("板蓝根颗粒"));
        // The second filter hides 板蓝根颗粒 and still keeps rows from 华东药业, so the first supplier is
        // still applied together with the new maker.
        assertTrue(rows(goods), rows(goods).contains("感冒灵颗粒") && rows(goods).contains("华东药业"));
    }

    @Test
    public void filtersThatMatchNothingShowTheEmptyView() {
        SearchGoodsActivity goods = searchGoods(startApp(), "胶囊");
        View filters = filters(goods, "东方");
        tap(filters, "东方");
        // 东方 and 恒生制药有限公司 are tapped together and match no goods, so the list comes back empty.
        tap(filters, "恒生制药有限公司");
        filters.findViewById(R.id.tv_queding).performClick();
        waitUntil(() -> screenText(goods.getWindow().getDecorView()).contains("很抱歉，没有找到相关商品"));
        // The adapter holds no rows, so only the empty view is shown.
        assertEquals(0, ((RecyclerView) goods.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        // Every maker's name ends so: all eleven goods of the sub-site, ten a page.
        SearchGoodsActivity goods = searchGoods(startApp(), "有限公司");
        SmartRefreshLayout list = goods.findViewById(R.id.smartRefreshLayout);
        RecyclerView rows = goods.findViewById(R.id.recyclerview);
        // The first page holds ten rows.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        // At the last row a drag up loads the next page; at the last page it loads nothing.
        rows.scrollToPosition(9);
        idleFor(100);
        pull(list, false);
        assertEquals(RefreshState.Loading, list.getState());
        // The second page brings the one remaining goods, 11 rows in all, and loading ends.
        waitUntil(() -> rows.getAdapter().getItemCount() == 11 && list.getState() == RefreshState.None);
        rows.scrollToPosition(10);
        idleFor(100);
        pull(list, false);
        // On the last page the same drag leaves the state at None, so no further load starts.
        assertEquals(RefreshState.None, list.getState());
    }

    @Test
    public void supplierSearchListsStoresThatOpenTheirPage() {
        SearchActivity hub = openSearch(startApp());
        // This tab switches the hub to supplier search, so the search key opens SearchShopActivity
        // instead of the goods results.
        hub.findViewById(R.id.tv_gongyingshang).performClick();
        search(hub.findViewById(R.id.et_search), "医药");
        SearchShopActivity shops = next(SearchShopActivity.class);
        waitUntil(() -> rows(shops).contains("康宁医药批发"));
        // Matching stores are listed with their status, such as "商铺休息", and 华东药业 is not matched by
        // "医药".
        assertTrue(rows(shops).contains("仁和医药供应站\n") && rows(shops).contains("商铺休息") && !rows(shops).contains("华东药业"));
        tap(shops.findViewById(R.id.recyclerview), "康宁医药批发");
        assertEquals(ShopDetail1Activity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aCategoryOpensItsGoods() {
        HomeActivity home = startApp();
        // The category tab is on the activity and adds a fragment tagged "classify", which the
        // test waits for.
        home.findViewById(R.id.tv_classify).performClick();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("classify") != null);
        View classify = home.getSupportFragmentManager().findFragmentByTag("classify").requireView();
        waitUntil(() -> screenText(classify).contains("感冒用药"));
        tap(classify.findViewById(R.id.rv_main), "医疗器械");
        waitUntil(() -> screenText(classify.findViewById(R.id.rv_sub)).contains("血压计"));
        tap(classify.findViewById(R.id.rv_sub), "血压计");
        SearchGoodsActivity goods = next(SearchGoodsActivity.class);
        // The sub-category passes its id as the string extra cate_id.
        assertEquals("211", goods.getIntent().getStringExtra("cate_id"));
        waitUntil(() -> rows(goods).contains("电子血压计"));
        // Only the blood pressure meter's goods are listed, not 体温计 from the same main category.
        assertFalse(rows(goods).contains("体温计"));
    }
}
