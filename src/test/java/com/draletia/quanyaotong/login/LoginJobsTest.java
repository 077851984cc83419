/*
 * Drives each login-area job through the real screens, starting the app from its icon and reading
 * results from views, toasts, shared preferences and the Backend class's state. Tests move between
 * screens with next(), which takes the activity started last, and poll with waitUntil while
 * requests finish on the looper. The static helpers below hold the shared steps: launching,
 * typing, asking for SMS codes, logging in by code, catching toasts and dialogs, and picking a
 * store. They are package-visible so LoginRulesTest can import them. Backend keeps its data across
 * the steps of one test, so a code or password set early is checked later.
 */
package com.draletia.quanyaotong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.SplashActivity;
import com.draletia.quanyaotong.business.activity.home.WebActivity;
import com.draletia.quanyaotong.business.activity.login.ForgetPwdActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.login.RegSetPwdActivity;
import com.draletia.quanyaotong.business.activity.login.RegisterActivity;
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity;
import com.draletia.quanyaotong.business.activity.my.SettingActivity;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.constant.UrlConst;
import com.draletia.quanyaotong.core.util.ACache;
import com.draletia.quanyaotong.core.util.YSPUtils;
import com.draletia.quanyaotong.push.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Start and privacy consent, the tab shell, logins by SMS code and password,
 * picking one of a phone's stores, registration and its password, forgotten password, session
 * expiry and logout, each from the app's start against the backend stand-in.
 */
public class LoginJobsTest extends AppTest {

    @Test
    public void privacyDeclinedLeavesTheAppAgreedOpensHomeAndIsNotAskedAgain() {
        // The first launch shows the privacy dialog, so it is read before any button is tapped.
        SplashActivity first = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        TextView content = privacy.findViewById(R.id.tv_content);
        // The span is found by the agreement title's position in the text, so the test does not
        // depend on where the title sits in the dialog text.
        int link = content.getText().toString().indexOf("《全药通用户注册协议》");
        ((Spanned) content.getText()).getSpans(link, link + 1, ClickableSpan.class)[0].onClick(content);
        WebActivity page = next(WebActivity.class);
        assertEquals(UrlConst.baseUrl() + "app/v1/h5/registerAgreement",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // Declining finishes the splash without starting anything; started() is null only because
        // next() already took the WebActivity intent from the queue.
        privacy.findViewById(R.id.tv_no).performClick();
        assertTrue(first.isFinishing());
        assertNull(started());

        launch();
        Dialog again = ShadowDialog.getLatestDialog();
        // Comparing instances shows that a second launch builds a new consent dialog rather than
        // reusing the declined one.
        assertTrue(again != privacy && again.isShowing());
        again.findViewById(R.id.tv_yes).performClick();
        next(HomeActivity.class);

        // Only dialogs shown after this count belong to the third launch; subList(shown, size)
        // skips the ones already seen.
        int shown = ShadowDialog.getShownDialogs().size();
        launch();
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            // None of these dialogs may hold the decline button, so consent is not asked again
            // once accepted.
            assertNull(dialog.findViewById(R.id.tv_no));
        }
        next(HomeActivity.class);
    }

    @Test
    public void tabShellRegistersForPushUpdatesTagsAndKeepsTheFlowChannelOfALink() {
        HomeActivity home = startApp();
        // The JSON fragment starts the device's tag list with the store tag; the closing bracket
        // is left off so the same prefix matches both before and after more tags are added.
        String tags = "\"" + JPushInterface.getRegistrationID(home) + "\":[\"site_1\"";
        // Before login the list must be exactly ["site_1"], which the trailing bracket enforces.
        waitUntil(() -> devices().contains(tags + "]"));
        home.findViewById(R.id.tv_classify).performClick();
        idleFor(0);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("classify").isVisible());

        login(home, "kangning", "123456");
        CustomMessage message = new CustomMessage();
        // A custom message of content type "1" makes the receiver update the tags again, and after
        // login that adds member_1.
        message.contentType = "1";
        new PushMessageReceiver().onMessage(home, message);
        waitUntil(() -> devices().contains(tags + ",\"member_1\""));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("quanyaotong://home?flow_channel=12"))
                .setClass(home, HomeActivity.class);
        // A second HomeActivity is built from a deep link; its flow_channel query value, 12, must
        // be stored in ACache under "flow".
        Robolectric.buildActivity(HomeActivity.class, link).setup();
        assertEquals("12", ACache.get(home).getAsString("flow"));
    }

    @Test
    public void smsLoginFromTheCartTabSavesTheLoginAndTheImAccount() {
        HomeActivity home = startApp();
        home.findViewById(R.id.tv_purchase).performClick();
        LoginActivity login = next(LoginActivity.class);
        String code = requestCode(login, R.id.et_code_phone, "13800000002");
        codeLogin(login, "13800000002", code);
        // The login screen finishes once the code login succeeds, and only then are the saved
        // values ready to check.
        waitUntil(login::isFinishing);

        // Tapping the cart tab again now selects it instead of opening the login screen.
        home.findViewById(R.id.tv_purchase).performClick();
        assertTrue(home.findViewById(R.id.tv_purchase).isSelected());
        // login_type is 1 after an SMS-code login and 2 after a password login, as the next test
        // checks.
        assertEquals(1, YSPUtils.getInt("login_type"));
        assertEquals("qyt_3", YSPUtils.getString("IM_USER_NAME"));
    }

    @Test
    public void passwordLoginFromTheMineTabShowsTheMembersCompany() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> "康宁社区大药房".equals(companyShown(home)));
        assertEquals(2, YSPUtils.getInt("login_type"));
    }

    @Test
    public void smsLoginOfAPhoneWithTwoStoresLogsInToThePickedOne() {
        HomeActivity home = startApp();
        home.findViewById(R.id.tv_mine).performClick();
        LoginActivity login = next(LoginActivity.class);
        String code = requestCode(login, R.id.et_code_phone, "13800000001");
        codeLogin(login, "13800000001", code);
        // This phone owns two stores, so the login waits in a dialog listing them until one is
        // picked and submitted.
        Dialog stores = dialogWith(R.id.tv_submit);
        pick(stores, "kangning2");
        stores.findViewById(R.id.tv_submit).performClick();
        waitUntil(login::isFinishing);

        home.findViewById(R.id.tv_mine).performClick();
        // The Mine tab shows the second store's company, which proves the picked store, not the
        // first, became the session.
        waitUntil(() -> "康宁社区大药房二店".equals(companyShown(home)));
    }

    /** The password screen is reached only from registration. */
    @Test
    public void registrationThenItsPasswordLogsInAndLeadsToCertification() throws Exception {
        HomeActivity home = startApp();
        home.findViewById(R.id.tv_mine).performClick();
        LoginActivity login = next(LoginActivity.class);
        login.findViewById(R.id.tv_reg).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        String code = requestCode(register, R.id.et_phone, "13900000001");
        type(register, R.id.et_verify_code, code);
        register.findViewById(R.id.ibSelect).performClick();
        register.findViewById(R.id.btn_register).performClick();
        // startedIs only peeks at the queue, so next() can still take the RegSetPwdActivity
        // intent.
        waitUntil(() -> startedIs(RegSetPwdActivity.class));

        RegSetPwdActivity password = next(RegSetPwdActivity.class);
        type(password, R.id.et_pwd, "abc123");
        type(password, R.id.et_pwd_two, "abc123");
        password.findViewById(R.id.btn_register).performClick();
        waitUntil(password::isFinishing);
        // started() takes the activity started after the password screen finished, which must be
        // the enterprise type screen.
        assertEquals(EnterpriseTypeActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(register.isFinishing() && login.isFinishing() && CommonUtil.isLogin());
        assertEquals("13900000001", UserInfoManager.getInstance().getPhone());
        // The member record must hold both the phone and the plain password "abc123", in that
        // field order.
        assertTrue(Backend.state("members").contains("\"mobile\":\"13900000001\",\"password\":\"abc123\""));
    }

    @Test
    public void forgottenPasswordIsReplacedAndWorksAtTheNextLogin() {
        HomeActivity home = startApp();
        home.findViewById(R.id.tv_mine).performClick();
        LoginActivity login = next(LoginActivity.class);
        login.findViewById(R.id.tv_take_pwd).performClick();
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        String code = requestCode(forget, R.id.et_code_phone, "13800000002");
        type(forget, R.id.et_verify_code, code);
        type(forget, R.id.et_pwd, "newpass1");
        type(forget, R.id.et_pwd_two, "newpass1");
        forget.findViewById(R.id.btn_sure).performClick();
        // This phone owns at least one store, so the store dialog comes up before the password
        // change is confirmed.
        Dialog stores = dialogWith(R.id.tv_submit);
        assertEquals("密码修改成功，请重新登录", toastAfter(() -> stores.findViewById(R.id.tv_submit).performClick()));
        assertTrue(forget.isFinishing());

        login.findViewById(R.id.label_passwd_login).performClick();
        // Only the new password "newpass1" is tried, so finishing the login screen proves it
        // replaced the old one.
        type(login, R.id.et_pwd_phone, "xinkai");
        type(login, R.id.et_pwd, "newpass1");
        login.findViewById(R.id.ibSelect).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
    }

    @Test
    public void expiredSessionClearsTheLoginAndOffersLoginOverTheHomeTab() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        // Expiring the sessions on the Backend side makes the next request of the Mine tab fail as
        // expired.
        Backend.expireSessions();
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录已过期，请重新登录", shadowOf(expired).getMessage().toString());
        // The negative button drops the login and returns to the home tab; idleFor(0) runs the
        // posted UI work before the checks.
        expired.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertTrue(home.findViewById(R.id.tv_home).isSelected());
        assertFalse(CommonUtil.isLogin());

        // Another dialog, holding tv_login, then offers to log in again, and tapping it opens the
        // login screen.
        dialogWith(R.id.tv_login).findViewById(R.id.tv_login).performClick();
        next(LoginActivity.class);
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAndReopensHome() {
        HomeActivity home = startApp();
        login(home, "kangning", "123456");
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> "康宁社区大药房".equals(companyShown(home)));
        home.findViewById(R.id.iv_set).performClick();
        SettingActivity settings = next(SettingActivity.class);
        settings.findViewById(R.id.btn_logout).performClick();
        waitUntil(settings::isFinishing);
        // Logout finishes both settings and the current home; a new HomeActivity is started in its
        // place.
        assertTrue(home.isFinishing());

        HomeActivity again = next(HomeActivity.class);
        // The new home is logged out, so tapping Mine leads to the login screen.
        again.findViewById(R.id.tv_mine).performClick();
        next(LoginActivity.class);
    }

    // Helpers of this area, shared with LoginRulesTest.

    /** Launches the app from its icon and lets the splash delay pass. */
    static SplashActivity launch() {
        // An ACTION_MAIN intent in the LAUNCHER category is the one an icon tap sends, so the
        // splash starts as from the home screen.
        Intent icon = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup() creates, starts and resumes the splash, so its consent check and delayed start
        // are scheduled before idleFor.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, icon).setup().get();
        idleFor(1000);
        return splash;
    }

    /** Takes the activity started last, or null. */
    public static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each started activity is taken
        // at most once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean startedIs(Class<? extends Activity> type) {
        // peekNextStartedActivity leaves the intent queued, so a later started() or next() still
        // sees it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent != null && type.getName().equals(intent.getComponent().getClassName());
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Runs the action and returns the text of the toast that it leads to. */
    static String toastAfter(Runnable action) {
        // Counting toasts before the action keeps an older toast from being taken as its result.
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        // The toast's view is read through screenText and trimmed, since the text sits inside a
        // layout.
        return screenText(ShadowToast.getLatestToast().getView()).trim();
    }

    /** Asks for an SMS code on the screen's code button; returns the code the stand-in sent. */
    static String requestCode(Activity screen, int phoneField, String phone) {
        type(screen, phoneField, phone);
        // The code button must answer with the sent toast; a failure shows a different toast text
        // and the test stops here.
        assertEquals("验证码已发送", toastAfter(() -> screen.findViewById(R.id.count_down_code).performClick()));
        return Backend.lastSmsCode(phone);
    }

    /** Logs in with the code on the login screen in its code mode, agreement ticked. */
    static void codeLogin(LoginActivity login, String phone, String code) {
        type(login, R.id.et_code_phone, phone);
        type(login, R.id.et_verify_code, code);
        // setSelected(true) ticks the agreement whatever its state, while performClick would
        // toggle it, so calling codeLogin twice on one screen keeps it ticked.
        login.findViewById(R.id.ibSelect).setSelected(true);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** The dialog shown last, once it shows and holds the view. */
    static Dialog dialogWith(int view) {
        // A dialog that is showing but lacks the view is skipped, so an earlier dialog still on
        // screen is not returned.
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(view) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the row of the store dialog's list that shows the text. */
    static void pick(Dialog stores, String text) {
        RecyclerView list = stores.findViewById(R.id.recyclerview);
        // The list lays out no rows until it is measured and laid out, so a fixed 1080 by 1920
        // pass binds the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The trailing newline makes the text end a line, so "kangning" does not match a row
            // showing "kangning2".
            if (screenText(list.getChildAt(i)).contains(text + "\n")) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // The error lists the whole list's text to show which rows were there.
        throw new AssertionError("no row " + text + " in\n" + screenText(list));
    }

    /** The push tags of each device, as the stand-in keeps them. */
    static String devices() {
        try {
            // Backend.state throws a checked ReflectiveOperationException; wrapping it as
            // AssertionError lets the waitUntil lambdas call this helper.
            return Backend.state("devices");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The company name the Mine tab shows, or null before it shows. */
    static String companyShown(HomeActivity home) {
        TextView name = home.findViewById(R.id.tv_company_name);
        // The view is absent until the Mine fragment is shown, so the helper gives null and
        // callers keep polling.
        return name == null ? null : name.getText().toString();
    }
}
