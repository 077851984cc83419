/*
 * Measures every page with unbounded height, then fixes its own height to the tallest one.
 */
package com.draletia.quanyaotong.component.im.utils.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The pages of the emoticon panel. As high as its tallest page when its own height is not fixed.
 */
public class EmoticonsFuncView extends ViewPager {

    public EmoticonsFuncView(Context context) {
        super(context);
    }

    public EmoticonsFuncView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without this a ViewPager takes all the height it is offered, or none when unbounded,
        // since it does not size itself to its pages.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                // Pages of 300 and 260 px give 300; with no pages the height is 0.
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
