/*
 * Caps the measured height by rewriting the height spec before FrameLayout measures its children.
 * The cap is read once, in the constructor.
 */
package com.draletia.quanyaotong.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose height never exceeds android:maxHeight, or 60% of the screen height without it.
 */
public class MaxHeightView extends FrameLayout {
    private final int maxHeight;

    public MaxHeightView(Context context) {
        this(context, null);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        // The fallback is 60% of the display height in pixels; on a display 2000 pixels tall the
        // cap is 1200.
        maxHeight = array.getDimensionPixelSize(0, (int) (getResources().getDisplayMetrics().heightPixels * 0.6f));
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An unspecified spec, or one above the cap, becomes AT_MOST the cap. Smaller EXACTLY or
        // AT_MOST specs pass through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
