/*
 * Stand-in for the TabLayout of com.xyz.library (whose R is in the sources): a row of tabs, one for
 * each child view of the layout, that setViewPager ties to a ViewPager's pages in order. Tapping a
 * tab turns the pager to its page; the tab of the current page is selected and underlined, and a
 * thin line runs along the bottom of the row.
 */
package com.xyz.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The tabs are this layout's own children, so onFinishInflate gives each a click that sets the
 * pager's item (doing nothing before setViewPager) and, without a weight, an equal share of the
 * width. The pager's scroll callbacks store position and offset, from which dispatchDraw slides
 * the indicator between neighbouring tabs, inset by indicatorPadding; at offset 0.5 its edges lie
 * halfway between the two tabs' edges.
 */
public class TabLayout extends LinearLayout {
    private final Paint indicatorPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final int indicatorHeight;
    private final int indicatorPadding;
    private final int lineHeight;
    private ViewPager viewPager;
    private int position;
    private float positionOffset;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabLayout);
        indicatorPaint.setColor(a.getColor(R.styleable.TabLayout_indicatorColor, 0xFFF48112));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.TabLayout_indicatorHeight, (int) (2 * density));
        indicatorPadding = a.getDimensionPixelSize(R.styleable.TabLayout_indicatorPadding, (int) (12 * density));
        linePaint.setColor(a.getColor(R.styleable.TabLayout_lineColor, 0xFFE5E5E5));
        a.recycle();
        lineHeight = Math.max(1, (int) (0.5f * density));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            // The tabs share the row equally unless the layout gives them weights of their own.
            LayoutParams params = (LayoutParams) tab.getLayoutParams();
            if (params.weight == 0) {
                params.width = 0;
                params.weight = 1;
            }
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                TabLayout.this.position = position;
                TabLayout.this.positionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selected);
        }
        position = selected;
        positionOffset = 0;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int bottom = getHeight();
        canvas.drawRect(0, bottom - lineHeight, getWidth(), bottom, linePaint);
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        View tab = getChildAt(position);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (positionOffset > 0 && position + 1 < getChildCount()) {
            View next = getChildAt(position + 1);
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        canvas.drawRect(left + indicatorPadding, bottom - indicatorHeight, right - indicatorPadding, bottom,
                indicatorPaint);
    }
}
