package com.draletia.quanyaotong.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.PreviewHeadActivity;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.WebActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.my.AccountAndSecurityActivity;
import com.draletia.quanyaotong.business.activity.my.ChangePhoneActivity;
import com.draletia.quanyaotong.business.activity.my.FeedbackActivity;
import com.draletia.quanyaotong.business.activity.my.ModifyPwdActivity;
import com.draletia.quanyaotong.business.activity.my.SettingActivity;
import com.draletia.quanyaotong.component.ipicker.IPickerActivity;
import com.draletia.quanyaotong.component.ipicker.crop.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Settings, the avatar, password, phone, account cancellation and feedback. */
public class AccountJobsTest extends AccountAreaTest {

    /**
     * The gear is on the Mine tab, so home must be showing that tab, as mine() leaves it.
     */
    private static SettingActivity settings(HomeActivity home) {
        home.findViewById(R.id.iv_set).performClick();
        return next(SettingActivity.class);
    }

    private static AccountAndSecurityActivity security(HomeActivity home) {
        View mine = home.findViewById(R.id.tv_company_name);
        // Climbs from the company name to the nearest ancestor that holds an sdv view, so the tap
        // reaches the avatar of the Mine header rather than the first sdv of the whole window.
        while (mine.findViewById(R.id.sdv) == null) {
            mine = (View) mine.getParent();
        }
        mine.findViewById(R.id.sdv).performClick();
        return next(AccountAndSecurityActivity.class);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** After a forced logout: the home screen the app started, with nobody logged in. */
    private static HomeActivity loggedOut() {
        // Peeks rather than takes the intent, so next() still finds it; the wait covers the
        // restart, which follows the server's reply.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(HomeActivity.class);
    }

    @Test
    public void settingsShowCacheSizeClearItAndOpenTheLegalPages() throws Exception {
        HomeActivity home = mine("kangning");
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"))) {
            // Three megabytes of zeros in the cache folder make the shown size large enough to
            // read in MB.
            out.write(new byte[3 * 1024 * 1024]);
        }
        SettingActivity settings = settings(home);
        View view = screen(settings);
        assertTrue(text(view, R.id.tv_clear_cache_iv).endsWith("MB"));
        view.findViewById(R.id.ll_clear_cache).performClick();
        Dialog confirm = dialogShowing("确定删除本地缓存？");
        ((android.app.AlertDialog) confirm).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Once the clear is confirmed, the same label shows 0K.
        assertEquals("0K", text(view, R.id.tv_clear_cache_iv));

        view.findViewById(R.id.clPrivacyPolicy).performClick();
        WebActivity privacy = next(WebActivity.class);
        assertEquals("隐私政策", text(screen(privacy), R.id.tv_toolbar_title));
        WebView page = privacy.findViewById(R.id.webView);
        // The legal pages load under the base URL, whose port is picked afresh for each test, so
        // only the path is compared.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/app/v1/h5/privacyPolicy"));
        // This row opens the about page in a second WebActivity.
        view.findViewById(R.id.tv_kefudianhao).performClick();
        WebActivity about = next(WebActivity.class);
        assertTrue(shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/app/v1/h5/about"));
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndShown() throws Exception {
        HomeActivity home = mine("kangning");
        // The avatar on account-and-security opens a preview, and the preview's image opens the
        // picker.
        security(home).findViewById(R.id.sdv).performClick();
        PreviewHeadActivity preview = next(PreviewHeadActivity.class);
        // The pick is never confirmed: with one photo chosen, the app starts the crop screen,
        // which started() catches.
        IPickerActivity picker = choosePhotos(preview.findViewById(R.id.iv_img), 1);
        Intent crop = started();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        ActivityController<CropImageActivity> cropping = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        // The screen draws the frame to crop, then the toolbar's done action saves the crop.
        idleFor(100);
        View frame = cropping.get().findViewById(R.id.ipicker_crop_image);
        // Drawing onto an offscreen bitmap runs the frame's drawing code. Math.max(1, ...) is
        // needed because createBitmap rejects a zero width or height, which a view that is not yet
        // laid out can report.
        frame.draw(new Canvas(Bitmap.createBitmap(Math.max(1, frame.getWidth()), Math.max(1, frame.getHeight()), Bitmap.Config.ARGB_8888)));
        Menu menu = ((Toolbar) cropping.get().findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertTrue(cropping.get().isFinishing());
        // The picker and the crop screen were built apart, so the crop's result is handed back to
        // the picker by hand, as the system would deliver it.
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropping.get()).getResultIntent());
        waitUntil(() -> stateHas("members", "\"avatar\":\"img/upload/"));
        toast("头像修改成功");
    }

    @Test
    public void changedPasswordLogsOutAndIsTheOneThatWorks() {
        HomeActivity home = mine("kangning");
        security(home).findViewById(R.id.tv_alter).performClick();
        ModifyPwdActivity modify = next(ModifyPwdActivity.class);
        View view = screen(modify);
        // The form is filled in with the logged-in account.
        assertEquals("kangning", text(view, R.id.cet_username));
        type(view, R.id.et_pwd, "654321");
        type(view, R.id.et_pwd_confirm, "654321");
        view.findViewById(R.id.btn_complete).performClick();
        toast("密码修改成功，请重新登录");
        login(loggedOut(), "kangning", "654321");
    }

    @Test
    public void passwordsThatDifferAreNotSent() throws Exception {
        HomeActivity home = mine("kangning");
        security(home).findViewById(R.id.tv_alter).performClick();
        ModifyPwdActivity modify = next(ModifyPwdActivity.class);
        View view = screen(modify);
        type(view, R.id.et_pwd, "654321");
        type(view, R.id.et_pwd_confirm, "654322");
        view.findViewById(R.id.btn_complete).performClick();
        toast("输入的密码不一致，请重新输入");
        // Gives a request time to run, if one were sent, before checking that the form is still
        // open.
        idleFor(500);
        assertFalse(modify.isFinishing());
        assertTrue(Backend.state("members").contains("\"username\":\"kangning\",\"mobile\":\"13800000001\",\"password\":\"123456\""));
    }

    @Test
    public void boundPhoneIsChangedAfterBothCodesAndLogsIn() {
        HomeActivity home = mine("kangning");
        security(home).findViewById(R.id.tv_phone).performClick();
        ChangePhoneActivity change = next(ChangePhoneActivity.class);
        View view = screen(change);
        assertEquals("13800000001", text(view, R.id.et_phone));
        view.findViewById(R.id.count_down_code).performClick();
        waitUntil(() -> Backend.lastSmsCode("13800000001") != null);
        // Waits for the code request's loading dialog to close before typing.
        loaded(change);
        type(view, R.id.et_verify_code, Backend.lastSmsCode("13800000001"));
        view.findViewById(R.id.tv_logout).performClick();
        // The first step has passed once the button's label changes; the same button then submits
        // the new number.
        waitUntil(() -> text(view, R.id.tv_logout).equals("确认修改"));

        type(view, R.id.et_phone, "13900000009");
        view.findViewById(R.id.count_down_code).performClick();
        waitUntil(() -> Backend.lastSmsCode("13900000009") != null);
        loaded(change);
        type(view, R.id.et_verify_code, Backend.lastSmsCode("13900000009"));
        view.findViewById(R.id.tv_logout).performClick();
        toast("手机号码修改成功，请重新登录");
        // The new number now works as the login name, with the unchanged password.
        login(loggedOut(), "13900000009", "123456");
    }

    @Test
    public void phoneChangeWithAWrongCodeStaysOnTheFirstStep() {
        HomeActivity home = mine("kangning");
        security(home).findViewById(R.id.tv_phone).performClick();
        ChangePhoneActivity change = next(ChangePhoneActivity.class);
        View view = screen(change);
        view.findViewById(R.id.count_down_code).performClick();
        waitUntil(() -> Backend.lastSmsCode("13800000001") != null);
        loaded(change);
        // Chooses a code that surely differs from the one sent: 000000 unless that was the code,
        // else 111111.
        String wrong = Backend.lastSmsCode("13800000001").equals("000000") ? "111111" : "000000";
        type(view, R.id.et_verify_code, wrong);
        view.findViewById(R.id.tv_logout).performClick();
        toast("验证码错误或已失效");
        // The button neither moved on to the second step nor stayed disabled, so the user can try
        // again.
        assertNotEquals("确认修改", text(view, R.id.tv_logout));
        assertTrue(view.findViewById(R.id.tv_logout).isEnabled());
    }

    @Test
    public void accountIsCancelledAfterTheAgreementAndCannotLogInAgain() {
        // xinkai gets past the cancellation check that refuses kangning in the test below.
        HomeActivity home = mine("xinkai");
        security(home).findViewById(R.id.tv_account_remove).performClick();
        Dialog tip = dialogShowing("重要提示");
        // tap() climbs to the nearest parent that takes taps, since the text view itself may have
        // no listener.
        tap(tip.getWindow().getDecorView(), "继续");
        Dialog agreement = dialogShowing("注销协议");
        WebView page = agreement.findViewById(R.id.webView);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/app/v1/h5/cancelAccount"));
        // Confirming the agreement sends the cancellation.
        agreement.findViewById(R.id.tvConfirm).performClick();
        toast("账号已注销");

        HomeActivity again = loggedOut();
        again.findViewById(R.id.tv_mine).performClick();
        LoginActivity login = next(LoginActivity.class);
        login.findViewById(R.id.label_passwd_login).performClick();
        type(screen(login), R.id.et_pwd_phone, "xinkai");
        type(screen(login), R.id.et_pwd, "123456");
        login.findViewById(R.id.ibSelect).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // The login() helper can't be used here: it waits for the login screen to close, and after
        // a refusal it stays open.
        toast("账号不存在");
    }

    @Test
    public void accountWithOrdersUnderWayMayNotBeCancelledYet() throws Exception {
        HomeActivity home = mine("kangning");
        security(home).findViewById(R.id.tv_account_remove).performClick();
        Dialog refusal = dialogShowing("注销失败");
        // The refusal tells the member to cancel later, and the member's record is still kept.
        assertTrue(screenText(refusal.getWindow().getDecorView()).contains("后再注销"));
        assertTrue(Backend.state("members").contains("\"username\":\"kangning\""));
    }

    @Test
    public void feedbackIsSubmittedWithTypeContactAndPicture() throws Exception {
        HomeActivity home = mine("kangning");
        settings(home).findViewById(R.id.tv_yjfk).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        View view = screen(feedback);
        // Waits for the default type to show before the test changes it.
        waitUntil(() -> text(view, R.id.tv_lx).equals("功能建议"));
        // The contact phone is filled in with the member's bound mobile.
        assertEquals("13800000001", text(view, R.id.et_phone));
        view.findViewById(R.id.tv_lx).performClick();
        Dialog types = dialogShowing("物流问题");
        tap(types.getWindow().getDecorView(), "物流问题");
        assertEquals("物流问题", text(view, R.id.tv_lx));
        type(view, R.id.et, "配送太慢了");
        type(view, R.id.et_lxr, "张明");
        RecyclerView pictures = view.findViewById(R.id.recyclerview);
        waitUntil(() -> pictures.getChildCount() > 0);
        // Up to three pictures: the pick is confirmed with the done action.
        shadowOf(choosePhotos(pictures.getChildAt(0).findViewById(R.id.iv_select), 1)).clickMenuItem(0);
        // The list has two items once the picked picture has been added.
        waitUntil(() -> pictures.getAdapter().getItemCount() == 2);
        view.findViewById(R.id.tv_logout).performClick();
        toast("提交成功");
        String kept = Backend.state("feedbacks");
        // The chosen type is stored as "3", next to the typed text, contact name and the prefilled
        // phone.
        assertTrue(kept, kept.contains("\"type\":\"3\",\"content\":\"配送太慢了\",\"linkman\":\"张明\",\"telephone\":\"13800000001\""));
        // The picture goes in as a link, so it was uploaded before the feedback was sent.
        assertTrue(kept, kept.contains("\"attache\":\"http"));
    }

    @Test
    public void feedbackWithoutTextIsNotSent() throws Exception {
        HomeActivity home = mine("kangning");
        settings(home).findViewById(R.id.tv_yjfk).performClick();
        FeedbackActivity feedback = next(FeedbackActivity.class);
        View view = screen(feedback);
        waitUntil(() -> text(view, R.id.tv_lx).equals("功能建议"));
        type(view, R.id.et_lxr, "张明");
        view.findViewById(R.id.tv_logout).performClick();
        toast("请输入反馈意见");
        assertEquals("[]", Backend.state("feedbacks"));
    }
}
