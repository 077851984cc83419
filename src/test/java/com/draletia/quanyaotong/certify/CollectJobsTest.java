/*
 * Checks the member's own lists against the test backend: favourite goods, followed stores, their
 * search, browsing history and often-bought goods. Each test logs a seeded account in, acts on a
 * product or store page, and then waits for the change to show on the Mine tab's counters and in
 * the list screens, since every list fills from the server's replies. goods opens a product page
 * from the home feed and is package-visible; CertificationJobsTest reuses it. leave closes a
 * product page so that its visit reaches the server before the history is read. Searches are
 * started through the field's editor action, as the keyboard's search key would start them.
 */
package com.draletia.quanyaotong.certify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.SkuActivity;
import com.draletia.quanyaotong.business.activity.my.BrowsingHistoryActivity;
import com.draletia.quanyaotong.business.activity.my.CollectGoodsActivity;
import com.draletia.quanyaotong.business.activity.my.CollectSearchActivity;
import com.draletia.quanyaotong.business.activity.my.CollectStoreActivity;
import com.draletia.quanyaotong.business.activity.my.OftenBuyActivity;
import com.draletia.quanyaotong.business.activity.my.SearchOftenBuyActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.fragment.shop.ShopFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Favourite goods, followed stores, their search, browsing history, often-bought goods. */
public class CollectJobsTest extends AreaTest {

    /** Goods favourited on their page show in the favourites, priced, and can be bought. */
    @Test
    public void favouritedGoodsShowInTheFavouritesAndOpenTheBuyDialog() {
        HomeActivity home = mine("kangning");
        GoodsDetailActivity detail = goods(home, "维生素C片").get();
        // The favourite toggle confirms with a toast once the server has accepted it.
        assertEquals("收藏成功", toastAfter(() -> detail.findViewById(R.id.iv_sc).performClick()));
        home.findViewById(R.id.tv_mine).performClick();
        // The counter reads 1 only after the Mine tab reloads from the server, which shows that
        // the favourite was stored there.
        waitUntil(() -> text(home, R.id.tv_scsp_num).equals("1"));
        home.findViewById(R.id.tv_scsp).performClick();
        CollectGoodsActivity favourites = next(CollectGoodsActivity.class);
        View row = row(favourites.findViewById(R.id.recyclerview), "维生素C片");
        // A favourite row shows a price, marked by the currency sign.
        assertTrue(screenText(row), screenText(row).contains("¥"));
        row.findViewById(R.id.iv_goBuy).performClick();
        Dialog buy = dialogWith(R.id.tv_go_gouwuche);
        // The buy dialog's window fills in after it opens, so the goods name is awaited rather
        // than asserted at once.
        waitUntil(() -> screenText(buy.getWindow().getDecorView()).contains("维生素C片"));
    }

    /**
     * A store followed on its page shows among the followed stores and opens again; the
     * favourites' search finds it by name.
     */
    @Test
    public void followedStoreShowsAmongTheFollowedOpensAndIsFoundBySearch() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_shop).performClick();
        // shopList waits until the shop fragment is attached before taking its list.
        RecyclerView stores = shopList(home);
        // The row must show both texts, so a row that only mentions the store, such as a goods
        // row, is not picked.
        View store = row(stores, "起送", "华东药业");
        store.performClick();
        ShopDetailActivity page = next(ShopDetailActivity.class);
        waitUntil(() -> text(page, R.id.tv_guanzhu).equals("关注"));
        page.findViewById(R.id.tv_guanzhu).performClick();
        // Following is confirmed by the button's label changing from the follow text to the
        // followed text.
        waitUntil(() -> text(page, R.id.tv_guanzhu).equals("已关注"));
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> text(home, R.id.tv_gzsp_num).equals("1"));
        home.findViewById(R.id.tv_gzsp).performClick();
        CollectStoreActivity followed = next(CollectStoreActivity.class);
        row(followed.findViewById(R.id.recyclerview), "华东药业").performClick();
        ShopDetailActivity again = next(ShopDetailActivity.class);
        // The followed list opens the store with its id as the "store_id" extra; the default of 0
        // would mean the extra is missing.
        assertEquals(2, again.getIntent().getIntExtra("store_id", 0));

        // With type 2 the search looks among followed stores, as the store row found below shows;
        // without the extra it finds goods instead.
        Intent byType = new Intent(RuntimeEnvironment.getApplication(), CollectSearchActivity.class).putExtra("type", 2);
        CollectSearchActivity search = Robolectric.buildActivity(CollectSearchActivity.class, byType).setup().get();
        search(search, R.id.et_search, "华东");
        row(search.findViewById(R.id.recyclerview), "华东药业").performClick();
        assertEquals(2, next(ShopDetailActivity.class).getIntent().getIntExtra("store_id", 0));
    }

    /** The favourites' search, opened by its Intent, finds favourite goods by keyword. */
    @Test
    public void favouritesSearchFindsFavouriteGoodsByKeyword() {
        HomeActivity home = mine("kangning");
        GoodsDetailActivity detail = goods(home, "维生素C片").get();
        assertEquals("收藏成功", toastAfter(() -> detail.findViewById(R.id.iv_sc).performClick()));
        // No type extra is given, and this search finds goods.
        CollectSearchActivity search = Robolectric.buildActivity(CollectSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectSearchActivity.class)).setup().get();
        search(search, R.id.et_search, "维生素");
        View found = row(search.findViewById(R.id.recyclerview), "维生素C片");
        // A found row also shows the goods' supplier.
        assertTrue(screenText(found).contains("康宁医药批发"));
        found.performClick();
        // The goods id travels as a long extra, so 8L is compared, not 8.
        assertEquals(8L, next(GoodsDetailActivity.class).getIntent().getLongExtra("goods_id", 0));
    }

    /** The goods the member looked at, the latest first. */
    @Test
    public void browsingHistoryListsTheGoodsLookedAtLatestFirst() {
        HomeActivity home = mine("kangning");
        // Each page is closed with leave, so both visits reach the server before the history is
        // read.
        leave(goods(home, "维生素C片"));
        leave(goods(home, "感冒灵颗粒"));
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> text(home, R.id.tv_lljl_num).equals("2"));
        home.findViewById(R.id.tv_lljl).performClick();
        BrowsingHistoryActivity history = next(BrowsingHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        // row only waits for the list to be bound; the order is then checked on the children
        // themselves.
        row(list, "维生素C片");
        // The latest visit sits at child 0, and the day heading is part of that first row's text.
        assertTrue(screenText(list.getChildAt(0)), screenText(list.getChildAt(0)).contains("今天\n"));
        assertTrue(screenText(list.getChildAt(0)).contains("感冒灵颗粒"));
        assertTrue(screenText(list.getChildAt(1)).contains("维生素C片"));
        // The older visit, at child 1, opens its own goods page.
        list.getChildAt(1).performClick();
        assertEquals(8L, next(GoodsDetailActivity.class).getIntent().getLongExtra("goods_id", 0));
    }

    /** The goods of the member's orders, filtered by supplier, searched, opened. */
    @Test
    public void oftenBoughtGoodsComeFromTheOrdersAndFilterBySupplier() {
        HomeActivity home = mine("kangning");
        home.findViewById(R.id.tv_ggsp).performClick();
        OftenBuyActivity often = next(OftenBuyActivity.class);
        RecyclerView list = often.findViewById(R.id.recyclerview);
        // These six goods come from the account's orders.
        for (String name : new String[]{"奥美拉唑肠溶胶囊", "电子血压计", "板蓝根颗粒", "感冒灵颗粒", "布洛芬缓释胶囊", "蒙脱石散"}) {
            row(list, name);
        }
        // The "all" counter agrees with the six rows.
        waitUntil(() -> text(often, R.id.tv_quanb_num).equals("6"));
        often.findViewById(R.id.tv_edit).performClick();
        row(often.findViewById(R.id.rv), "华东药业").performClick();
        often.findViewById(R.id.tv_sure).performClick();
        // After the filter, only the goods of the chosen supplier remain: three rows, without the
        // one from another supplier.
        waitUntil(() -> rows(list) == 3);
        assertFalse(screenText(list).contains("感冒灵颗粒"));
        row(list, "电子血压计").performClick();
        // An often-bought row opens the SKU screen, not the goods page.
        next(SkuActivity.class);

        often.findViewById(R.id.tv_search).performClick();
        SearchOftenBuyActivity search = next(SearchOftenBuyActivity.class);
        // In this screen the search field is the view with id tv_search.
        search(search, R.id.tv_search, "布洛芬");
        RecyclerView found = search.findViewById(R.id.recyclerview);
        row(found, "布洛芬缓释胶囊");
        // The keyword matches exactly one often-bought product.
        assertEquals(1, rows(found));
    }

    /** Lists with nothing in them say so. */
    @Test
    public void emptyListsSaySo() {
        // xinkai has no favourites, follows, visits or orders, and mine has already opened the
        // Mine tab, so its entries can be tapped straight away.
        HomeActivity home = mine("xinkai");
        home.findViewById(R.id.tv_scsp).performClick();
        shows(next(CollectGoodsActivity.class), "暂无收藏的商品");
        home.findViewById(R.id.tv_gzsp).performClick();
        shows(next(CollectStoreActivity.class), "暂无关注的店铺");
        home.findViewById(R.id.tv_lljl).performClick();
        shows(next(BrowsingHistoryActivity.class), "暂无浏览记录");
        home.findViewById(R.id.tv_ggsp).performClick();
        OftenBuyActivity often = next(OftenBuyActivity.class);
        // The often-bought screen shows its empty state as a view's visibility, not as a text.
        waitUntil(() -> often.findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);
    }

    /** Removing the last favourite, clearing the history. */
    @Test
    public void removingTheLastItemLeavesAnEmptyList() {
        HomeActivity home = mine("kangning");
        GoodsDetailActivity detail = goods(home, "维生素C片").get();
        assertEquals("收藏成功", toastAfter(() -> detail.findViewById(R.id.iv_sc).performClick()));
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(R.id.tv_scsp).performClick();
        CollectGoodsActivity favourites = next(CollectGoodsActivity.class);
        RecyclerView list = favourites.findViewById(R.id.recyclerview);
        row(list, "维生素C片");
        favourites.findViewById(R.id.tv_edit).performClick();
        // In edit mode, removing with nothing ticked is refused.
        assertEquals("请选择商品", toastAfter(() -> favourites.findViewById(R.id.tv_cancel).performClick()));
        // The row's tick box selects the product for removal.
        row(list, "维生素C片").findViewById(R.id.iv).performClick();
        assertEquals("取消收藏成功", toastAfter(() -> favourites.findViewById(R.id.tv_cancel).performClick()));
        shows(favourites, "暂无收藏的商品");
        favourites.finish();
        home.findViewById(R.id.tv_scsp).performClick();
        // Reopening the list confirms that the removal was stored on the server and not just
        // dropped from the open screen.
        shows(next(CollectGoodsActivity.class), "暂无收藏的商品");

        leave(goods(home, "维生素C片"));
        home.findViewById(R.id.tv_mine).performClick();
        home.findViewById(R.id.tv_lljl).performClick();
        BrowsingHistoryActivity history = next(BrowsingHistoryActivity.class);
        row(history.findViewById(R.id.recyclerview), "维生素C片");
        history.findViewById(R.id.tv_edit).performClick();
        AlertDialog clear = (AlertDialog) ShadowDialog.getLatestDialog();
        // The history's edit button asks for confirmation in an AlertDialog; the positive button
        // clears everything.
        clear.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shows(history, "暂无浏览记录");
    }

    /** A search that matches nothing says so. */
    @Test
    public void searchesThatMatchNothingSaySo() {
        HomeActivity home = mine("kangning");
        CollectSearchActivity favourites = Robolectric.buildActivity(CollectSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectSearchActivity.class)).setup().get();
        search(favourites, R.id.et_search, "阿莫西林");
        shows(favourites, "很抱歉，没有找到相关商品");
        home.findViewById(R.id.tv_ggsp).performClick();
        OftenBuyActivity often = next(OftenBuyActivity.class);
        often.findViewById(R.id.tv_search).performClick();
        SearchOftenBuyActivity search = next(SearchOftenBuyActivity.class);
        search(search, R.id.tv_search, "阿莫西林");
        shows(search, "没有找到相关的常购商品");
        // Besides the empty text, no rows are bound at all.
        assertEquals(0, rows(search.findViewById(R.id.recyclerview)));
    }

    /** Opens the goods of the home list that shows the name, once its page shows it. */
    static ActivityController<GoodsDetailActivity> goods(HomeActivity home, String name) {
        home.findViewById(R.id.tv_home).performClick();
        RecyclerView feed = home.findViewById(R.id.recyclerview);
        // The feed opens on the controlled-sales tab, and again when it reloads after the login;
        // the hot sellers are a tap away.
        View[] row = new View[1];
        waitUntil(() -> {
            // The hot-sellers item is the sign that the hot sellers are showing; if it is missing,
            // the nav tab is tapped again and the app is given 500 ms, since a reload after login
            // can switch the tab back.
            if (!screenText(lay(feed)).contains("阿莫西林胶囊")) {
                tap(home.findViewById(R.id.gv_nav), "平台热销");
                idleFor(500);
            }
            // The feed is laid out on every try, because rows bind only during layout.
            for (int i = 0; i < lay(feed).getChildCount(); i++) {
                if (screenText(feed.getChildAt(i)).contains(name)) {
                    row[0] = feed.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent, so a later next does not see this start again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity, so a caller can pause the page
        // through leave.
        ActivityController<GoodsDetailActivity> detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup();
        shows(detail.get(), name);
        return detail;
    }

    /** Leaves a screen as Back does; the visit it reports on leaving has reached the server. */
    private static void leave(ActivityController<?> screen) {
        screen.get().finish();
        // finish alone does not run the lifecycle; pause does, and the page reports the visit when
        // it leaves.
        screen.pause();
        // settle waits for the report's request to be answered.
        settle();
    }

    private static void search(android.app.Activity screen, int field, String keyword) {
        EditText text = screen.findViewById(field);
        text.setText(keyword);
        // The search runs on the editor action, not on the text change.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The row of the list that shows all the texts. */
    private static View row(RecyclerView list, String text, String other) {
        // Unlike AreaTest's row, this variant needs two texts in the same row and gives no list
        // dump if it times out.
        View[] found = new View[1];
        waitUntil(() -> {
            lay(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                String shown = screenText(list.getChildAt(i));
                if (shown.contains(text) && shown.contains(other)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static RecyclerView shopList(HomeActivity home) {
        // The shop fragment is attached only after the shop tab is tapped, so the test waits for
        // it before searching the fragments.
        waitUntil(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShopFragment));
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError();
    }
}
