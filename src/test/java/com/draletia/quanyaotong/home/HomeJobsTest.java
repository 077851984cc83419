/*
 * Robolectric tests drive the home tab from a cold start, tapping its views and reading the text
 * they render. They then check which screen each tap starts, which dialogs appear and what
 * Backend.state records. Most tests begin with startApp, or with restartApp to launch again from
 * the splash screen, and call feed so the goods list has loaded before anything is tapped. Several
 * tests rely on a fixed order of steps: logging in before a restart, pausing and resuming the home
 * to let the next pop-up come, and setting the installed version code to 0 before the start so an
 * update is offered.
 */
package com.draletia.quanyaotong.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import backend.Backend;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.im.android.api.JMessageClient;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.HotSelectionActivity;
import com.draletia.quanyaotong.business.activity.home.RecentWorkActivity;
import com.draletia.quanyaotong.business.activity.home.SkuActivity;
import com.draletia.quanyaotong.business.activity.home.SplashActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.CouponActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.dialogs.CouponDialog;
import com.draletia.quanyaotong.business.dialogs.HomeAdDialog;
import com.draletia.quanyaotong.business.dialogs.LoadingProgress;
import com.draletia.quanyaotong.business.dialogs.SmashEggDialog;
import com.draletia.quanyaotong.business.dialogs.update.DownloadManager;
import com.draletia.quanyaotong.business.dialogs.update.UpgradeDownloadDialog;
import com.draletia.quanyaotong.business.fragment.HomeFragment;
import com.draletia.quanyaotong.business.fragment.shop.ShopFragment;
import com.draletia.quanyaotong.push.PushMessageReceiver;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home tab, its navigation, pop-ups, update check, coupons, sub-site and badge. */
public class HomeJobsTest extends HomeAreaTest {

    /**
     * Returns the home fragment's root view only once the goods list shows "奥美拉唑肠溶胶囊", the first
     * tab's goods (see the refresh check below), so callers tap sections only after the served
     * data has arrived.
     */
    private static View feed(HomeActivity home) {
        View view = homeFragment(home).requireView();
        waitUntil(() -> screenText(view.findViewById(R.id.recyclerview)).contains("奥美拉唑肠溶胶囊"));
        return view;
    }

    /** Scrolls the home back to its top, pulls it down to refresh and waits for the reload. */
    private static void pullToRefresh(View view) {
        ((AppBarLayout) view.findViewById(R.id.appBarLayout)).setExpanded(true, false);
        // The app bar is expanded without animation and given a short idle so the home is at its
        // top before the pull; the longer idle afterwards gives the reload time, and callers still
        // wait for the exact result they expect.
        idleFor(100);
        pull(view.findViewById(R.id.srl_home), true);
        idleFor(1000);
    }

    @Test
    public void homeFeedShowsTheServedSectionsSeckillCountdownAndGoodsTabs() {
        View view = feed(startApp());
        assertEquals(View.VISIBLE, view.findViewById(R.id.fl_banner).getVisibility());
        assertTrue(screenText(view.findViewById(R.id.rv_hot)).startsWith("感冒灵\n"));
        assertTrue(screenText(view.findViewById(R.id.grid_viewpager)).contains("近效特卖"));
        assertEquals(View.GONE, view.findViewById(R.id.sdv_3).getVisibility());
        // The seckill ending first (in 30 hours), counted down from the server's time.
        assertEquals("板蓝根颗粒", text(view, R.id.tv_name));
        // The countdown reads days, then hours:minutes:seconds. With 30 hours left it shows 01天
        // and then 05:59:ss, or 06:00:0s if read within the first seconds, so the pattern accepts
        // both sides of that hour boundary.
        assertTrue(text(view, R.id.tv_time_ms), text(view, R.id.tv_time_ms).matches("01天  0(5:59:\\d\\d|6:00:0\\d)"));
        // A guest sees "登录可见" in place of the price; ListsJobsTest taps this same text to reach
        // the login screen.
        assertEquals("登录可见", text(view, R.id.tv_price));
        view.findViewById(R.id.tv_ms_more).performClick();
        waitUntil(() -> text(view, R.id.tv_name).equals("维生素C片"));
        // After "more", the next seckill is 72 hours away by the same count, so the text is 02天
        // 23:59:ss or, at the edge, 03天 00:00:0s.
        waitUntil(() -> text(view, R.id.tv_time_ms).matches("0(2天  23:59:\\d\\d|3天  00:00:0\\d)"));
        // Goods tabs: the hidden one is left out, the hot one lists by sales.
        String tabs = screenText(view.findViewById(R.id.gv_nav));
        assertFalse(tabs.contains("新品上架"));
        tap(view.findViewById(R.id.gv_nav), "平台热销");
        waitUntil(() -> screenText(view.findViewById(R.id.recyclerview)).contains("阿莫西林胶囊"));
        String goods = screenText(view.findViewById(R.id.recyclerview));
        // indexOf compares positions in the rendered text: the hot tab must list 维生素C片, 阿莫西林胶囊 and
        // 感冒灵颗粒 from top to bottom, and leave out 连花清瘟胶囊, which only another sub-site's hot tab
        // shows.
        assertTrue(goods, goods.indexOf("维生素C片") < goods.indexOf("阿莫西林胶囊")
                && goods.indexOf("阿莫西林胶囊") < goods.indexOf("感冒灵颗粒") && !goods.contains("连花清瘟胶囊"));
        // Pulling to refresh starts again from the first tab.
        pullToRefresh(view);
        // Waiting for the hot tab's goods to go first keeps the next check from reading a list
        // that is still being replaced.
        waitUntil(() -> !screenText(view.findViewById(R.id.recyclerview)).contains("阿莫西林胶囊"));
        assertTrue(screenText(view.findViewById(R.id.recyclerview)).contains("奥美拉唑肠溶胶囊"));
    }

    @Test
    public void bannersAdSlotsAndNavIconsOpenTheirTargets() {
        HomeActivity home = startApp();
        View view = feed(home);
        // Each tap is checked through started(), the intent of the activity it launched, so the
        // checks below read class names and extras rather than the screens themselves.
        view.findViewById(R.id.iv_hd).performClick();
        assertEquals(BringStockCenterActivity.class.getName(), started().getComponent().getClassName());
        // The banner's pages are the children of its first child view; page 0 links to goods and
        // page 1 to a web page.
        ViewGroup pages = (ViewGroup) ((ViewGroup) view.findViewById(R.id.banner)).getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent goods = started();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The default 0 passed to getLongExtra makes a missing extra fail the comparison instead
        // of matching it.
        assertEquals(1L, goods.getLongExtra("goods_id", 0));
        pages.getChildAt(1).performClick();
        Intent web = started();
        assertEquals(WebTitleActivity.class.getName(), web.getComponent().getClassName());
        // Only the end of the url is compared, so the check does not depend on the server host in
        // use.
        assertTrue(web.getStringExtra("url").endsWith("/app/v1/h5/about"));
        tap(view.findViewById(R.id.grid_viewpager), "平台热销");
        Intent hot = started();
        assertEquals(HotSelectionActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("platform_hot", hot.getStringExtra("type"));
        tap(view.findViewById(R.id.grid_viewpager), "近效特卖");
        assertEquals(RecentWorkActivity.class.getName(), started().getComponent().getClassName());
        tap(view.findViewById(R.id.grid_viewpager), "康宁医药");
        Intent store1 = started();
        assertEquals(ShopDetail1Activity.class.getName(), store1.getComponent().getClassName());
        assertEquals(1, store1.getIntExtra("store_id", 0));
        view.findViewById(R.id.sdv_1).performClick();
        Intent store2 = started();
        assertEquals(ShopDetailActivity.class.getName(), store2.getComponent().getClassName());
        assertEquals(2, store2.getIntExtra("store_id", 0));
        // The small banner opens the SKU list of its standard goods.
        ((ViewGroup) ((ViewGroup) view.findViewById(R.id.banner_small)).getChildAt(0)).getChildAt(0).performClick();
        // Unlike started(), opened returns the SkuActivity itself, so its rendered text can be
        // read.
        SkuActivity sku = opened(SkuActivity.class);
        waitUntil(() -> screenText(sku.getWindow().getDecorView()).contains("电子血压计"));
        // The brand-stores icon switches to the shop tab.
        tap(view.findViewById(R.id.grid_viewpager), "品牌店铺");
        // The shop tab is added under the tag "shop" and the home fragment is hidden rather than
        // removed, so both stay in the manager and isHidden tells which one shows.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("shop") != null);
        ShopFragment shop = (ShopFragment) home.getSupportFragmentManager().findFragmentByTag("shop");
        assertFalse(shop.isHidden());
        assertTrue(homeFragment(home).isHidden());
    }

    /** Starts the app again as the launcher would, keeping what the app stored. */
    private static ActivityController<HomeActivity> restartApp() {
        // The launcher intent targets SplashActivity; after its setup, a second of idle lets it
        // start its next screen. That intent, taken from the application's started-activity
        // record, then builds the HomeActivity, so the home receives whatever the splash passed
        // on.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        idleFor(1000);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    /**
     * Returns the most recently created dialog only while it is still showing, and null otherwise.
     * Checks such as latestShowing() instanceof X therefore turn false once the dialog closes, and
     * since instanceof on null is false, callers need no null check.
     */
    private static Dialog latestShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void popupsOfALoggedInStartComeOneByOneAndOnlyOnceADay() throws Exception {
        HomeActivity first = startApp();
        // The guest's pop-up sequence ends first: ending after the login, it would show the daily ad.
        waitUntil(() -> homeFragment(first).getActivityDialogIndex() == 0);
        login(first, "kangning", "123456");
        // The restart keeps the login stored by the first start, so the new home runs the
        // logged-in pop-up sequence from its beginning.
        ActivityController<HomeActivity> app = restartApp();
        // The gift: claiming it grants its coupons and lists them.
        waitUntil(() -> latestShowing() instanceof HomeAdDialog);
        latestShowing().findViewById(R.id.iv).performClick();
        waitUntil(() -> latestShowing() instanceof CouponDialog);
        Dialog coupons = latestShowing();
        assertTrue(screenText(coupons.getWindow().getDecorView()).contains("新人礼 满200减20\n1张"));
        // Backend.state returns stored rows as JSON text; the substring ties member 1 to coupon 4
        // and needs no fields after coupon_id.
        assertTrue(Backend.state("member_coupons").contains("\"member_id\":1,\"coupon_id\":4,"));
        coupons.findViewById(R.id.view_blank).performClick();
        assertEquals(CouponActivity.class.getName(), started().getComponent().getClassName());
        // Back on the home: the gold egg, and its prize.
        app.pause().resume();
        waitUntil(() -> latestShowing() instanceof SmashEggDialog);
        Dialog egg = latestShowing();
        egg.findViewById(R.id.ivPic).performClick();
        waitUntil(() -> egg.findViewById(R.id.flPrize).getVisibility() == View.VISIBLE);
        assertEquals("¥5", text(egg.getWindow().getDecorView(), R.id.tvPrizeAmount));
        assertEquals(View.GONE, egg.findViewById(R.id.tvNoPrize).getVisibility());
        assertTrue(Backend.state("member_coupons").contains("\"member_id\":1,\"coupon_id\":5,"));
        egg.findViewById(R.id.ivClose).performClick();
        // Waiting for isShowDialog to clear keeps the next resume from overlapping with the egg's
        // closing.
        waitUntil(() -> !homeFragment(app.get()).isShowDialog());
        // Then the daily ad; its picture opens its target.
        app.pause().resume();
        // The daily ad is recognised by its close view iv_gb rather than by its class.
        waitUntil(() -> latestShowing() != null && latestShowing().findViewById(R.id.iv_gb) != null);
        latestShowing().findViewById(R.id.sdv).performClick();
        assertEquals(HotSelectionActivity.class.getName(), started().getComponent().getClassName());
        // Nothing more today, even after another start: the egg is passed over, then the ad.
        long shown = popupsShown();
        app.pause().resume();
        ActivityController<HomeActivity> again = restartApp();
        // Index 1 on the new start, with no egg shown, marks the egg step as passed over; the
        // resume and idle after it give the ad its chance, and the unchanged count shows it did
        // not come.
        waitUntil(() -> homeFragment(again.get()).getActivityDialogIndex() == 1);
        again.pause().resume();
        idleFor(1000);
        assertEquals(shown, popupsShown());
    }

    /**
     * Counts every dialog Robolectric recorded as shown, leaving out LoadingProgress so that
     * loading spinners do not change the total.
     */
    private static long popupsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> !(dialog instanceof LoadingProgress)).count();
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        PackageInfo installed = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // A version code of 0 makes the server's version the newer one; Robolectric's mutable
        // package info lets the test set this before the app starts.
        installed.versionCode = 0;
        HomeFragment fragment = homeFragment(startApp());
        // The offer is a DialogFragment in the home fragment's child manager, tagged with its
        // class name.
        waitUntil(() -> fragment.getChildFragmentManager().findFragmentByTag(UpgradeDownloadDialog.class.getName()) != null);
        DialogFragment offer = (DialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(UpgradeDownloadDialog.class.getName());
        String text = screenText(offer.requireView());
        assertTrue(text, text.contains("发现新版本 V1.0.0") && text.contains("2. 修复已知问题") && text.contains("以后再说"));
        tap(offer.requireView(), "立即更新");
        Intent install = started();
        // apkFile gives the expected download location for version 1.0.0. The install intent must
        // point at that file and carry the package-archive MIME type, and the file must not be
        // empty.
        File apk = DownloadManager.apkFile(RuntimeEnvironment.getApplication(), "1.0.0");
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith(apk.getName()));
        assertTrue(apk.length() > 0);
        // The offer removes itself once the install has started.
        waitUntil(() -> !offer.isAdded());
    }

    /** A screen recreated, as on rotation, shows the same offer again. */
    @Test
    public void anOfferKeepsItsVersionWhenItsScreenIsRecreated() {
        // The same version trick as above, set before the first start so that both starts see
        // version 0.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        startApp();
        ActivityController<HomeActivity> app = restartApp();
        // The offer is awaited on the restarted home before recreate, so the recreation has a
        // shown offer to restore.
        waitUntil(() -> homeFragment(app.get()).getChildFragmentManager().findFragmentByTag(UpgradeDownloadDialog.class.getName()) != null);
        app.recreate();
        // After recreation the offer is read as the first child fragment, which holds only if it
        // was restored and is the only child there.
        DialogFragment offer = (DialogFragment) homeFragment(app.get()).getChildFragmentManager().getFragments().get(0);
        String text = screenText(offer.requireView());
        assertTrue(text, text.contains("发现新版本 V1.0.0") && text.contains("2. 修复已知问题"));
    }

    @Test
    public void anInstalledCurrentVersionIsNotOfferedAnUpdate() {
        HomeFragment fragment = homeFragment(startApp());
        // The test waits until the index reads 0, the point other tests use to mark the end of the
        // guest's pop-up sequence, so the missing offer is not just a late one.
        waitUntil(() -> fragment.getActivityDialogIndex() == 0);
        assertEquals(null, fragment.getChildFragmentManager().findFragmentByTag(UpgradeDownloadDialog.class.getName()));
    }

    @Test
    public void aClaimedHomeCouponStaysClaimed() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        View view = feed(home);
        View strip = view.findViewById(R.id.rv_yhq);
        // screenText puts each vertically set character on its own line, so "已\n领\n取" is the
        // claimed label and "立\n即\n领\n取" the claimable one; the strip's first coupon is the ¥30.00
        // cross-store one.
        waitUntil(() -> screenText(strip).contains("已\n领\n取"));
        assertTrue(screenText(strip).startsWith("¥30.00\n满500.00可用\n跨店通用\n立\n即\n领\n取\n"));
        tap(strip, "跨店通用");
        waitUntil(() -> screenText(strip).startsWith("¥30.00\n满500.00可用\n跨店通用\n已\n领\n取\n"));
        pullToRefresh(view);
        // The first coupon still reads claimed after the reload, so the claim lasts beyond the
        // view that made it.
        assertTrue(screenText(strip).startsWith("¥30.00\n满500.00可用\n跨店通用\n已\n领\n取\n"));
    }

    @Test
    public void aHomeCouponAsksAGuestToLogIn() {
        View view = feed(startApp());
        // For a guest, tapping the coupon leads to the login screen, as the started intent shows.
        tap(view.findViewById(R.id.rv_yhq), "跨店通用");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void anotherSubSiteReloadsTheHomeWithItsOwnOffers() {
        HomeActivity home = startApp();
        View view = feed(home);
        view.findViewById(R.id.tv_site).performClick();
        // The site picker is the latest dialog right after the tap; its list fills in later, so
        // the test waits for "华南站" before tapping it.
        Dialog sites = latestShowing();
        waitUntil(() -> screenText(sites.getWindow().getDecorView()).contains("华南站"));
        tap(sites.getWindow().getDecorView(), "华南站");
        // On the other site the seckill block hides and the first tab lists nothing, while the
        // coupon strip keeps the cross-store coupon but not the one from 康宁医药批发.
        waitUntil(() -> view.findViewById(R.id.cl_ms).getVisibility() == View.GONE);
        waitUntil(() -> screenText(view.findViewById(R.id.recyclerview)).isEmpty());
        String coupons = screenText(view.findViewById(R.id.rv_yhq));
        assertTrue(coupons.contains("跨店通用") && !coupons.contains("康宁医药批发"));
        tap(view.findViewById(R.id.gv_nav), "平台热销");
        waitUntil(() -> screenText(view.findViewById(R.id.recyclerview)).contains("连花清瘟胶囊"));
        // That site's hot tab lists 连花清瘟胶囊 and leaves out 维生素C片, which the first site's hot tab
        // listed.
        assertFalse(screenText(view.findViewById(R.id.recyclerview)).contains("维生素C片"));
    }

    @Test
    public void loggingInShowsTheUnreadBadgeAndLogsIntoIm() {
        // Logging out of JMessage first means any IM login afterwards comes from this app's own
        // login.
        JMessageClient.logout();
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        View view = feed(home);
        // One unread message is stored for this user, so the badge reads "1".
        waitUntil(() -> text(view, R.id.tv_red_hint).equals("1"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_red_hint).getVisibility());
        // A count of at least 0 from getAllUnReadMsgCount is taken to mean the IM login has
        // happened.
        waitUntil(() -> JMessageClient.getAllUnReadMsgCount() >= 0);
        // Opening the pushed message marks it read; the next reload drops the badge.
        NotificationMessage push = new NotificationMessage();
        // The receiver reads the type and message_id from these extras; the test then checks that
        // the stored message titled 感冒季促销 became read.
        push.notificationExtras = "{\"type\":\"4\",\"message_id\":\"2\"}";
        new PushMessageReceiver().onNotifyMessageOpened(home, push);
        waitUntil(() -> read("感冒季促销"));
        pullToRefresh(view);
        waitUntil(() -> view.findViewById(R.id.tv_red_hint).getVisibility() == View.GONE);
    }

    /** Whether the stand-in holds the message as read. */
    private static boolean read(String title) {
        try {
            // The pattern finds the title and then "is_read":1 before the next closing brace, that
            // is, in the same JSON object; (?s) lets .* cross line breaks in the stored text.
            return Backend.state("messages").matches("(?s).*\"title\":\"" + title + "\"[^}]*\"is_read\":1.*");
        } catch (ReflectiveOperationException e) {
            // Backend.state throws a reflective checked exception; turning it into an
            // AssertionError lets read be called inside waitUntil lambdas.
            throw new AssertionError(e);
        }
    }
}
