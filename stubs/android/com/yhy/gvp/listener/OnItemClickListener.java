/*
 * Stand-in for GridViewPager (com.yhy.gvp): told which cell was tapped, with its place in the
 * adapter's list and its item.
 */
package com.yhy.gvp.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T t);
}
