/*
 * Stand-in for the app's server: SMS codes, registration, login by code or password, tokens,
 * passwords, logout, the member's own data, IM account and push registration.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class AccountApi {

    private static final long CODE_SECONDS = 600;
    private static final long TICKET_SECONDS = 600;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register() {
        Backend.post("api/app/v1/v110/getSmsVcode", AccountApi::sendCode);
        Backend.post("api/app/v1/phoneLogin", AccountApi::phoneLogin);
        Backend.post("api/app/v1/phoneCheckLogin", AccountApi::phoneCheckLogin);
        Backend.post("api/app/v1/login", AccountApi::login);
        Backend.post("api/app/v1/v110/registered", AccountApi::registered);
        Backend.post("api/app/v1/regSavePwd", AccountApi::savePassword);
        Backend.post("api/app/v1/forgotPassword", AccountApi::forgotPassword);
        Backend.get("api/app/v1/logout", AccountApi::logout);
        Backend.get("api/app/v1/newUserInfo", call -> Views.user(call, call.member(), call.token, ""));
        Backend.get("api/app/v1/JMessage/userInfo", AccountApi::imUser);
        Backend.post("api/app/v1/register/jpush", AccountApi::pushRegistration);
        Backend.post("api/app/v1/v135/updateTags", AccountApi::pushRegistration);
    }

    /** send_type 1 login, 2 register, 3 forgotten password; the code goes to the log. */
    private static Object sendCode(Call call) {
        String phone = phone(call, "mobile");
        int type = call.num("send_type", 0);
        boolean known = !call.data.membersOfPhone(phone).isEmpty();
        if (type < 1 || type > 3) {
            throw new Fail(0, "验证码类型错误");
        }
        if (type == 1 && !known) {
            return new Reply(4024, "该手机号码还未注册", null);
        }
        if (type == 2 && known) {
            return Reply.ok("该手机号码已注册，请直接登录", null).status(4021);
        }
        if (type == 3 && !known) {
            throw new Fail(0, "该手机号码还未注册");
        }
        Data.Sms sms = new Data.Sms();
        sms.code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.type = type;
        sms.sent = Data.now();
        call.data.sms.put(phone, sms);
        Backend.log("SMS to " + phone + ": 验证码 " + sms.code + " (send_type " + type + ")");
        return Reply.ok("验证码已发送", null);
    }

    /** Checks the code and hands out a loginTime that phoneCheckLogin and forgotPassword take. */
    private static Object phoneLogin(Call call) {
        String phone = phone(call, "phone");
        List<Data.Member> members = call.data.membersOfPhone(phone);
        if (members.isEmpty()) {
            return Reply.ok("该手机号码还未注册", Views.map("is_jump", 1, "loginTime", 0, "userList", new ArrayList<>()));
        }
        checkCode(call, phone, 1, 3);
        long time = Data.now();
        call.data.loginTickets.put(phone, time);
        List<Object> rows = new ArrayList<>();
        for (Data.Member member : members) {
            rows.add(Views.map("id", member.id, "username", member.username, "mobile", member.mobile,
                    "active", member.disabled ? 0 : 1,
                    "company", member.company == null ? null : Views.map("name", member.company)));
        }
        return Reply.ok("验证成功", Views.map("is_jump", 0, "loginTime", time, "userList", rows));
    }

    private static Object phoneCheckLogin(Call call) {
        String phone = ticket(call);
        Data.Member member = call.data.member(call.num("member_id", 0));
        if (member == null || !phone.equals(member.mobile)) {
            throw new Fail(0, "请选择要登录的店铺");
        }
        call.data.loginTickets.remove(phone);
        return signIn(call, member);
    }

    private static Object login(Call call) {
        String account = call.need("userName", "请输入账号");
        String password = call.need("password", "请输入密码");
        boolean known = false;
        for (Data.Member member : call.data.members) {
            if (account.equals(member.username) || account.equals(member.mobile)) {
                known = true;
                if (password.equals(member.password)) {
                    return signIn(call, member);
                }
            }
        }
        throw new Fail(0, known ? "账号或密码错误" : "账号不存在");
    }

    private static Object registered(Call call) {
        String phone = phone(call, "phone");
        if (!"1".equals(call.str("agree"))) {
            throw new Fail(0, "请阅读并同意平台协议");
        }
        if (!call.data.membersOfPhone(phone).isEmpty()) {
            throw new Fail(0, "该手机号码已注册，请直接登录");
        }
        checkCode(call, phone, 2);
        Data.Member member = new Data.Member();
        String referrer = call.str("recommend_member");
        if (!referrer.isEmpty()) {
            List<Data.Member> found = call.data.membersOfPhone(referrer);
            if (found.isEmpty()) {
                throw new Fail(0, "推荐人不存在");
            }
            member.recommender_id = found.get(0).id;
        }
        member.id = Data.nextId(call.data.members, m -> m.id);
        member.username = phone;
        member.mobile = phone;
        member.sub_site_id = call.site().id;
        call.data.members.add(member);
        return Reply.ok("注册成功", Views.user(call, member, newToken(call, member), "注册成功，请设置登录密码"));
    }

    private static Object savePassword(Call call) {
        call.member().password = password(call);
        return Reply.ok("密码设置成功", null);
    }

    /** Sets the new password on each chosen member of the phone verified by phoneLogin. */
    private static Object forgotPassword(Call call) {
        String phone = ticket(call);
        String ids = call.need("member_ids", "请选择要修改密码的店铺");
        String password = password(call);
        List<Data.Member> chosen = new ArrayList<>();
        for (String id : ids.split(",")) {
            Data.Member member = call.data.member(toInt(id));
            if (member == null || !phone.equals(member.mobile)) {
                throw new Fail(0, "所选店铺不属于该手机号码");
            }
            chosen.add(member);
        }
        for (Data.Member member : chosen) {
            member.password = password;
        }
        call.data.loginTickets.remove(phone);
        return Reply.ok("密码修改成功，请重新登录", null);
    }

    private static Object logout(Call call) {
        Data.Member member = call.member();
        call.data.tokens.remove(call.token);
        if (call.str("registration_id").equals(member.registration_id)) {
            member.registration_id = null;
        }
        return Reply.ok("退出登录成功", null);
    }

    /**
     * The member's account on the chat service. That service keeps its accounts when this server
     * starts afresh, so the password is derived from the member id and the server's salt.
     */
    private static Object imUser(Call call) {
        Data.Member member = call.member();
        if (member.im_password == null) {
            member.im_password = Backend.md5("im" + member.id + System.getProperty("quanyaotong.sign_salt", "YOUR_SIGN_SALT"));
        }
        return Views.map("username", "qyt_" + member.id, "password", member.im_password);
    }

    /** Ties the device's push id to the member and gives it the tags pushes are aimed at. */
    private static Object pushRegistration(Call call) {
        String device = call.need("registration_id", "缺少推送注册ID");
        Data.Member member = call.guest();
        List<String> tags = new ArrayList<>(Arrays.asList("site_" + call.site().id));
        if (member != null) {
            member.registration_id = device;
            tags.add("member_" + member.id);
            tags.add("auth_" + member.qualification_auth);
        }
        call.data.devices.put(device, tags);
        Backend.log("push tags of " + device + ": " + tags);
        return Reply.ok("success", null);
    }

    private static Reply signIn(Call call, Data.Member member) {
        if (member.disabled) {
            throw new Fail(0, "该店铺已被禁用");
        }
        String device = call.str("registration_id");
        if (!device.isEmpty()) {
            member.registration_id = device;
        }
        return Reply.ok("登录成功", Views.user(call, member, newToken(call, member), "登录成功"));
    }

    private static String newToken(Call call, Data.Member member) {
        String token = String.format("%016x%016x", RANDOM.nextLong(), RANDOM.nextLong());
        call.data.tokens.put(token, member.id);
        return token;
    }

    private static String phone(Call call, String name) {
        String phone = call.need(name, "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(0, "手机号码格式不正确");
        }
        return phone;
    }

    /** The code last sent to the phone, of one of the types, unexpired; used up once it matches. */
    private static void checkCode(Call call, String phone, Integer... types) {
        String code = call.need("msg_captcha", "请输入验证码");
        Data.Sms sms = call.data.sms.get(phone);
        if (sms == null || !sms.code.equals(code) || Data.now() - sms.sent > CODE_SECONDS
                || !Arrays.asList(types).contains(sms.type)) {
            throw new Fail(0, "验证码错误或已失效");
        }
        call.data.sms.remove(phone);
    }

    /** The phone whose loginTime (from phoneLogin) the request carries. */
    private static String ticket(Call call) {
        String phone = phone(call, "phone");
        Long time = call.data.loginTickets.get(phone);
        if (time == null || !String.valueOf(time).equals(call.str("loginTime")) || Data.now() - time > TICKET_SECONDS) {
            throw new Fail(0, "验证已失效，请重新获取验证码");
        }
        return phone;
    }

    private static String password(Call call) {
        String password = call.need("password", "请输入密码");
        if (password.length() < 6 || password.length() > 16) {
            throw new Fail(0, "密码要求6-16位");
        }
        if (!password.equals(call.str("password_confirmation"))) {
            throw new Fail(0, "两次输入密码不一致");
        }
        return password;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
