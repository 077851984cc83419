/*
 * Base for paged list screens built from a SmartRefreshLayout, a RecyclerView and an empty-state
 * layout. initView finds the views in the binding, registers this fragment for pull-to-refresh and
 * load-more, calls init, installs the adapter from getAdapter, then shows a loading dialog and
 * calls loadData. Refresh resets page to 1 and load-more increments it before calling loadData
 * again. handleData merges a received page into the adapter, and requestFinish closes the dialog
 * and whichever refresh or load animation is running.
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

public abstract class BaseRefreshFragment<VB extends ViewBinding,T> extends BaseFragment<VB> implements OnRefreshListener, OnLoadMoreListener {
    protected SmartRefreshLayout srl;
    protected RecyclerView rvContent;
    protected LinearLayout llEmpty;
    /**
     * One-based page counter. The value 1 means the next result replaces the list rather than
     * being appended.
     */
    protected int page = 1;
    /**
     * Only checked for the first page: if it holds fewer items than this, no more data is assumed.
     * For example, 7 items against 10 disables load-more.
     */
    protected int pageSize = 10;
    /**
     * When false, handleData leaves the visibility of the list and the empty view untouched.
     */
    protected boolean showEmpty = true;
    /**
     * Assigned in initView after init() returns, so it is still null while init runs.
     */
    private RvBindingAdapter<?, T> contentAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
         srl = binding.getRoot().findViewById(R.id.srl);
         rvContent = binding.getRoot().findViewById(R.id.rvContent);
         llEmpty = binding.getRoot().findViewById(R.id.llEmpty);
        srl.setOnRefreshListener(this);
        srl.setOnLoadMoreListener(this);
        // Runs before getAdapter and the first loadData.
        init();
        contentAdapter = getAdapter();
        rvContent.setAdapter(contentAdapter);
        showLoadingDialog(true);
        loadData();
    }

    @Override
    @Deprecated
    protected void initData() {}

    protected abstract RvBindingAdapter<?, T> getAdapter();

    protected void showError() {
    }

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


    protected abstract void init();

    protected abstract void loadData();

    /**
     * A null list changes nothing, and the page counter is not rolled back.
     */
    protected void handleData(List<T> data) {
        if (data != null) {
            if (page == 1) {
                contentAdapter.replaceAll(data);
                // Uses the adapter count after the replacement, which equals the size of the first
                // page.
                srl.setNoMoreData(contentAdapter.getItemCount() < pageSize);
                rvContent.scrollToPosition(0);
            } else if (data.size() > 0) {
                contentAdapter.addAll(data);
            } else {
                // A later page that comes back empty marks the end of the data.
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
     * Same as a pull-to-refresh, but also shows the loading dialog.
     */
    protected void refreshData() {
        showLoadingDialog(true);
        page = 1;
        loadData();
    }

    protected void requestFinish() {
        dismissLoadingDialog();
        // Only the Refreshing and Loading states are finished. In any other state only the dialog
        // is dismissed.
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
