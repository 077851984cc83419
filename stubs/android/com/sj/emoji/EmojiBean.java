/*
 * Stand-in for the emoji set of XhsEmoticonsKeyboard (com.sj.emoji): one emoji, its picture and the
 * text it inserts.
 */
package com.sj.emoji;

public class EmojiBean {
    public int icon;
    public String emoji;

    public EmojiBean(int icon, String emoji) {
        this.icon = icon;
        this.emoji = emoji;
    }
}
