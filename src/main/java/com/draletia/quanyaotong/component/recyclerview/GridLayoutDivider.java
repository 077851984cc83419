/*
 * Item decoration that spaces a grid: getItemOffsets splits the space between horizontal
 * neighbours according to each cell's column, and puts space above every row except the first.
 */
package com.draletia.quanyaotong.component.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of space pixels between the cells of a grid with spanCount columns; the outer edges
 * get none.
 */
public class GridLayoutDivider extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public GridLayoutDivider(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as those being removed, get no offsets.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // With space 12 and three columns, column 0 gets left 0 and right 8, column 1 gets 4 and
        // 4, and column 2 gets 8 and 0, so every gap adds up to 12. Positions map to columns only
        // while each item spans one column.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
