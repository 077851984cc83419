/*
 * Runs a paged list screen on a SmartRefreshLayout. initView looks up the refresh layout, list and
 * empty view, registers itself for pull and load-more, lets the subclass set up and supply its
 * adapter, then shows the loading dialog and fetches the first page. page, pageSize and showEmpty
 * are shared with loadData and handleData. Callers move page before each load, and handleData uses
 * it to choose between replacing the list, appending, or marking the end.
 */
package com.draletia.quanyaotong.core.app;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.recyclerview.RvBindingAdapter;

import java.util.List;

/**
 * The activity form of BaseRefreshFragment: a paged list screen. Subclasses supply init, the
 * adapter and loadData, which requests page `page` and reports back through handleData and
 * requestFinish.
 */
public abstract class BaseRefreshActivity<VB extends ViewBinding, T> extends BaseActivity<VB> implements OnRefreshListener, OnLoadMoreListener {
    protected SmartRefreshLayout srl;
    protected RecyclerView rvContent;
    protected LinearLayout llEmpty;
    /**
     * Counts from 1: page 1 replaces the list and any higher page appends to it.
     */
    protected int page = 1;
    /**
     * After page 1, fewer items than this turn load-more off; for example, 7 items with the
     * default 10 set no more data.
     */
    protected int pageSize = 10;
    /**
     * When false, handleData leaves the visibility of the list and the empty view alone.
     */
    protected boolean showEmpty = true;
    /**
     * Set once in initView from getAdapter; handleData works on this adapter.
     */
    private RvBindingAdapter<?, T> contentAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must contain views with the ids srl, rvContent and llEmpty.
        srl = findViewById(R.id.srl);
        rvContent = findViewById(R.id.rvContent);
        llEmpty = findViewById(R.id.llEmpty);
        srl.setOnRefreshListener(this);
        srl.setOnLoadMoreListener(this);
        // Runs before getAdapter, so the subclass can prepare whatever rvContent or its adapter
        // needs.
        init();
        contentAdapter = getAdapter();
        rvContent.setAdapter(contentAdapter);
        // requestFinish closes this dialog again.
        showLoadingDialog(true);
        loadData();
    }

    @Override
    protected void initData() {
    }

    protected abstract void init();

    protected abstract RvBindingAdapter<?, T> getAdapter();

    protected abstract void loadData();

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadData();
    }

    protected void handleData(List<T> data) {
        // A null list changes neither the adapter nor any view.
        if (data != null) {
            if (page == 1) {
                contentAdapter.replaceAll(data);
                srl.setNoMoreData(contentAdapter.getItemCount() < pageSize);
                rvContent.scrollToPosition(0);
            } else if (data.size() > 0) {
                contentAdapter.addAll(data);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            if (showEmpty) {
                if (contentAdapter.getItemCount() == 0) {
                    showEmptyView();
                } else {
                    llEmpty.setVisibility(View.GONE);
                    rvContent.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Works like onRefresh but shows the loading dialog instead of the pull animation.
     */
    protected void refreshData() {
        showLoadingDialog(true);
        page = 1;
        loadData();
    }

    protected void requestFinish() {
        dismissLoadingDialog();
        // Only the animation that is running gets finished; in any other state the dialog is
        // simply dismissed.
        switch (srl.getState()) {
            case Refreshing:
                srl.finishRefresh();
                break;
            case Loading:
                srl.finishLoadMore();
                break;
        }
    }

    protected void showEmptyView() {
        llEmpty.setVisibility(View.VISIBLE);
        rvContent.setVisibility(View.GONE);
    }
}
