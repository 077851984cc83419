/*
 * Adds a fixed gap of space pixels on one chosen side of each RecyclerView item, and leaves the
 * last adapter item without a gap so nothing trails the list.
 */
package com.draletia.quanyaotong.component.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels on one side of every item except the last.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Location location;

    public enum Location {
        LEFT, TOP, RIGHT, BOTTOM
    }

    public SpaceItemDecoration(int space, Location location) {
        this.space = space;
        this.location = location;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Compares against the item count in state. With 5 items, position 4 gets no offset and
        // positions 0 to 3 get space on the chosen side.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            return;
        }
        switch (location) {
            case LEFT:
                outRect.left = space;
                break;
            case TOP:
                outRect.top = space;
                break;
            case RIGHT:
                outRect.right = space;
                break;
            case BOTTOM:
                outRect.bottom = space;
                break;
        }
    }
}
