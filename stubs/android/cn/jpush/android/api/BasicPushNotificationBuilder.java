// Stand-in for JPush: the look of push notifications (small icon, Notification.DEFAULT_* flags).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
