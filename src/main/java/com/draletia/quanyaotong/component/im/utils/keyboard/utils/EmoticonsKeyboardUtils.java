/*
 * Helpers that act on the Activity behind a context: hiding its soft keyboard and reading its
 * full-screen flag.
 */
package com.draletia.quanyaotong.component.im.utils.keyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.draletia.quanyaotong.core.util.InputMethodUtils;

public class EmoticonsKeyboardUtils {

    public static void closeSoftKeyboard(Context context) {
        // Any other Context, including a wrapper around an Activity, does nothing.
        if (context instanceof Activity) {
            InputMethodUtils.hideKeyBoard((Activity) context);
        }
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
