/*
 * Static wrappers over LoginService for password and SMS login, member store lists, SMS
 * verification codes, registration, password setting and password reset. Each method passes its
 * arguments to one service method and returns its Observable for the caller to subscribe to. The
 * only changes made here are in sendCode, which turns a CodeType into its int, and registered,
 * which adds a fixed agree value. One service instance is created at class initialisation and
 * shared by every caller.
 */
package com.draletia.quanyaotong.business.requests;

import com.draletia.quanyaotong.business.entities.LoginEntity;
import com.draletia.quanyaotong.business.entities.MembersStoreListEntity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.enums.CodeType;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.HttpManager;

import io.reactivex.Observable;

public class LoginRequest {
    /**
     * Public, so callers can also reach the package-private interface's methods through this
     * shared instance.
     */
    public static LoginService loginService = HttpManager.getRetrofit().create(LoginService.class);

    /**
     * @param pwd
     * @param phone
     */
    public static Observable<UserEntity> login(String phone, String pwd, String registration_id) {
        return loginService.login(phone, pwd, registration_id);
    }

    /**
     * @param msgCode
     * @param phone
     */
    public static Observable<LoginEntity> smsLogin(String phone, String msgCode) {
        return loginService.smsLogin(phone, msgCode);
    }

    /**
     * @param phone
     * @param memberId
     * @param loginTime
     */
    public static Observable<UserEntity> smsLogin2(String phone, String memberId, String loginTime, String registration_id) {
        // Takes a member id and login time instead of a captcha, and also sends registration_id.
        return loginService.smsLogin2(phone, memberId, loginTime, registration_id);
    }

    /**
     * @param phone
     * @param msgCaptcha
     */
    public static Observable<MembersStoreListEntity> getMemberStoreList(String phone, String msgCaptcha) {
        return loginService.getMemberStoreList(phone, msgCaptcha);
    }

    /**
     * @param phone
     * @return 获取短信验证码
     */
    public static Observable<BaseEntity> sendCode(String phone, CodeType type) {
        // Converts the CodeType with getType and sends it as an int send_type to getSmsVcode.
        // getSmsVcode below instead takes send_type as a free String and targets the v110 path.
        return loginService.sendCode(phone, type.getType());
    }

    /**
     * 忘记密码提交验证码
     */
    public static Observable<BaseEntity> forget(String phone, String member_ids, String loginTime,
                                                String pwd, String pwdAgain) {
        // member_ids and loginTime are passed through unchanged; the password and its repeat go to
        // password and password_confirmation, and any matching check is left to the server.
        return loginService.forget(phone, member_ids, loginTime, pwd, pwdAgain);
    }

    public static Observable<LoginEntity> getMoreStoreList() {
        // Issues a GET with no parameters on the same path that getMemberStoreList POSTs to, and
        // parses the result as LoginEntity.
        return loginService.getMoreStoreList();
    }

    /**
     * 注册
     */
    public static Observable<UserEntity> registered(String phone, String msgCaptcha, String recommend_member) {
        // The agree form field is always sent as "1"; callers cannot change it.
        return loginService.registered(phone, msgCaptcha, "1", recommend_member);
    }

    /**
     * @param send_type
     * @param phone
     * @return 获取短信验证码
     */
    public static Observable<BaseEntity> getSmsVcode(String send_type, String phone) {
        return loginService.getSmsVcode(send_type, phone);
    }

    /**
     * 注册设置密码
     */
    public static Observable<BaseEntity> regSavePwd(String pwd, String pwdAgain) {
        // Sends only the two password fields, so the server has to know the account from the
        // request's session state.
        return loginService.regSavePwd(pwd, pwdAgain);
    }
}
