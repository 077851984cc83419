// Stand-in for JMessage IM: a conversation got messages while its user was logged out; posted
// when that user logs in.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

public class ConversationRefreshEvent {
    private final Conversation conversation;

    public ConversationRefreshEvent(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
