/*
 * Forwards each size change of the field, after the view's own handling, to the one listener set
 * through setOnSizeChangedListener.
 */
package com.draletia.quanyaotong.component.im.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Chat input that reports its size changes, as when it grows by a line.
 */
public class EmoticonsEditText extends AppCompatEditText {
    /**
     * At most one listener: setting another replaces it, and null stops the reports.
     */
    private OnSizeChangedListener onSizeChangedListener;

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener onSizeChangedListener) {
        this.onSizeChangedListener = onSizeChangedListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // super runs first so that the view's own state is updated before the listener sees the
        // new size.
        super.onSizeChanged(w, h, oldw, oldh);
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
