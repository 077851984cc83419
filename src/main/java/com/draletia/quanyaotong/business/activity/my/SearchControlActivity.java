/*
 * Searches records by a typed keyword and lists the matching stores in a paged pull-to-refresh
 * list; tapping a row opens ControlStoreItemActivity with that store's id and name and the
 * keyword. The search button, pull-down refresh and pull-up load-more each set the shared page
 * counter and then call getData. getData fetches that page through MyRequest.applyRecord and
 * either replaces or extends the shared data list. initUI must run before any fetch, since getData
 * uses the views, adapter and ExceptionManager created there.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.AppleControlEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;

/**
 * 搜索控销页面
 */
public class SearchControlActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    BaseAdapter<AppleControlEntity.DataBeanX.DataBean> baseAdapter;
    /**
     * Backing list that the adapter is built on; getData fills it in place and hands the same list
     * back through setList.
     */
    ArrayList<AppleControlEntity.DataBeanX.DataBean> data = new ArrayList<>();
    ExceptionManager exceptionManager;
    ClearEditText et;
    TextView tv_search;
    /**
     * Set only when the search button is tapped, so a pull-to-refresh before any search sends an
     * empty keyword.
     */
    String keyword = "";
    /**
     * One-based page of the next request: reset to 1 by search and refresh, raised by load-more,
     * and stepped back by onFail.
     */
    int page = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_search_control;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        et = findViewById(R.id.cet_key);
        tv_search = findViewById(R.id.tv_search);
        // Covers the refresh layout with the empty_jl layout when a load leaves the list with no
        // rows.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_jl;
            }
        };

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<AppleControlEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_control_apple;
            }

            @Override
            protected void getView(BaseViewHolder holder, AppleControlEntity.DataBeanX.DataBean entity, int position) {
                TextView view = holder.getView(R.id.tv_status);
                holder.setText(R.id.tv_name, entity.getStore_name());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SearchControlActivity.this, ControlStoreItemActivity.class);
                        intent.putExtra("store_id", entity.getStore_id());
                        // Sends the last searched keyword, not whatever is typed in the box at tap
                        // time.
                        intent.putExtra("key", keyword);
                        intent.putExtra("name", entity.getStore_name());
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
            }
        };
        recyclerView.setAdapter(baseAdapter);
        initListener();
    }

    public void getData(boolean showLoading) {
        MyRequest.applyRecord("", keyword, page)
                .compose(DoTransform.applyScheduler(this, showLoading))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<AppleControlEntity>(this) {
                    @Override
                    protected void onSuccess(AppleControlEntity response) {
                        // Page 1 replaces the list and later pages append to it; for example, 10
                        // rows already shown plus 10 from page 2 gives 20.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(response.getData().getData());
                        // Checks the whole accumulated list, so an empty later page never brings
                        // up the empty view over rows already shown.
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        // With last_page 3, loading page 3 disables further load-more. Otherwise
                        // load-more is switched back on, which a refresh needs after the end was
                        // reached earlier.
                        if (page >= response.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        baseAdapter.setList(data);
                        // Both are finished because either a refresh or a load-more spinner may be
                        // the one running.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Stops whichever spinner is running and steps a raised page back. The
                        // list is left unchanged.
                        if (page > 1) {
                            page = page - 1;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request so getData asks for the next page; a failed
        // request lowers it again.
        page++;
        getData(false);
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tv_search.setOnClickListener(v -> {
            // Only a fully empty box is rejected; text made of spaces passes this check and is
            // sent as the keyword.
            if (TextUtils.isEmpty(et.getText().toString())) {
                ToastUtil.toastShortNegative("请输入品种/供应商");
                return;
            }
            keyword = et.getText().toString();
            // Starting again from page 1 makes the new results replace the old list rather than
            // append to it.
            page = 1;
            getData(true);
        });
    }
}
