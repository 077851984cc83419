// Stand-in for JMessage IM: the user was logged out by the server. The in-process server never
// logs anyone out by itself, so it never posts this event.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.UserInfo;

public class LoginStateChangeEvent {
    private final UserInfo myInfo;
    private final Reason reason;

    public LoginStateChangeEvent(UserInfo myInfo, Reason reason) {
        this.myInfo = myInfo;
        this.reason = reason;
    }

    public UserInfo getMyInfo() {
        return myInfo;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        user_logout
    }
}
