// Stand-in for JMessage IM: a small chat server inside this process, held in memory for the
// process's life. A user name is taken by its first login, which sets its password; later logins
// must give that password. Messages the logged-in user sends are filed in the receiver's
// conversation, which counts them unread unless its owner is in it; a receiver who is logged in
// gets a MessageEvent, one who is not gets a ConversationRefreshEvent at the next login. Events go
// to the registered receivers' public onEvent and onEventMainThread methods that take them, on
// the main thread. Server calls answer later on the main thread, as a server's would.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static final int ERROR_NOT_LOGGED_IN = 1;
    private static final int ERROR_WRONG_PASSWORD = 2;
    private static final int ERROR_MISSING_ARGUMENT = 3;

    private static final Map<String, String> passwords = new HashMap<>();
    /** Owner's user name to target's user name to conversation. */
    private static final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private static final Set<Conversation> refreshAtLogin = new HashSet<>();
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static UserInfo myInfo;
    private static String enteredUserName;

    public static void login(final String userName, final String password, final BasicCallback callback) {
        onMain(() -> {
            if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
                callback.gotResult(ERROR_MISSING_ARGUMENT, "user name and password are required");
                return;
            }
            String known = passwords.get(userName);
            if (known != null && !known.equals(password)) {
                callback.gotResult(ERROR_WRONG_PASSWORD, "wrong password for " + userName);
                return;
            }
            passwords.put(userName, password);
            myInfo = new UserInfo(userName);
            enteredUserName = null;
            callback.gotResult(0, "Success");
            for (Conversation conversation : conversationsOf(userName).values()) {
                if (refreshAtLogin.remove(conversation)) {
                    post(new ConversationRefreshEvent(conversation));
                }
            }
        });
    }

    public static void logout() {
        myInfo = null;
        enteredUserName = null;
    }

    public static void getUserInfo(final String userName, final GetUserInfoCallback callback) {
        onMain(() -> {
            if (myInfo == null) {
                callback.gotResult(ERROR_NOT_LOGGED_IN, "not logged in", null);
            } else if (TextUtils.isEmpty(userName)) {
                callback.gotResult(ERROR_MISSING_ARGUMENT, "user name is required", null);
            } else {
                callback.gotResult(0, "Success", new UserInfo(userName));
            }
        });
    }

    /**
     * The unread messages of all the logged-in user's conversations; -1 when nobody is logged in.
     */
    public static int getAllUnReadMsgCount() {
        if (myInfo == null) {
            return -1;
        }
        int count = 0;
        for (Conversation conversation : conversationsOf(myInfo.getUserName()).values()) {
            count += conversation.getUnReadMsgCnt();
        }
        return count;
    }

    /**
     * The logged-in user's conversations, latest message first; null when nobody is logged in.
     */
    public static List<Conversation> getConversationList() {
        if (myInfo == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<>(conversationsOf(myInfo.getUserName()).values());
        Collections.sort(list, (a, b) -> Long.compare(latestTime(b), latestTime(a)));
        return list;
    }

    public static Conversation getSingleConversation(String userName) {
        return myInfo == null ? null : conversationsOf(myInfo.getUserName()).get(userName);
    }

    /**
     * Used by Conversation.createSingleConversation.
     */
    public static Conversation openSingleConversation(String userName) {
        return myInfo == null ? null : conversation(myInfo.getUserName(), userName);
    }

    public static boolean deleteSingleConversation(String userName) {
        return myInfo != null && conversationsOf(myInfo.getUserName()).remove(userName) != null;
    }

    /**
     * While the logged-in user is in the conversation with userName, its new messages are not
     * counted unread.
     */
    public static void enterSingleConversation(String userName) {
        enteredUserName = userName;
    }

    public static void exitConversation() {
        enteredUserName = null;
    }

    public static void sendMessage(final Message message) {
        message.setStatus(MessageStatus.send_going);
        onMain(() -> {
            String sender = message.getFromUser().getUserName();
            if (myInfo == null || !myInfo.getUserName().equals(sender)) {
                message.finishSend(ERROR_NOT_LOGGED_IN, sender + " is not logged in");
                return;
            }
            String receiver = ((UserInfo) message.getTargetInfo()).getUserName();
            Conversation inbox = conversation(receiver, sender);
            boolean online = receiver.equals(myInfo.getUserName());
            Message received = inbox.receive(message, !online || !sender.equals(enteredUserName));
            message.finishSend(0, "Success");
            if (online) {
                post(new MessageEvent(received));
            } else {
                refreshAtLogin.add(inbox);
            }
        });
    }

    public static void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    private static Map<String, Conversation> conversationsOf(String owner) {
        Map<String, Conversation> map = conversations.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(owner, map);
        }
        return map;
    }

    private static Conversation conversation(String owner, String target) {
        Map<String, Conversation> map = conversationsOf(owner);
        Conversation conversation = map.get(target);
        if (conversation == null) {
            conversation = new Conversation(owner, target);
            map.put(target, conversation);
        }
        return conversation;
    }

    private static long latestTime(Conversation conversation) {
        Message latest = conversation.getLatestMessage();
        return latest == null ? 0 : latest.getCreateTime();
    }

    private static void post(final Object event) {
        for (final Object receiver : receivers) {
            for (final Method method : receiver.getClass().getMethods()) {
                String name = method.getName();
                if ((name.equals("onEvent") || name.equals("onEventMainThread")) && !method.isBridge()
                        && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    onMain(() -> {
                        if (receivers.contains(receiver)) {
                            invoke(method, receiver, event);
                        }
                    });
                }
            }
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
