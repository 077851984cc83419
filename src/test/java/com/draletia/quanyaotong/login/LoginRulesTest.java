/*
 * Checks the app's own input rules and Backend's error answers on the login and registration
 * screens, reusing the helpers of LoginJobsTest. Each test opens the login screen from the Mine
 * tab while logged out and reads the rule's outcome from a toast, a dialog or a view's state.
 * Backend keeps the codes it sent, so the tests can ask for a newer code or reuse a used one and
 * see the refusal.
 */
package com.draletia.quanyaotong.login;

import static com.draletia.quanyaotong.login.LoginJobsTest.codeLogin;
import static com.draletia.quanyaotong.login.LoginJobsTest.dialogWith;
import static com.draletia.quanyaotong.login.LoginJobsTest.requestCode;
import static com.draletia.quanyaotong.login.LoginJobsTest.startedIs;
import static com.draletia.quanyaotong.login.LoginJobsTest.toastAfter;
import static com.draletia.quanyaotong.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.login.RegSetPwdActivity;
import com.draletia.quanyaotong.business.activity.login.RegisterActivity;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.core.util.VerifyCodeUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rules and error paths of the login and registration jobs: the app's own checks
 * of phone, password and agreement, and the stand-in's answers to wrong passwords and codes and
 * to phones that are or are not registered.
 */
public class LoginRulesTest extends AppTest {

    private static LoginActivity loginScreen() {
        // A fresh start is logged out, so tapping Mine opens the login screen.
        startApp().findViewById(R.id.tv_mine).performClick();
        return next(LoginActivity.class);
    }

    @Test
    public void codeLoginChecksThePhoneAndTheAgreementBeforeAsking() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_verify_code, "123456");
        // The button stays disabled with a code but no phone.
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(login, R.id.et_code_phone, "12800000000");
        // Any non-empty phone enables the button, even an invalid one like "12800000000"; the
        // format is checked only on tap.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
        assertEquals("手机号码格式不正确", toastAfter(() -> login.findViewById(R.id.count_down_code).performClick()));
        // Both the code button and the login button run the same phone format check.
        assertEquals("手机号码格式不正确", toastAfter(() -> login.findViewById(R.id.btn_login).performClick()));
        type(login, R.id.et_code_phone, "13800000002");
        // A valid phone with the agreement unticked is stopped by the agreement check, which comes
        // after the format check.
        assertEquals("您未勾选平台用户协议和隐私政策", toastAfter(() -> login.findViewById(R.id.btn_login).performClick()));
    }

    @Test
    public void shortOrWrongPasswordKeepsTheLoginScreen() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.label_passwd_login).performClick();
        login.findViewById(R.id.ibSelect).performClick();
        type(login, R.id.et_pwd_phone, "kangning");
        type(login, R.id.et_pwd, "12345");
        // Five characters fail the app's length rule of 6 to 16 before any request is sent.
        assertEquals("密码要求6-16位", toastAfter(() -> login.findViewById(R.id.btn_login).performClick()));
        type(login, R.id.et_pwd, "654321");
        // "654321" has a valid length, so this refusal comes from Backend.
        assertEquals("账号或密码错误", toastAfter(() -> login.findViewById(R.id.btn_login).performClick()));
        assertFalse(login.isFinishing() || CommonUtil.isLogin());
    }

    @Test
    public void smsCodeIsRefusedOnceANewerOneIsSentOrItIsUsed() {
        LoginActivity login = loginScreen();
        String first = requestCode(login, R.id.et_code_phone, "13800000001");
        // Idling 61 seconds lets the code button's countdown run out, so it accepts the second
        // request.
        idleFor(61_000);
        String second = requestCode(login, R.id.et_code_phone, "13800000001");
        // Sending the second code invalidates the first, which is now refused.
        assertEquals("验证码错误或已失效", toastAfter(() -> codeLogin(login, "13800000001", first)));

        codeLogin(login, "13800000001", second);
        // This phone owns two stores, so the second code is accepted and the store dialog opens;
        // dismissing it leaves the user logged out.
        dialogWith(R.id.tv_submit).dismiss();
        // The second code counts as used once the store dialog opened, so it is refused as well.
        assertEquals("验证码错误或已失效", toastAfter(() -> codeLogin(login, "13800000001", second)));
        assertFalse(CommonUtil.isLogin());
    }

    /** 4024: a code login asked for a phone nobody registered offers to register it. */
    @Test
    public void unregisteredPhoneAtCodeLoginIsOfferedRegistration() {
        LoginActivity login = loginScreen();
        type(login, R.id.et_code_phone, "13900000002");
        // No toast follows here, so the tap is made directly instead of through requestCode.
        login.findViewById(R.id.count_down_code).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该手机号码还未注册，是否注册？", shadowOf(offer).getMessage().toString());
        // The positive button opens registration with the phone already typed in.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);
        RegisterActivity register = next(RegisterActivity.class);
        assertEquals("13900000002", ((EditText) register.findViewById(R.id.et_phone)).getText().toString());
    }

    /** 4021: registering a phone that has an account sends the user to log in with it. */
    @Test
    public void registeredPhoneAtRegistrationIsSentToLogin() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_reg).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_phone, "13800000001");
        register.findViewById(R.id.count_down_code).performClick();
        // The dialog holding tv_renzheng is the one whose button leads to login.
        TextView toLogin = dialogWith(R.id.tv_renzheng).findViewById(R.id.tv_renzheng);
        assertEquals("去登录", toLogin.getText().toString());
        toLogin.performClick();
        LoginActivity again = next(LoginActivity.class);
        // The login screen opens with the phone filled into its code-mode field.
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.et_code_phone)).getText().toString());
    }

    @Test
    public void registrationAsksForTheAgreementAndAfterFiveFailedCodesForTheImageCode() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.tv_reg).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        String code = requestCode(register, R.id.et_phone, "13900000003");
        // The wrong code is picked to differ from the sent one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(register, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        register.findViewById(R.id.btn_register).performClick();
        // With the agreement unticked, registering opens the agreement dialog; tapping agree goes
        // on with the wrong code, the first failure.
        View agree = dialogWith(R.id.tv_disagree).findViewById(R.id.tv_agree);
        assertEquals("验证码错误或已失效", toastAfter(agree::performClick));
        register.findViewById(R.id.ibSelect).performClick();
        // Failures two to five each show a toast; the image-code row must stay hidden before each
        // one.
        for (int failure = 2; failure <= 5; failure++) {
            assertEquals(View.GONE, register.findViewById(R.id.ll_tpyz).getVisibility());
            toastAfter(() -> register.findViewById(R.id.btn_register).performClick());
        }
        // After the fifth failed code, the image-code row appears.
        assertEquals(View.VISIBLE, register.findViewById(R.id.ll_tpyz).getVisibility());

        type(register, R.id.et_verify_code, code);
        // With the right SMS code, a wrong image code "-" is still refused.
        type(register, R.id.et_img_code, "-");
        assertEquals("图片验证错误", toastAfter(() -> register.findViewById(R.id.btn_register).performClick()));
        // VerifyCodeUtil hands back the code it drew for the image, so typing it passes the check.
        type(register, R.id.et_img_code, VerifyCodeUtil.getInstance().getCode());
        register.findViewById(R.id.btn_register).performClick();
        waitUntil(() -> startedIs(RegSetPwdActivity.class));
    }
}
