/*
 * Robolectric tests of the goods detail screen and what it opens. They cover price, stock, coupons
 * and store info, the buy dialog and the store's mini-cart, and favourites kept across reloads.
 * They also cover link and poster sharing, the coupon, promotion and store-paper dialogs,
 * controlled-sales goods, and the SKU list for sold-out goods. Most tests reach the detail through
 * hotGoods, which logs in and taps the goods in the home tab's hot-sellers list, then wait on
 * toasts, dialogs and rows through the shared helpers. The expected prices, stock and counts come
 * from the test backend's data.
 */
package com.draletia.quanyaotong.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import backend.Backend;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.cart.CartActivity;
import com.draletia.quanyaotong.business.activity.common.PosterShareActivity;
import com.draletia.quanyaotong.business.activity.common.ShowPicActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.SearchGoodsActivity;
import com.draletia.quanyaotong.business.activity.home.SkuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Goods detail, buying, the store mini-cart, favourites, sharing, dialogs, controlled sales, SKU list. */
public class GoodsJobsTest extends GoodsAreaTest {

    /** Adds the quantity of the goods shown to the cart through BuyDialog. */
    static void buy(GoodsDetailActivity detail, int qty) {
        // The add-to-cart button opens the buy dialog; the quantity is typed only after the stock
        // text shows, once the dialog's goods have loaded.
        detail.findViewById(R.id.tv_goGouwuche).performClick();
        Dialog buy = dialogWith(R.id.tv_go_gouwuche);
        waitUntil(() -> text(buy.getWindow().getDecorView(), R.id.tv_num).startsWith("库存"));
        ((EditText) buy.findViewById(R.id.tv_good_num)).setText(String.valueOf(qty));
        // Confirming waits for the success toast and then for the dialog to close, so the caller
        // can read the detail's cart count next.
        buy.findViewById(R.id.tv_go_gouwuche).performClick();
        toast("加入购物车成功");
        waitUntil(() -> !buy.isShowing());
    }

    @Test
    public void goodsRowOpensDetailWithPriceStockCouponsStoreAndPapers() {
        // On this data the hot-sellers row leads to goods id 1, which the spec page's URL below
        // ends with.
        GoodsDetailActivity detail = hotGoods("kangning", "感冒灵颗粒");
        View screen = detail.getWindow().getDecorView();
        // The title text begins with two full-width spaces, matched as they are.
        assertEquals("　　感冒灵颗粒", text(screen, R.id.tv_title));
        assertTrue(text(screen, R.id.tv_price), text(screen, R.id.tv_price).equals("￥12.50"));
        assertEquals("库存500盒", text(screen, R.id.tv_stock));
        assertEquals("1盒起购", text(screen, R.id.tv_xg));
        // The store coupon list's text is compared whole, so it must hold just this one coupon.
        assertEquals("满300减20\n", screenText(detail.findViewById(R.id.rv_spyhq)));
        assertTrue(screenText(detail.findViewById(R.id.rv_ptyhq)).contains("满500减30"));
        assertEquals("康宁医药批发", text(screen, R.id.tv_shopname));
        assertEquals("满300起送·满1000包邮·4种类", text(screen, R.id.tv_info));
        // No cart count shows before anything has been added.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_num).getVisibility());
        // The pictures open in the viewer.
        ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).performClick();
        // The tap goes to the first banner page's first child, and the activity it starts is the
        // picture viewer.
        assertEquals(ShowPicActivity.class.getName(), started().getComponent().getClassName());
        // The papers tab shows the goods' two approval pictures, the spec tab its page.
        detail.findViewById(R.id.zz).performClick();
        ViewGroup papers = detail.findViewById(R.id.rv_zz);
        await(() -> papers.getChildCount() == 2);
        // Tapping the second approval picture opens the viewer at zero-based position 1.
        papers.getChildAt(1).performClick();
        Intent viewer = started();
        assertEquals(1, viewer.getIntExtra("pos", 0));
        detail.findViewById(R.id.sms).performClick();
        WebView page = detail.findViewById(R.id.webview);
        // The spec tab's web view loads the goods' page with the goods id as a query parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/app/v1/h5/goods?goods_id=1"));
    }

    @Test
    public void buyDialogAddsToCartAndTheCartCountFollows() {
        GoodsDetailActivity detail = hotGoods("kangning", "感冒灵颗粒");
        detail.findViewById(R.id.tv_goGouwuche).performClick();
        Dialog buy = dialogWith(R.id.tv_go_gouwuche);
        View view = buy.getWindow().getDecorView();
        // The dialog's stock loads later, so it is polled before the quantity is read.
        waitUntil(() -> text(view, R.id.tv_num).equals("库存500"));
        assertEquals("￥12.50", text(view, R.id.tv_price));
        assertEquals("1", text(view, R.id.tv_good_num));
        view.findViewById(R.id.iv_add).performClick();
        view.findViewById(R.id.iv_add).performClick();
        // Two taps on the plus button take the quantity from 1 to 3.
        assertEquals("3", text(view, R.id.tv_good_num));
        view.findViewById(R.id.tv_go_gouwuche).performClick();
        toast("加入购物车成功");
        waitUntil(() -> detail.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        // The count reads 1 while the line's quantity is 3, so it counts cart lines, not boxes.
        assertEquals("1", text(detail.getWindow().getDecorView(), R.id.tv_num));
        detail.findViewById(R.id.tv_bhd).performClick();
        // The mini-cart panel opened by this button shows the line with the quantity of 3.
        assertEquals("3", text(row(detail.findViewById(R.id.recyclerview), "感冒灵颗粒"), R.id.tv_good_num));
    }

    @Test
    public void storeMiniCartChangesDeletesClearsAndGoesToTheCart() {
        GoodsDetailActivity detail = hotGoods("kangning", "感冒灵颗粒");
        buy(detail, 2);
        // buy already waited for the dialog to close; the count is still awaited because it shows
        // only after the detail refreshes.
        waitUntil(() -> detail.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_bhd).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_bhd).getVisibility());
        View line = row(detail.findViewById(R.id.recyclerview), "感冒灵颗粒");
        line.findViewById(R.id.iv_add).performClick();
        // The panel's plus button takes the line from 2 to 3 once the change is applied.
        waitUntil(() -> text(line, R.id.tv_good_num).equals("3"));
        // Long press deletes the line after asking.
        line.findViewById(R.id.cl).performLongClick();
        // The long press asks through an alert dialog, and its positive button confirms the
        // delete.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("删除成功");
        // With the only line deleted, the cart count hides.
        waitUntil(() -> detail.findViewById(R.id.tv_num).getVisibility() == View.GONE);
        // Clearing empties the store's part of the cart and closes the panel.
        buy(detail, 1);
        waitUntil(() -> detail.findViewById(R.id.tv_num).getVisibility() == View.VISIBLE);
        // Clearing acts on this store's lines, here just the one bought above.
        detail.findViewById(R.id.tv_clear).performClick();
        waitUntil(() -> detail.findViewById(R.id.tv_num).getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.cl_bhd).getVisibility());
        // This button goes to the full cart screen.
        detail.findViewById(R.id.iv_buy).performClick();
        assertEquals(CartActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void favouriteGoodsAndTakeItBack() {
        GoodsDetailActivity detail = hotGoods("kangning", "感冒灵颗粒");
        View heart = detail.findViewById(R.id.iv_sc);
        // The goods is not a favourite before the tap.
        assertTrue(!heart.isSelected());
        heart.performClick();
        waitUntil(heart::isSelected);
        // The server keeps it: the page opened again shows it as favourite.
        GoodsDetailActivity again = loaded(reopen(detail.getIntent()));
        assertTrue(again.findViewById(R.id.iv_sc).isSelected());
        again.findViewById(R.id.iv_sc).performClick();
        waitUntil(() -> !again.findViewById(R.id.iv_sc).isSelected());
        // Taking the favourite back also holds after a reload.
        assertTrue(!loaded(reopen(detail.getIntent())).findViewById(R.id.iv_sc).isSelected());
    }

    @Test
    public void shareGoodsLinkAndItsPoster() {
        GoodsDetailActivity detail = hotGoods("kangning", "感冒灵颗粒");
        detail.findViewById(R.id.iv_share).performClick();
        // The link share sends an ACTION_SEND text intent aimed at one app package.
        dialogWith(R.id.tv_share_wx).findViewById(R.id.tv_share_wx).performClick();
        Intent link = started();
        assertEquals(Intent.ACTION_SEND, link.getAction());
        assertEquals("com.tencent.mm", link.getPackage());
        // The shared text is the goods name on one line, then the store and spec, then the link.
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).startsWith("感冒灵颗粒\n康宁医药批发 10g*9袋\nhttp"));
        assertTrue(link.getStringExtra(Intent.EXTRA_TEXT).endsWith("/app/v1/h5/goods?goods_id=1"));
        // A success toast follows the send.
        toast("分享成功");
        detail.findViewById(R.id.iv_share).performClick();
        dialogWith(R.id.tv_share_hb_circle).findViewById(R.id.tv_share_hb_circle).performClick();
        // The poster choice opens a poster screen whose URL arrives later, so it is polled.
        PosterShareActivity poster = opened(PosterShareActivity.class);
        waitUntil(() -> !poster.getUrl().isEmpty());
        // The poster image path is named by the goods id.
        assertTrue(poster.getUrl().endsWith("/img/poster/goods_1.png"));
        poster.findViewById(R.id.tv_share_qq).performClick();
        Intent picture = started();
        assertEquals("com.tencent.mobileqq", picture.getPackage());
        // The poster share sends the poster URL as its text.
        assertEquals(poster.getUrl(), picture.getStringExtra(Intent.EXTRA_TEXT));
        // Share tapped before the goods' reply is in (only created: no reply handled yet) still shows the board.
        Robolectric.buildActivity(GoodsDetailActivity.class, detail.getIntent()).create().get()
                .findViewById(R.id.iv_share).performClick();
        // Only the board dialog's appearance is checked for the activity that was only created.
        dialogWith(R.id.tv_share_wx);
    }

    @Test
    public void couponActivityAndStorePaperDialogs() {
        GoodsDetailActivity detail = hotGoods("kangning", "感冒灵颗粒");
        // The store's coupon is held already; the platform's one is claimed here.
        detail.findViewById(R.id.iv_yhq).performClick();
        // The dialog opens on the store coupons; the tab it finds by is the one that switches to
        // platform coupons.
        Dialog coupons = dialogWith(R.id.tv_pt);
        View held = row(coupons.findViewById(R.id.recyclerview), "满300减20");
        // The held mark shows on a coupon the account already owns.
        assertEquals(View.VISIBLE, held.findViewById(R.id.iv_ylq).getVisibility());
        coupons.findViewById(R.id.tv_pt).performClick();
        View platform = row(coupons.findViewById(R.id.recyclerview), "满500减30");
        // The platform coupon is not yet held, so its mark is hidden and its claim button is used.
        assertEquals(View.GONE, platform.findViewById(R.id.iv_ylq).getVisibility());
        platform.findViewById(R.id.iv_lingquan).performClick();
        toast("领取成功");
        // The row is looked up again inside each poll, so a redrawn list is followed until the
        // claimed coupon shows as held.
        await(() -> row(coupons.findViewById(R.id.recyclerview), "满500减30").findViewById(R.id.iv_ylq).getVisibility() == View.VISIBLE);
        // Dismissed so that the next taps reach the detail screen.
        coupons.dismiss();
        // The store's promotion.
        detail.findViewById(R.id.iv_hd).performClick();
        Dialog activity = dialogWith(R.id.tv_tm_str);
        // The store's promotion dialog shows its one rule.
        assertEquals("满1000减50", text(activity.getWindow().getDecorView(), R.id.tv_tm_str));
        activity.dismiss();
        // The store's papers, saved to the gallery.
        detail.findViewById(R.id.iv_zzps).performClick();
        Dialog papers = dialogWith(R.id.tv_save);
        assertTrue(screenText(papers.getWindow().getDecorView()).contains("康宁医药批发有限公司，主营中西成药与保健食品。"));
        // The papers dialog must hold both store pictures before they are saved.
        await(() -> ((ViewGroup) papers.findViewById(R.id.recyclerview)).getChildCount() == 2);
        papers.findViewById(R.id.tv_save).performClick();
        // Saving ends with a toast saying the download is done.
        toast("下载完成");
    }

    @Test
    public void controlledGoodsWantsAnApplicationThatGrantsItsCoupon() {
        // This goods, taken from the home tab's first list, needs an application before its price
        // shows.
        GoodsDetailActivity detail = controlledGoods("kangning");
        View screen = detail.getWindow().getDecorView();
        // In place of the price, the screen offers to apply to see it.
        assertEquals("申请可见", text(screen, R.id.tv_price1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_kx).getVisibility());
        detail.findViewById(R.id.tv_goGouwuche).performClick();
        // Buying is refused until the application is granted.
        toast("暂不支持购买");
        detail.findViewById(R.id.cl_kx_1).performClick();
        // Confirming the dialog sends the application; on this data it is granted, since the price
        // shows next.
        dialogWith(R.id.tv_yes).findViewById(R.id.tv_yes).performClick();
        // The page reloads with the price, then the granted coupon shows.
        waitUntil(() -> text(screen, R.id.tv_price).equals("￥16.00"));
        assertEquals(View.GONE, detail.findViewById(R.id.cl_kx).getVisibility());
        // The granted coupon dialog comes after a delay, so three seconds are let pass before it
        // is looked for.
        idleFor(3000);
        Dialog granted = dialogWith(R.id.tv_linqu);
        View view = granted.getWindow().getDecorView();
        // The granted coupon is a 9.5 discount applying from an order of 1000.
        assertEquals("满1000享9.5折", text(view, R.id.tv_type));
        assertEquals("9.5折", text(view, R.id.tv_yhq_jiner));
        assertEquals("满1000元可使用", text(view, R.id.tv_keyong_jiner));
        // Claiming it ends with a toast sending the user to buy.
        view.findViewById(R.id.tv_linqu).performClick();
        toast("领取成功，快去采购吧");
    }

    @Test
    public void soldOutGoodsLeadsToItsOtherSellersInTheSkuList() {
        // Goods 1 gets zero stock on the test backend before anything loads, so its detail shows
        // it sold out and hides the add button.
        Backend.setStock(1, 0);
        GoodsDetailActivity detail = hotGoods("kangning", "感冒灵颗粒");
        View screen = detail.getWindow().getDecorView();
        assertEquals("该商品已售罄，非常抱歉！", text(screen, R.id.tv_status_hint));
        assertEquals("已售罄", text(screen, R.id.tv_stock));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_goGouwuche).getVisibility());
        detail.findViewById(R.id.tv_ckqtsp).performClick();
        SkuActivity sku = opened(SkuActivity.class);
        View list = sku.findViewById(R.id.recyclerview);
        // The sold-out one can't be bought; the other store's can.
        row(list, "康宁医药批发").findViewById(R.id.iv_goBuy).performClick();
        toast("该商品已售罄");
        dialogWith(R.id.tv_go_gouwuche).dismiss();
        View other = row(list, "华东药业");
        // The SKU list shows a half-width yen sign, unlike the full-width one on the detail
        // screen.
        assertEquals("¥12.20", text(other, R.id.tv_price));
        other.findViewById(R.id.iv_goBuy).performClick();
        Dialog buy = dialogWith(R.id.tv_go_gouwuche);
        // The other store's goods opens a buy dialog with its own stock of 240.
        waitUntil(() -> text(buy.getWindow().getDecorView(), R.id.tv_num).equals("库存240"));
        buy.dismiss();
        other.performClick();
        // Tapping the other store's row opens that store's goods, id 11.
        assertEquals(11L, started().getLongExtra("goods_id", 0));
        EditText search = sku.findViewById(R.id.et);
        search.setText("感冒灵");
        // The search IME action hands the keyword to the goods search screen instead of filtering
        // this list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent found = started();
        assertEquals(SearchGoodsActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("感冒灵", found.getStringExtra("keyword"));
        sku.findViewById(R.id.iv_toolbar_right).performClick();
        // The toolbar's right button goes to the cart.
        assertEquals(CartActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Logs in and opens the controlled-sales goods from the home tab's first list. */
    static GoodsDetailActivity controlledGoods(String account) {
        // Unlike hotGoods, the goods is tapped in the feed as first loaded, with no tab tap.
        com.draletia.quanyaotong.business.activity.home.HomeActivity home = startApp();
        login(home, account, "123456");
        View feed = home.findViewById(R.id.recyclerview);
        row(feed, "奥美拉唑肠溶胶囊").performClick();
        return loaded(opened(GoodsDetailActivity.class));
    }

    /** Opens the goods detail again with the same intent, as coming back to it. */
    static GoodsDetailActivity reopen(Intent intent) {
        // setup runs the activity through create, start and resume, so the goods load begins and
        // loaded can wait on it.
        return org.robolectric.Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
    }
}
