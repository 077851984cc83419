package com.draletia.quanyaotong.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Backend;
import cn.jpush.android.api.NotificationMessage;
import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.SplashActivity;
import org.robolectric.Robolectric;
import com.draletia.quanyaotong.business.activity.common.WebTitleActivity;
import com.draletia.quanyaotong.business.activity.goods.ShowGoodPicActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.WebActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.CouponActivity;
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.draletia.quanyaotong.business.fragment.HomeFragment;
import com.draletia.quanyaotong.business.fragment.my.AptitudeFragment;
import com.draletia.quanyaotong.business.util.SystemTimeUtil;
import com.draletia.quanyaotong.constant.UrlConst;
import com.draletia.quanyaotong.core.crash.CrashExceptionHandler;
import com.draletia.quanyaotong.core.util.YSPUtils;
import com.draletia.quanyaotong.push.PushMessageReceiver;
import com.draletia.quanyaotong.push.PushService;
import com.tamic.jswebview.browse.BridgeWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Web pages and their bridge, image viewers, push, network, logging, signing, time, crash. */
public class SystemJobsTest extends AppTest {

    /** The text of the latest toast (the app's toasts show their own view). */
    private static String toast() {
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : screenText(view).trim();
    }

    /** Opens the home's second banner, a page with a title bar, and returns its web view. */
    private static BridgeWebView bannerPage(HomeActivity home) {
        View feed = home.getSupportFragmentManager().findFragmentByTag("home").requireView();
        waitUntil(() -> ((ViewGroup) feed.findViewById(R.id.banner)).getChildCount() > 0
                && ((ViewGroup) ((ViewGroup) feed.findViewById(R.id.banner)).getChildAt(0)).getChildCount() > 1);
        ((ViewGroup) ((ViewGroup) feed.findViewById(R.id.banner)).getChildAt(0)).getChildAt(1).performClick();
        WebTitleActivity page = opened(WebTitleActivity.class);
        return (BridgeWebView) ((ViewGroup) page.findViewById(R.id.pbWebView)).getChildAt(0);
    }

    /** The page gets the session and the app's signature; its bridge calls open their screens. */
    @Test
    public void aPageCallsTheBridgeToOpenGoodsCartAndStore() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        BridgeWebView web = bannerPage(home);
        String token = YSPUtils.getString("DEVICE_TOKEN", "");
        String url = shadowOf((WebView) web).getLastLoadedUrl();
        assertTrue(url, url.contains("app/v1/h5/about?os=Android&v=1.0&app=") && url.endsWith("&flow_channel=3"));
        assertEquals("Bearer " + token, shadowOf((WebView) web).getLastAdditionalHttpHeaders().get("Authorization"));
        web.send("isFromApp", "", "cb1");
        String answer = shadowOf((WebView) web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\\\"isApp\\\":\\\"1\\\"") && answer.contains(token));

        web.send("toPgDetail", "{\"id\":1}", "");
        assertEquals(1L, started().getLongExtra("goods_id", 0));
        web.send("toShopCart", "{\"id\":1}", "");
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyDialog);
        ShadowDialog.getLatestDialog().dismiss();
        web.send("toPgStore", "{\"store_id\":1}", "");
        Intent store = started();
        assertEquals(ShopDetail1Activity.class.getName(), store.getComponent().getClassName());
        assertEquals(1, store.getIntExtra("store_id", 0));
        // Another site opened in the page gets no token.
        web.loadUrl("https://elsewhere.example/page");
        web.send("returnToken", "", "cb2");
        assertEquals("window.WebViewJavascriptBridge._answer(\"cb2\",\"\")", shadowOf((WebView) web).getLastEvaluatedJavascript());
    }

    /** A bridge call with data the page got wrong: the store it names doesn't exist, nothing opens. */
    @Test
    public void aBridgeCallWithBadDataOpensNothing() {
        HomeActivity home = startApp();
        BridgeWebView web = bannerPage(home);
        web.send("toPgStore", "{\"shop\":1}", "");
        waitUntil(() -> "店铺不存在".equals(toast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The home's "about" icon opens the served page under its title. */
    @Test
    public void theAboutIconOpensTheServedPage() throws Exception {
        HomeActivity home = startApp();
        home.getSupportFragmentManager().findFragmentByTag("home").requireView().findViewById(R.id.iv_msg).performClick();
        WebActivity about = next(WebActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_toolbar_title)).getText().toString());
        String url = shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(UrlConst.baseUrl() + "app/v1/h5/about", url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<title>关于我们</title>"));
        }
    }

    /** A certificate's picture opens full screen, counted, and saves into the gallery. */
    @Test
    public void aCertificatePictureOpensFullScreenAndSaves() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> ((TextView) home.findViewById(R.id.tv_jifen)).getText().toString().startsWith("积分"));
        home.findViewById(R.id.tv_qyrz).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ShowCertificationActivity status;
        // The certificates' reply is held until the pages that listen for it are there.
        synchronized (Backend.class) {
            status = next(ShowCertificationActivity.class);
            ((ViewPager) status.findViewById(R.id.viewPager)).setCurrentItem(2);
            // The looper alone: the held reply keeps a request under way.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        RecyclerView[] papers = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment page : status.getSupportFragmentManager().getFragments()) {
                if (page instanceof AptitudeFragment && page.getView() != null) {
                    papers[0] = page.getView().findViewById(R.id.recyclerview);
                    papers[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                    papers[0].layout(0, 0, 1080, 1920);
                    return papers[0].getChildCount() > 0
                            && ((RecyclerView) papers[0].getChildAt(0).findViewById(R.id.recyclerview)).getChildCount() > 0;
                }
            }
            return false;
        });
        RecyclerView pictures = papers[0].getChildAt(0).findViewById(R.id.recyclerview);
        int count = pictures.getAdapter().getItemCount();
        pictures.getChildAt(0).performClick();
        ShowGoodPicActivity viewer = next(ShowGoodPicActivity.class);
        assertEquals("(1/" + count + ")", ((TextView) viewer.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // The gallery's first new picture is written here.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(viewer.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), gallery);
        viewer.findViewById(R.id.tv_toolbar_right).performClick();
        waitUntil(() -> "下载成功".equals(toast()) || "下载失败".equals(toast()));
        assertEquals("下载成功", toast());
        assertEquals("PNG", new String(gallery.toByteArray(), 1, 3, StandardCharsets.US_ASCII));
    }

    private static NotificationMessage push(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        return message;
    }

    /** A tapped notification opens its screen, the login first where it needs one. */
    @Test
    public void aTappedPushOpensTheLoginFirstWhereItNeedsOne() {
        HomeActivity home = startApp();
        PushMessageReceiver receiver = new PushMessageReceiver();
        receiver.onNotifyMessageOpened(home, push("{\"type\":\"3\",\"native_type\":\"13\",\"message_id\":\"0\"}"));
        Intent login = started();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        receiver.onNotifyMessageOpened(home, push("{\"type\":\"3\",\"native_type\":\"6\",\"native_data\":\"3\",\"message_id\":\"0\"}"));
        assertEquals(3L, started().getLongExtra("goods_id", 0));
    }

    /** Logged in, the same push opens its screen; a page's message is marked read. */
    @Test
    public void aTappedPushOpensItsScreenAndMarksTheMessageRead() throws Exception {
        // Apart from the guest's pushes: their read marks answer 40001, and one arriving after the login logs out.
        HomeActivity home = startApp();
        PushMessageReceiver receiver = new PushMessageReceiver();
        login(home, "kangning", "123456");
        receiver.onNotifyMessageOpened(home, push("{\"type\":\"3\",\"native_type\":\"13\",\"message_id\":\"0\"}"));
        assertEquals(CouponActivity.class.getName(), started().getComponent().getClassName());
        String url = UrlConst.baseUrl() + "app/v1/h5/about";
        receiver.onNotifyMessageOpened(home, push("{\"type\":\"2\",\"url\":\"" + url + "\",\"message_id\":\"2\"}"));
        WebTitleActivity page = opened(WebTitleActivity.class);
        assertEquals(url, page.getIntent().getStringExtra("url"));
        waitUntil(() -> read(2));
    }

    private static boolean read(int message) {
        try {
            return Backend.state("messages").matches(".*\\{\"id\":" + message + ",[^}]*\"is_read\":1,.*");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A push of a type the app doesn't know opens nothing; its message still counts as read. */
    @Test
    public void aPushOfAnUnknownTypeOpensNothing() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        new PushMessageReceiver().onNotifyMessageOpened(home, push("{\"type\":\"3\",\"native_type\":\"99\",\"message_id\":\"2\"}"));
        waitUntil(() -> read(2));
        new PushMessageReceiver().onNotifyMessageOpened(home, push("{\"type\":\"coupon\",\"message_id\":\"2\"}"));
        idleFor(500);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The push SDK finds the app's push service and receiver in the manifest. */
    @Test
    public void theManifestDeclaresThePushServiceAndReceiver() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        assertEquals(PushService.class.getName(), packages.getServiceInfo(new ComponentName(app, PushService.class), 0).name);
        assertEquals(PushMessageReceiver.class.getName(),
                packages.getReceiverInfo(new ComponentName(app, PushMessageReceiver.class), 0).name);
    }

    /** Back online, the home tab runs its checks again: a member now logged in gets the day's ad. */
    @Test
    public void reconnectingRunsTheHomeChecksAgain() {
        HomeActivity home = startApp();
        HomeFragment feed = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("home");
        // The start's own checks are done (nothing for a guest) before the member logs in.
        waitUntil(() -> feed.getActivityDialogIndex() == 0 && feed.getHomeEntity108() != null);
        login(home, "kangning", "123456");
        idleFor(1000);
        assertFalse(dailyAdShowing());
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(SystemJobsTest::dailyAdShowing);
    }

    private static boolean dailyAdShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.iv_gb) != null;
    }

    /** Leaving a tab logs the visit with its entrance. */
    @Test
    public void leavingTheHomeTabLogsTheVisit() throws Exception {
        HomeActivity home = startApp();
        home.findViewById(R.id.tv_classify).performClick();
        waitUntil(() -> usage().contains("\"entrance_id\":\"1\""));
        home.findViewById(R.id.tv_home).performClick();
        waitUntil(() -> usage().contains("\"entrance_id\":\"2\""));
    }

    private static String usage() {
        try {
            return Backend.state("usage");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in refuses a request whose sign isn't the one of the app's salt. */
    @Test
    public void aRequestWithAWrongSignIsRefused() {
        HomeActivity home = startApp();
        System.setProperty("quanyaotong.sign_salt", "ANOTHER_SALT");
        try {
            home.findViewById(R.id.tv_mine).performClick();
            LoginActivity login = next(LoginActivity.class);
            login.findViewById(R.id.label_passwd_login).performClick();
            ((EditText) login.findViewById(R.id.et_pwd_phone)).setText("kangning");
            ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
            login.findViewById(R.id.ibSelect).performClick();
            login.findViewById(R.id.btn_login).performClick();
            waitUntil(() -> "签名错误".equals(toast()));
            assertFalse(login.isFinishing());
        } finally {
            System.clearProperty("quanyaotong.sign_salt");
        }
    }

    /** With the server's clock an hour ahead, the seckill countdown counts on the server's time. */
    @Test
    public void seckillCountdownRunsOnTheServersClock() throws Exception {
        Field difference = SystemTimeUtil.class.getDeclaredField("timeDifference");
        difference.setAccessible(true);
        difference.set(null, 0L);
        try {
            Backend.setClockAhead(3600);
            startApp();
            waitUntil(() -> Math.abs(SystemTimeUtil.INSTANCE.getSystemTime() - System.currentTimeMillis() / 1000 - 3600) <= 1);
            // Seckills that came before the server's time count on the device's clock: start again.
            Robolectric.buildActivity(SplashActivity.class).setup();
            idleFor(1000);
            HomeActivity home = next(HomeActivity.class);
            HomeFragment fragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("home");
            View feed = fragment.requireView();
            // The seckill list comes in its own reply: 更多 turns through it once it is there.
            waitUntil(() -> "板蓝根颗粒".contentEquals(((TextView) feed.findViewById(R.id.tv_name)).getText())
                    && fragment.getSecKillData().size() > 1);
            feed.findViewById(R.id.tv_ms_more).performClick();
            waitUntil(() -> ((TextView) feed.findViewById(R.id.tv_time_ms)).getText().toString().matches("02天  2(2:59:\\d\\d|3:00:00)"));
        } finally {
            Backend.stop();
            difference.set(null, 0L);
        }
    }

    /** The app's crash handler is in place and writes the crash with the app's version. */
    @Test
    public void aCrashIsWrittenToTheCrashFolder() throws Exception {
        startApp();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashExceptionHandler);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // What the handler does before it ends the process (the test JVM must live on).
        Method save = CrashExceptionHandler.class.getDeclaredMethod("save", Throwable.class);
        save.setAccessible(true);
        save.invoke(CrashExceptionHandler.getInstance(), new IllegalStateException("broken cart"));
        File[] logs = RuntimeEnvironment.getApplication().getExternalFilesDir("crash").listFiles();
        assertEquals(1, logs.length);
        String log = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.startsWith("App Version：1.0") && log.contains("java.lang.IllegalStateException: broken cart"));
    }
}
