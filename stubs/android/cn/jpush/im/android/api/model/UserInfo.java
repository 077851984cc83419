// Stand-in for JMessage IM: a chat user. The in-process server keeps no profiles, so a user is
// known by name alone (the name is also the nickname) and has no avatar.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class UserInfo {
    private static final int ERROR_NO_AVATAR = 1;

    private final String userName;

    public UserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return userName;
    }

    public String getAvatar() {
        return null;
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        callback.gotResult(ERROR_NO_AVATAR, "user has no avatar", null);
    }
}
