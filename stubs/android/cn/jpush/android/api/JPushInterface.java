// Stand-in for JPush: the push service is not here. The device's registration id is made once per
// install and kept in shared preferences; the default notification builder is kept as set.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static BasicPushNotificationBuilder defaultBuilder;

    public static String getRegistrationID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = preferences.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }
}
