package com.draletia.quanyaotong.push;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.draletia.quanyaotong.core.util.LogUtil;

/**
 * Receives the outcome of JPush tag, alias and mobile number operations. The app sets its tags
 * through its server, so the outcomes are only logged.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "tag operation: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "check tag operation: " + jPushMessage);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "alias operation: " + jPushMessage);
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "mobile number operation: " + jPushMessage);
    }
}
