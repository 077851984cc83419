// Stand-in for JMessage IM: where a message stands.
package cn.jpush.im.android.api.enums;

public enum MessageStatus {
    created,
    send_going,
    send_success,
    send_fail,
    receive_success,
    receive_fail
}
