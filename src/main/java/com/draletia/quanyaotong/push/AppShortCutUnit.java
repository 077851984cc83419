/*
 * Sends a broadcast with a badge count and the package and class name of the app's launch
 * activity. When the package has no launch intent, or that intent has no component, it returns
 * without sending anything.
 */
package com.draletia.quanyaotong.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Number badge on the launcher icon, through the badge broadcast that launchers listen for.
 */
public class AppShortCutUnit {

    public static void setCount(int count, Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are clamped, so a count of -3 is sent as 0.
        intent.putExtra("badge_count", Math.max(count, 0));
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
