/*
 * Stand-in for the app's server: the member's messages (lists, detail, read marks, deletion, the
 * types it receives) and the chat service's side of store chats (the store's chat account, the
 * greeting and the messages the app reports). The chat service itself is not part of it.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageApi {

    /** Chat accounts of stores are this prefix and the store's member id. */
    private static final String STORE_ACCOUNT = "qyt_store_";

    private MessageApi() {
    }

    static void register() {
        Backend.get("api/app/v1/v135/messagesCategoryDetail", MessageApi::list);
        Backend.get("api/app/v1/v135/memberMessagesInfo", MessageApi::detail);
        Backend.post("api/app/v1/v135/delMemberMessages", MessageApi::delete);
        Backend.post("api/app/v1/v135/delMemberMessagesType", MessageApi::deleteType);
        Backend.post("api/app/v1/v135/setIsRead", MessageApi::read);
        Backend.post("api/app/v1/v135/setMessageIsRead", MessageApi::readOne);
        Backend.post("api/app/v1/v135/setIsReadType", MessageApi::readType);
        Backend.get("api/app/v1/v135/memberMessagesSetInfo", MessageApi::settings);
        Backend.post("api/app/v1/v135/saveMemberMessagesSet", MessageApi::saveSettings);
        Backend.post("api/app/v1/JMessage/userName", MessageApi::storeAccount);
        Backend.post("api/app/v1/JMessage/storeId", MessageApi::storeOfAccount);
        Backend.post("api/app/v1/JMessage/greeting", call -> chat(call, "greeting", ""));
        Backend.post("api/app/v1/JMessage/messageReported", call -> chat(call, call.str("msg_type"), call.str("msg")));
    }

    /** Whether the member receives messages of the type (saveMemberMessagesSet). */
    static boolean open(Data data, Data.Member member, int type) {
        List<Integer> muted = data.muted_types.get(member.id);
        return muted == null || !muted.contains(type);
    }

    private static List<Data.Message> messages(Call call, Data.Member member, int type) {
        List<Data.Message> list = new ArrayList<>();
        for (Data.Message message : call.data.messages) {
            if (message.member_id == member.id && (type == 0 || message.msg_type == type)) {
                list.add(message);
            }
        }
        list.sort(Comparator.comparingInt((Data.Message message) -> message.id).reversed());
        return list;
    }

    private static Data.Message message(Call call, Data.Member member, int id) {
        for (Data.Message message : messages(call, member, 0)) {
            if (message.id == id) {
                return message;
            }
        }
        throw new Fail(0, "消息不存在");
    }

    /** A page of one type; a message with nowhere to jump opens its own detail (jump_gone 16). */
    private static Object list(Call call) {
        Data.Member member = call.member();
        List<Data.Message> found = messages(call, member, call.num("msg_type", -1));
        int page = Math.max(1, call.num("page", 1));
        int perPage = Math.max(1, call.num("pagesize", 20));
        List<Object> rows = new ArrayList<>();
        for (Data.Message message : Views.slice(found, page, perPage)) {
            boolean url = message.url != null && !message.url.isEmpty();
            rows.add(Views.map("message_id", message.id, "member_messages_id", message.id, "title", message.title,
                    "time", message.created_at, "content", message.content, "img", "", "is_end", 0, "show_type", 2,
                    "jump_type", url ? 0 : 1, "jump_url", call.url(message.url),
                    "jump_gone", url ? 0 : message.jump_gone == 0 ? 16 : message.jump_gone, "jump_data", message.jump_data));
        }
        return Views.page(found, page, perPage, rows);
    }

    private static Object detail(Call call) {
        Data.Message message = message(call, call.member(), call.num("message_id", 0));
        return Views.map("title", message.title, "time", message.created_at, "content", message.content, "html_content", "");
    }

    /** is_all 1 deletes every message of the member, else the one given. */
    private static Object delete(Call call) {
        Data.Member member = call.member();
        if ("1".equals(call.str("is_all"))) {
            call.data.messages.removeAll(messages(call, member, 0));
        } else {
            call.data.messages.remove(message(call, member, call.num("member_messages_id", 0)));
        }
        return Reply.ok("删除成功", null);
    }

    private static Object deleteType(Call call) {
        Data.Member member = call.member();
        call.data.messages.removeAll(messages(call, member, call.num("msg_type", -1)));
        return Reply.ok("删除成功", null);
    }

    /** is_all 1 marks every message of the member read, else the one given. */
    private static Object read(Call call) {
        Data.Member member = call.member();
        List<Data.Message> list = "1".equals(call.str("is_all")) ? messages(call, member, 0)
                : List.of(message(call, member, call.num("member_messages_id", 0)));
        list.forEach(message -> message.is_read = 1);
        return Reply.ok("success", null);
    }

    private static Object readOne(Call call) {
        message(call, call.member(), call.num("message_id", 0)).is_read = 1;
        return Reply.ok("success", null);
    }

    private static Object readType(Call call) {
        messages(call, call.member(), call.num("msg_type", -1)).forEach(message -> message.is_read = 1);
        return Reply.ok("success", null);
    }

    private static Object settings(Call call) {
        Data.Member member = call.member();
        List<Object> list = new ArrayList<>();
        for (Data.MsgType type : call.data.message_types) {
            list.add(Views.map("msg_type", type.msg_type, "name", type.name, "explain", "接收" + type.name + "通知",
                    "pic", call.url(type.pic), "is_open", open(call.data, member, type.msg_type) ? 1 : 0));
        }
        return list;
    }

    /** The types of open_msg_type (ids joined by commas) stay on, every other type goes off. */
    private static Object saveSettings(Call call) {
        Data.Member member = call.member();
        List<Integer> open = CertifyApi.ids(call.str("open_msg_type"));
        List<Integer> muted = new ArrayList<>();
        for (Data.MsgType type : call.data.message_types) {
            if (!open.contains(type.msg_type)) {
                muted.add(type.msg_type);
            }
        }
        call.data.muted_types.put(member.id, muted);
        return Reply.ok("保存成功", null);
    }

    /** The chat account of the store whose seller is member_id; empty when there is none. */
    private static Object storeAccount(Call call) {
        call.member();
        int seller = call.num("member_id", 0);
        boolean known = call.data.stores.stream().anyMatch(store -> store.member_id == seller && seller != 0);
        return Views.map("username", known ? STORE_ACCOUNT + seller : "");
    }

    private static Object storeOfAccount(Call call) {
        call.member();
        String account = call.need("target_im_id", "缺少聊天对象");
        for (Data.Store store : call.data.stores) {
            if (account.equals(STORE_ACCOUNT + store.member_id)) {
                return Views.map("id", String.valueOf(store.id), "name", store.name);
            }
        }
        throw new Fail(0, "店铺不存在");
    }

    /** Keeps the greeting the store sends, or a message the member sent, in the chat record. */
    private static Object chat(Call call, String type, String text) {
        Data.Member member = call.member();
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("member_id", String.valueOf(member.id));
        entry.put("target_im_id", call.need("target_im_id", "缺少聊天对象"));
        entry.put("msg_type", type);
        entry.put("msg", text);
        entry.put("time", String.valueOf(Data.now()));
        call.data.chats.add(entry);
        return Reply.ok("success", null);
    }
}
