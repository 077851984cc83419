/*
 * Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView that shows the added
 * header views above the items of the adapter it is given. Its callers set no refresh or load-more
 * listener, so it has no pull gestures of its own.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private final HeaderAdapter headers = new HeaderAdapter();

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Headers come before the adapter's items, in the order they were added.
     */
    public void addHeaderView(View view) {
        headers.views.add(view);
        headers.notifyItemInserted(headers.views.size() - 1);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter(headers, adapter));
    }

    /**
     * Without a listener there is no refresh to start, so this has nothing to turn off.
     */
    public void setPullRefreshEnabled(boolean enabled) {
    }

    /**
     * Without a listener there is no loading to start, so this has nothing to turn off.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
    }

    private static final class HeaderAdapter extends Adapter<ViewHolder> {
        final List<View> views = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = views.get(viewType);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }
}
