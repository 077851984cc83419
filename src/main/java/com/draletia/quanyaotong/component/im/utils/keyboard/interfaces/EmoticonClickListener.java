package com.draletia.quanyaotong.component.im.utils.keyboard.interfaces;

/**
 * A tap in the emoticon panel: the emoticon, or the delete key with isDelBtn.
 */
public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, boolean isDelBtn);
}
