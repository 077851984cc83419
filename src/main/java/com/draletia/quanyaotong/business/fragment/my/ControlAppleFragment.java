/*
 * Shows a paged, pull-to-refresh list of store application records for one status value taken from
 * the fragment arguments. onViewCreated sets up an ExceptionManager for the empty state and an
 * adapter whose rows open ControlStoreItemActivity, then getData loads the first page. onRefresh,
 * onLoadMore and onClick reset or advance page before calling getData again. Each response is
 * merged into the shared data list, which drives both the adapter and the empty view.
 */
package com.draletia.quanyaotong.business.fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.ControlStoreItemActivity;
import com.draletia.quanyaotong.business.entities.AppleControlEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;

import java.util.ArrayList;

//控制门店申请记录子页面
public class ControlAppleFragment extends BaseCompatFragment implements OnRefreshListener,
        OnLoadMoreListener, View.OnClickListener{
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    BaseAdapter<AppleControlEntity.DataBeanX.DataBean> baseAdapter;
    ArrayList<AppleControlEntity.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Status filter read from the "status" argument; it is sent with each request and forwarded to
     * the detail screen as a string.
     */
    int statas = 1;
    int page = 1;
    ExceptionManager exceptionManager;
    /**
     * Reused for every row click; each click replaces it with a fresh Intent.
     */
    Intent intent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_control_apple, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerview);
        // Overrides the empty layout with empty_jl; this fragment is passed to
        // DefaultExceptionListener as a click listener, and its onClick reloads from page 1.
        exceptionManager = new ExceptionManager(smartRefreshLayout,new DefaultExceptionListener(this)){
            @Override
            protected int getEmptyView() {
                return R.layout.empty_jl;
            }
        };
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        baseAdapter = new BaseAdapter<AppleControlEntity.DataBeanX.DataBean>(getActivity(),data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_control_apple;
            }

            @Override
            protected void getView(BaseViewHolder holder, AppleControlEntity.DataBeanX.DataBean item, int position) {
                RecyclerView recyclerView1 = (RecyclerView) holder.getView(R.id.rv);
                holder.setText(R.id.tv_name,item.getStore_name());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // statas is read at click time, so it holds the value set from the
                        // arguments after the adapter was built.
                        intent = new Intent(getActivity(), ControlStoreItemActivity.class);
                        intent.putExtra("store_id",item.getStore_id());
                        intent.putExtra("name",item.getStore_name());
                        intent.putExtra("status",""+statas);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
            }
        };
        recyclerView.setAdapter(baseAdapter);
        // Must run before getData, which sends statas; only the status 1 instance passes true as
        // the loading flag of its first request.
        statas = getValue();
        if (statas == 1){
            getData(true);
        }else {
            getData(false);
        }
    }
    public int getValue(){
        // Requires arguments; a missing "status" key gives 0, the getInt default.
        return getArguments().getInt("status");
    }
    public void getData(boolean loading){
        // Requests records for statas with an empty second argument and the current page number.
        MyRequest.applyRecord(statas+"","",page).compose(DoTransform.applyScheduler(getActivity(),loading))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<AppleControlEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(AppleControlEntity list) {
                        if(page == 1){
                            data.clear();
                        }
                        data.addAll(list.getData().getData());
                        // Checked after merging, so the empty view appears only when nothing has
                        // been loaded since the last reset; an empty load-more page keeps earlier
                        // rows visible.
                        if (data.size() < 1){
                            exceptionManager.showEmpty();
                        }else {
                            exceptionManager.hide();
                        }

                        // page >= last_page disables further loading, e.g. page 2 with last_page
                        // 2; otherwise an earlier no-more-data state is cleared.
                        if (page >= list.getData().getLast_page()){
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        baseAdapter.setList(data);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                    @Override
                    protected void onFail(String show) {
                        // Nothing is shown to the user on failure. A failed load-more goes back to
                        // the last loaded page, and the refresh and load-more indicators stop.
                        if (page > 1){
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData(false);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; onFail steps it back if the load fails.
        page++;
        getData(false);
    }

    @Override
    public void onClick(View v) {
        // Retry path from the exception view: restarts at page 1 with the loading flag set.
        page = 1;
        getData(true);
    }
}
