/*
 * Stand-in for GridViewPager (com.yhy.gvp): a ViewPager whose pages are grids of five columns and
 * two rows, filled in list order with the cells of its GVPAdapter. A tapped cell reaches the
 * adapter's click listener.
 */
package com.yhy.gvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yhy.gvp.adapter.GVPAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridViewPager extends ViewPager {
    private static final int COLUMNS = 5;
    private static final int PAGE_SIZE = COLUMNS * 2;

    private GVPAdapter<?> gvpAdapter;
    private final List<PageAdapter> pages = new ArrayList<>();

    public GridViewPager(@NonNull Context context) {
        this(context, null);
    }

    public GridViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGVPAdapter(GVPAdapter<?> adapter) {
        gvpAdapter = adapter;
        pages.clear();
        setAdapter(new GridPagerAdapter());
    }

    /**
     * Redraws the cells after the adapter's list changed.
     */
    public void notifyDataSetChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
        for (PageAdapter page : pages) {
            page.notifyDataSetChanged();
        }
    }

    private class GridPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int size = gvpAdapter == null ? 0 : gvpAdapter.getList().size();
            return (size + PAGE_SIZE - 1) / PAGE_SIZE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final PageAdapter page = new PageAdapter(position * PAGE_SIZE);
            pages.add(page);
            GridView grid = new GridView(getContext());
            grid.setNumColumns(COLUMNS);
            grid.setAdapter(page);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int cell, long id) {
                    gvpAdapter.onItemClick(view, page.first + cell);
                }
            });
            grid.setTag(page);
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.remove(((View) object).getTag());
            container.removeView((View) object);
        }
    }

    private class PageAdapter extends BaseAdapter {
        final int first;

        PageAdapter(int first) {
            this.first = first;
        }

        @Override
        public int getCount() {
            return Math.max(0, Math.min(PAGE_SIZE, gvpAdapter.getList().size() - first));
        }

        @Override
        public Object getItem(int cell) {
            return gvpAdapter.getList().get(first + cell);
        }

        @Override
        public long getItemId(int cell) {
            return first + cell;
        }

        @Override
        public View getView(int cell, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(gvpAdapter.getLayoutId(), parent, false);
            bind(gvpAdapter, view, first + cell);
            return view;
        }
    }

    private static <T> void bind(GVPAdapter<T> adapter, View view, int position) {
        adapter.bind(view, position, adapter.getList().get(position));
    }
}
