/*
 * Stand-in for GridViewPager (com.yhy.gvp): the items of a GridViewPager and the layout of one
 * cell, which the subclass fills in bind.
 */
package com.yhy.gvp.adapter;

import android.view.View;

import com.yhy.gvp.listener.OnItemClickListener;

import java.util.List;

public abstract class GVPAdapter<T> {
    private final int layoutId;
    private final List<T> list;
    private OnItemClickListener<T> listener;

    public GVPAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        this.list = list;
    }

    public abstract void bind(View view, int position, T item);

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<T> getList() {
        return list;
    }

    public void onItemClick(View view, int position) {
        if (listener != null) {
            listener.onItemClick(view, position, list.get(position));
        }
    }
}
