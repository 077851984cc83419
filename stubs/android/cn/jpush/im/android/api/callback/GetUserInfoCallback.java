// Stand-in for JMessage IM: the outcome of a user lookup; code 0 is success.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {

    public abstract void gotResult(int responseCode, String responseMessage, UserInfo info);
}
