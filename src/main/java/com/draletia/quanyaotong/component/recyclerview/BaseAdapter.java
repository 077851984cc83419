/*
 * Generic adapter in which subclasses supply one layout id and fill each row in getView;
 * onCreateViewHolder inflates that layout into a BaseViewHolder. It also fades rows in.
 * lastAnimatedPosition records the highest position animated so far, so each position fades at
 * most once as the list is scrolled down, and setAnimationsLocked(true) stops further fades.
 */
package com.draletia.quanyaotong.component.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for one row layout (setLayoutId) bound by getView. Rows fade in the first time they
 * appear unless the animations are locked.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    private List<T> list;
    private boolean animationsLocked = false;
    /**
     * Starts at -1 so that position 0 is the first to fade in.
     */
    private int lastAnimatedPosition = -1;

    public BaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract int setLayoutId();

    protected abstract void getView(BaseViewHolder holder, T t, int position);

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
        // The whole list is redrawn, but lastAnimatedPosition is kept, so rows up to the old
        // highest position do not fade again.
        notifyDataSetChanged();
    }

    public void setAnimationsLocked(boolean animationsLocked) {
        this.animationsLocked = animationsLocked;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(setLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        getView(holder, list.get(position), position);
        // E.g. after positions 0 to 9 have been bound, scrolling back to 3 shows no fade, while 10
        // fades in.
        if (!animationsLocked && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }
}
