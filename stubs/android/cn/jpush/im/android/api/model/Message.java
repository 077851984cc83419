// Stand-in for JMessage IM: one message of a single conversation, kept by the in-process server
// with its direction and status; its target is the conversation's other user.
package cn.jpush.im.android.api.model;

import java.util.concurrent.atomic.AtomicInteger;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private static final AtomicInteger LAST_ID = new AtomicInteger();

    /**
     * Ids come from one counter shared by all conversations, starting at 1 in each process, and
     * times come from the device clock when the object is built; the in-process server keeps
     * nothing, so every message is lost when the process ends, unlike JMessage, which keeps
     * messages across restarts.
     */
    private final int id = LAST_ID.incrementAndGet();
    private final long createTime = System.currentTimeMillis();
    private final MessageContent content;
    private final UserInfo fromUser;
    private final UserInfo target;
    private final MessageDirect direct;
    private MessageStatus status;
    private BasicCallback sendCompleteCallback;

    Message(MessageContent content, UserInfo fromUser, UserInfo target, MessageDirect direct, MessageStatus status) {
        this.content = content;
        this.fromUser = fromUser;
        this.target = target;
        this.direct = direct;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public long getCreateTime() {
        return createTime;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public Object getTargetInfo() {
        return target;
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCompleteCallback = callback;
    }

    public boolean isSendCompleteCallbackExists() {
        return sendCompleteCallback != null;
    }

    /**
     * Used by JMessageClient.sendMessage when the message goes out.
     */
    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    /**
     * Used by JMessageClient.sendMessage: settles the status and tells the send-complete callback.
     */
    public void finishSend(int responseCode, String responseMessage) {
        status = responseCode == 0 ? MessageStatus.send_success : MessageStatus.send_fail;
        if (sendCompleteCallback != null) {
            sendCompleteCallback.gotResult(responseCode, responseMessage);
        }
    }
}
