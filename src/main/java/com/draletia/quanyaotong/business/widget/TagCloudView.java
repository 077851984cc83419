/*
 * Flow layout of tag chips: setTags rebuilds one TextView per string, and onMeasure walks the
 * children to size rows that wrap at the available width. onLayout repeats the same walk to place
 * them. Tapping a chip marks it selected and clears every other child before telling the listener
 * its index and text.
 */
package com.draletia.quanyaotong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draletia.quanyaotong.R;

import java.util.List;

/**
 * Shows tags as text chips that wrap onto new lines; a tap selects the tag and reports it.
 */
public class TagCloudView extends ViewGroup {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);
    }

    private OnTagClickListener onTagClickListener;
    /**
     * 8 dp in pixels, used as the gap between chips and between rows and as the base for chip
     * padding.
     */
    private final int spacing;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
    }

    public void setTags(List<String> tags) {
        // Old chips are removed first, so a null list leaves the view empty.
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            // Copied into finals captured by the click lambda, so each chip reports its own index
            // and text.
            final int position = i;
            final String text = tags.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setTextColor(getResources().getColorStateList(R.color.sel_333_229));
            tv.setBackgroundResource(R.drawable.share_15dp_gray);
            // 16 dp sideways and 4 dp vertically, from integer maths on the pixel spacing.
            tv.setPadding(spacing * 2, spacing / 2, spacing * 2, spacing / 2);
            tv.setOnClickListener(v -> {
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setSelected(getChildAt(j) == v);
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(position, text);
                }
            });
            addView(tv);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Wraps when the chip would pass the width; the x > 0 check keeps a chip wider than
            // the row on a line of its own instead of leaving an empty row. With no width limit,
            // everything stays on one row. Example: width 300, spacing 8, chips 120, 120 and 100:
            // x goes 0, 128, 256, and since 256 + 100 > 300 the third chip moves to a new row.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracting spacing drops the gap after the last chip of the widest row.
            usedWidth = Math.max(usedWidth, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the wanted size within what the parent allows.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Breaks against the same usable width that onMeasure used, with x starting at the left
        // padding instead of 0.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
