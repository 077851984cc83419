/*
 * Stand-in for the app's server: account settings (password, phone, avatar, cancellation),
 * feedback, invitations and posters.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SettingsApi {

    private static final int CODE_TYPE_PHONE = 5;
    private static final long CODE_SECONDS = 600;
    private static final SecureRandom RANDOM = new SecureRandom();

    private SettingsApi() {
    }

    static void register() {
        Backend.post("api/app/v1/v110/changeAccountPassword", SettingsApi::changePassword);
        Backend.post("api/app/v1/getSmsVcode", SettingsApi::sendCode);
        Backend.post("api/app/v1/v110/changeMobileCheck", SettingsApi::checkPhone);
        Backend.post("api/app/v1/changeMobile", SettingsApi::changePhone);
        Backend.get("api/app/v1/canAccountCancel", SettingsApi::canCancel);
        Backend.post("api/app/v1/cancelAccount", SettingsApi::cancel);
        Backend.post("api/app/v1/avatar", SettingsApi::avatar);
        Backend.get("api/app/v1/getFeedback", SettingsApi::feedbackForm);
        Backend.post("api/app/v1/feedbackSubmit", SettingsApi::feedback);
        Backend.get("api/app/v1/inviteFriends", SettingsApi::invites);
        Backend.get("api/app/v1/inviteFriendsUrl", call -> call.url("app/v1/h5/invite?invite_friends_id=" + invite(call).id
                + "&recommend_member=" + call.member().mobile));
        Backend.get("api/app/v1/inviteFriendsPoster", call -> call.url("img/poster/invite_" + invite(call).id + "_"
                + call.member().id + ".png"));
        Backend.get("api/app/v1/myPoster", SettingsApi::myPoster);
        Backend.get("api/app/v1/getPosterType", SettingsApi::posterTypes);
        Backend.get("api/app/v1/getPosterList", SettingsApi::posters);
    }

    /** 6 to 16 characters, twice the same. */
    static String password(Call call) {
        String password = call.need("password", "请输入密码");
        if (password.length() < 6 || password.length() > 16) {
            throw new Fail(0, "密码要求6-16位");
        }
        if (!password.equals(call.str("password_confirmation"))) {
            throw new Fail(0, "两次输入密码不一致");
        }
        return password;
    }

    /** Ends every session of the member. */
    private static void signOut(Call call, Data.Member member) {
        call.data.tokens.values().removeIf(id -> id == member.id);
    }

    /** Sets the account name and password; the member signs in again. */
    private static Object changePassword(Call call) {
        Data.Member member = call.member();
        String username = call.need("username", "请输入账号");
        for (Data.Member other : call.data.members) {
            if (other != member && (username.equals(other.username) || username.equals(other.mobile))) {
                throw new Fail(0, "该账号已被使用");
            }
        }
        member.password = password(call);
        member.username = username;
        signOut(call, member);
        return Reply.ok("密码修改成功，请重新登录", null);
    }

    /** send_type 5: a code to the member's phone, or, once that was proven, to the new phone. */
    private static Object sendCode(Call call) {
        Data.Member member = call.member();
        String phone = phone(call);
        if (call.num("send_type", 0) != CODE_TYPE_PHONE) {
            throw new Fail(0, "验证码类型错误");
        }
        if (!phone.equals(member.mobile) && !proven(call, member)) {
            throw new Fail(0, "请先验证原手机号码");
        }
        Data.Sms sms = new Data.Sms();
        sms.code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.type = CODE_TYPE_PHONE;
        sms.sent = Data.now();
        call.data.sms.put(phone, sms);
        Backend.log("SMS to " + phone + ": 验证码 " + sms.code + " (send_type " + CODE_TYPE_PHONE + ")");
        return Reply.ok("验证码已发送", null);
    }

    private static String phone(Call call) {
        String phone = call.need(call.params.containsKey("mobile") ? "mobile" : "phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(0, "手机号码格式不正确");
        }
        return phone;
    }

    private static void checkCode(Call call, String phone) {
        Data.Sms sms = call.data.sms.get(phone);
        if (sms == null || sms.type != CODE_TYPE_PHONE || !sms.code.equals(call.need("msg_captcha", "请输入验证码"))
                || Data.now() - sms.sent > CODE_SECONDS) {
            throw new Fail(0, "验证码错误或已失效");
        }
        call.data.sms.remove(phone);
    }

    private static boolean proven(Call call, Data.Member member) {
        Long time = call.data.phone_checks.get(member.id);
        return time != null && Data.now() - time <= CODE_SECONDS;
    }

    /** Step one: the member proves it holds its phone. */
    private static Object checkPhone(Call call) {
        Data.Member member = call.member();
        String phone = phone(call);
        if (!phone.equals(member.mobile)) {
            throw new Fail(0, "请输入原来的手机号码");
        }
        checkCode(call, phone);
        call.data.phone_checks.put(member.id, Data.now());
        return Reply.ok("验证成功", null);
    }

    /** Step two: the new phone, with its code; the member signs in again. */
    private static Object changePhone(Call call) {
        Data.Member member = call.member();
        if (!proven(call, member)) {
            throw new Fail(0, "请先验证原手机号码");
        }
        String phone = phone(call);
        if (phone.equals(member.mobile)) {
            throw new Fail(0, "新手机号码不能与原号码相同");
        }
        checkCode(call, phone);
        member.mobile = phone;
        call.data.phone_checks.remove(member.id);
        signOut(call, member);
        return Reply.ok("手机号码修改成功，请重新登录", null);
    }

    /** Why the account can't be cancelled yet (money in the wallet, rebates or orders under way), or null. */
    private static String cancelBlock(Call call, Data.Member member) {
        MemberApi.settle(call, member);
        if (MemberApi.balanceOf(call, member).compareTo(BigDecimal.ZERO) > 0) {
            return "您的账户还有余额，请提现后再注销";
        }
        for (Data.Rebate rebate : call.data.rebates) {
            if (rebate.member_id == member.id && (rebate.status == 0 || rebate.status == 1)) {
                return "您还有未到账的返利，请到账后再注销";
            }
        }
        for (Object count : OrdersView.counts(call, member).values()) {
            if (!"0".equals(count)) {
                return "您还有未完成的订单或售后，请完成后再注销";
            }
        }
        return null;
    }

    private static Object canCancel(Call call) {
        String block = cancelBlock(call, call.member());
        return Views.map("can_cancel", block == null, "message", block == null ? "" : block);
    }

    /** Removes the member (id, if given, must be its own) and ends its sessions. */
    private static Object cancel(Call call) {
        Data.Member member = call.member();
        if (!call.str("id").isEmpty() && call.num("id", 0) != member.id) {
            throw new Fail(0, "只能注销当前账号");
        }
        String block = cancelBlock(call, member);
        if (block != null) {
            return new Reply(0, block, Views.map("can_cancel", false, "message", block));
        }
        signOut(call, member);
        call.data.members.remove(member);
        return Reply.ok("账号已注销", Views.map("can_cancel", true, "message", "账号已注销"));
    }

    /** The avatar is a picture this server serves (an upload). */
    private static Object avatar(Call call) {
        Data.Member member = call.member();
        String url = call.need("avatar", "请选择头像");
        int at = url.indexOf("img/");
        if (at < 0) {
            throw new Fail(0, "请先上传头像");
        }
        member.avatar = url.substring(at);
        return Reply.ok("头像修改成功", null);
    }

    private static Object feedbackForm(Call call) {
        Data.Member member = call.member();
        List<Object> types = new ArrayList<>();
        for (Data.Option type : call.data.feedback_types) {
            types.add(Views.map("id", type.id, "title", type.name));
        }
        return Views.map("mobile", member.mobile, "type", types);
    }

    private static Object feedback(Call call) {
        Data.Member member = call.member();
        int type = call.num("type", 0);
        if (call.data.feedback_types.stream().noneMatch(option -> option.id == type)) {
            throw new Fail(0, "请选择反馈类型");
        }
        String content = call.need("content", "请输入反馈内容");
        if (content.length() > 500) {
            throw new Fail(0, "反馈内容不能超过500字");
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("member_id", String.valueOf(member.id));
        for (String key : new String[]{"type", "content", "linkman", "telephone", "qq", "attache"}) {
            entry.put(key, call.str(key));
        }
        entry.put("time", String.valueOf(Data.now()));
        call.data.feedbacks.add(entry);
        return Reply.ok("提交成功，感谢您的反馈", null);
    }

    private static Object invites(Call call) {
        call.member();
        List<Object> list = new ArrayList<>();
        for (Data.Invite invite : call.data.invites) {
            list.add(Views.map("id", invite.id, "product_name", invite.product_name, "list_pic", call.url(invite.list_pic),
                    "poster_pic", call.url(invite.poster_pic), "share_pic", call.url(invite.share_pic),
                    "share_title", invite.share_title, "share_sub_title", invite.share_sub_title));
        }
        return list;
    }

    private static Data.Invite invite(Call call) {
        int id = call.num("invite_friends_id", 0);
        for (Data.Invite invite : call.data.invites) {
            if (invite.id == id) {
                return invite;
            }
        }
        throw new Fail(0, "邀请活动不存在");
    }

    /** A salesman's poster of the material at path (none given: the first material). */
    private static Object myPoster(Call call) {
        Data.Member member = call.member();
        if (member.role != 2) {
            throw new Fail(0, "仅业务员可生成海报");
        }
        String path = call.str("path");
        for (Data.Material material : call.data.materials) {
            if (path.isEmpty() || path.endsWith(material.path)) {
                return call.url("img/poster/my_" + member.id + "_" + material.id + ".png");
            }
        }
        throw new Fail(0, "海报素材不存在");
    }

    private static Object posterTypes(Call call) {
        List<Object> list = new ArrayList<>();
        for (Data.Option type : call.data.poster_types) {
            list.add(Views.map("id", String.valueOf(type.id), "name", type.name));
        }
        return list;
    }

    /** A page (perPage) of the materials of type_id, or of all types. */
    private static Object posters(Call call) {
        int type = call.num("type_id", 0);
        List<Data.Material> found = new ArrayList<>();
        for (Data.Material material : call.data.materials) {
            if (type == 0 || material.type_id == type) {
                found.add(material);
            }
        }
        int page = Math.max(1, call.num("page", 1));
        List<Object> rows = new ArrayList<>();
        for (Data.Material material : Views.slice(found, page, Math.max(1, call.num("perPage", 10)))) {
            rows.add(Views.map("id", material.id, "path", call.url(material.path)));
        }
        return Views.map("data", rows);
    }
}
