// Stand-in for JMessage IM: what a message holds.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text,
    image,
    custom
}
