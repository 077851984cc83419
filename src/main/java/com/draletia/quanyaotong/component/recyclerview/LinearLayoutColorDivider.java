/*
 * Item decoration that reserves size pixels after each row in getItemOffsets (below it for
 * VERTICAL, to its right otherwise) and paints that space in onDraw, spanning the RecyclerView
 * minus its padding. Both use isLast to skip the final adapter item, so the list ends without a
 * trailing line. The colour and thickness are read from resources once, in the constructor.
 */
package com.draletia.quanyaotong.component.recyclerview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid colour line between the rows of a linear list (orientation as in LinearLayoutManager).
 * No line follows the last row.
 */
public class LinearLayoutColorDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;
    private final int orientation;

    public LinearLayoutColorDivider(Resources resources, int colorRes, int sizeRes, int orientation) {
        paint.setColor(resources.getColor(colorRes));
        paint.setStyle(Paint.Style.FILL);
        // The dimension is converted to whole pixels.
        this.size = resources.getDimensionPixelSize(sizeRes);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The last item gets no offset, which matches onDraw skipping it.
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts below the child's bottom margin, inside the offset reserved
                // above; e.g. bottom 200, margin 8 and size 2 paint from 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the view's adapter position with the item count from the layout state; a view
        // without a position (-1) matches only when the count is 0.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
