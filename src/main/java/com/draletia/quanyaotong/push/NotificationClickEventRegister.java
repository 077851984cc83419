/*
 * Opens the chat screen when the user taps an instant-messaging notification. Constructing an
 * instance registers it with the messaging client, which then delivers click events to onEvent.
 * The handler takes the tapped message's target user name and starts ChatActivity with it as an
 * extra, using the stored context.
 */
package com.draletia.quanyaotong.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.draletia.quanyaotong.business.activity.shop.ChatActivity;

public class NotificationClickEventRegister {

    private final Context mContext;

    public NotificationClickEventRegister(Context context) {
        // The context is stored before registration, so any event delivered after registering
        // finds it already set.
        mContext = context;
        JMessageClient.registerEventReceiver(this);
    }

    /**
     * 处理通知点击事件
     *
     * @param event 通知点击事件
     */
    public void onEvent(NotificationClickEvent event) {
        if (event == null) {
            return;
        }
        Message msg = event.getMessage();
        if (msg != null) {
            UserInfo userInfo = (UserInfo) msg.getTargetInfo();
            Intent notificationIntent = new Intent(mContext, ChatActivity.class);
            notificationIntent.putExtra("KEY_TARGET_ID", userInfo.getUserName());
            // NEW_TASK lets startActivity work from a non-Activity context. CLEAR_TOP reuses an
            // existing ChatActivity in the task and finishes any activities above it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(notificationIntent);
        }
    }
}
