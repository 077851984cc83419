/*
 * Thin wrappers over android.util.Log; the one-argument i uses the fixed app tag, the others use
 * the caller's tag.
 */
package com.draletia.quanyaotong.core.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "quanyaotong";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
