/*
 * Holds one plain View per page as a dot and repaints every dot with a new oval drawable whenever
 * the current page changes; setCount rebuilds the row and selects page 0.
 */
package com.draletia.quanyaotong.component.im.utils.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per emoticon page, the current page's dot darker.
 */
public class EmoticonsIndicatorView extends LinearLayout {
    /**
     * 6dp in pixels, used for each dot's width and height and for the top and bottom padding.
     */
    private final int dotSize;

    public EmoticonsIndicatorView(Context context) {
        this(context, null);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dotSize = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(0, dotSize, 0, dotSize);
    }

    public void setCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            LayoutParams params = new LayoutParams(dotSize, dotSize);
            // Half a dot on each side gives a full dot's gap between neighbours: at density 2 the
            // dots are 12 px wide and 12 px apart.
            params.leftMargin = dotSize / 2;
            params.rightMargin = dotSize / 2;
            addView(new View(getContext()), params);
        }
        setCurrent(0);
    }

    public void setCurrent(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // A position outside 0 to count - 1 leaves every dot light.
            dot.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
