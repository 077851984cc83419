// Stand-in for JMessage IM: the logged-in user's single conversation with another user, kept by
// the in-process server in JMessageClient: its messages (oldest first) and unread count.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;

public class Conversation {
    private final UserInfo owner;
    private final UserInfo target;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    /**
     * Used by JMessageClient, which keeps one conversation for each owner and target.
     */
    public Conversation(String ownerName, String targetName) {
        owner = new UserInfo(ownerName);
        target = new UserInfo(targetName);
    }

    /**
     * The logged-in user's conversation with userName, made when missing; null when nobody is
     * logged in. The app key is not used: all users share one server.
     */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return JMessageClient.openSingleConversation(userName);
    }

    public String getId() {
        return owner.getUserName() + "_" + target.getUserName();
    }

    public Object getTargetInfo() {
        return target;
    }

    public String getTitle() {
        return target.getNickname();
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public Message getMessage(int messageId) {
        for (Message message : messages) {
            if (message.getId() == messageId) {
                return message;
            }
        }
        return null;
    }

    /**
     * Up to limit messages, newest first, after skipping the offset newest ones.
     */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        List<Message> page = new ArrayList<>();
        for (int i = messages.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
            page.add(messages.get(i));
        }
        return page;
    }

    public Message createSendMessage(MessageContent content) {
        Message message = new Message(content, owner, target, MessageDirect.send, MessageStatus.created);
        messages.add(message);
        return message;
    }

    /**
     * Used by JMessageClient.sendMessage: files the copy of a sent message that this
     * conversation's owner receives.
     */
    public Message receive(Message sent, boolean unread) {
        Message message = new Message(sent.getContent(), target, target, MessageDirect.receive,
                MessageStatus.receive_success);
        messages.add(message);
        if (unread) {
            unReadMsgCnt++;
        }
        return message;
    }
}
