/*
 * Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager): lays the items out in rows
 * from the left, starting a new row when the next item does not fit or the row holds the most
 * items allowed. Within its row an item sits at the top, centre or bottom as the gravity resolver
 * says (top when it names no vertical gravity). The rows scroll vertically unless scrolling is off.
 * Rows are packed to the start, the one row strategy callers use, and every item is laid out.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int STRATEGY_DEFAULT = 1;

    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private int scrollOffset;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view) + margins(view, true);
            if (!row.isEmpty() && (row.size() >= maxViewsInRow || left + rowWidth + width > right)) {
                top += layoutRow(row, top);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, top);
        }
        contentHeight = top + getPaddingBottom();
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int offset = Math.min(scrollOffset, maxOffset);
        scrollOffset = 0;
        scrollVerticallyBy(offset, recycler, state);
    }

    /**
     * Lays out one row at top and returns its height.
     */
    private int layoutRow(List<View> row, int top) {
        int height = 0;
        for (View view : row) {
            height = Math.max(height, getDecoratedMeasuredHeight(view) + margins(view, false));
        }
        int x = getPaddingLeft();
        for (View view : row) {
            int width = getDecoratedMeasuredWidth(view) + margins(view, true);
            int viewHeight = getDecoratedMeasuredHeight(view) + margins(view, false);
            int gravity = gravityResolver.getItemGravity(getPosition(view)) & Gravity.VERTICAL_GRAVITY_MASK;
            int y = top;
            if (gravity == Gravity.CENTER_VERTICAL) {
                y += (height - viewHeight) / 2;
            } else if (gravity == Gravity.BOTTOM) {
                y += height - viewHeight;
            }
            layoutDecoratedWithMargins(view, x, y, x + width, y + viewHeight);
            x += width;
        }
        return height;
    }

    private static int margins(View view, boolean horizontal) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return horizontal ? params.leftMargin + params.rightMargin : params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int scrolled = Math.max(-scrollOffset, Math.min(dy, maxOffset - scrollOffset));
        scrollOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }

    public static class Builder {
        private final ChipsLayoutManager layoutManager = new ChipsLayoutManager();
        private int childGravity = Gravity.TOP;

        private Builder() {
        }

        /**
         * The gravity of every item, unless a gravity resolver is set.
         */
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            layoutManager.scrollingEnabled = enabled;
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            layoutManager.maxViewsInRow = max;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            layoutManager.gravityResolver = resolver;
            return this;
        }

        /**
         * Only HORIZONTAL, items placed along rows, is laid out.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /**
         * Only STRATEGY_DEFAULT, rows packed to the start, is laid out.
         */
        public Builder setRowStrategy(int strategy) {
            return this;
        }

        /**
         * The row strategy applies to the last row too; with STRATEGY_DEFAULT that changes nothing.
         */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            if (layoutManager.gravityResolver == null) {
                final int gravity = childGravity;
                layoutManager.gravityResolver = new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return gravity;
                    }
                };
            }
            return layoutManager;
        }
    }
}
