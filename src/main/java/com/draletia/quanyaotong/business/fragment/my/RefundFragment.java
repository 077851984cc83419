/*
 * Shows a paged list of refund records for one tab, chosen by the "status" fragment argument.
 * Status 1 and status 2 map to refund type 0 and type 1, and each gets a MyReturnHandleAdapter.
 * getData fetches pages of that type through MyRequest.refundTypeList into the shared data list.
 * Pull-to-refresh and load-more move the page counter, and a "tuikuangtijiao" event on YEventBuses
 * reloads page 1 after a delay. The bus registration made in onViewCreated is released in
 * onDestroy.
 */
package com.draletia.quanyaotong.business.fragment.my;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.adapters.MyReturnHandleAdapter;
import com.draletia.quanyaotong.business.entities.RefundEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class RefundFragment extends BaseCompatFragment implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    ArrayList<RefundEntity.DataBeanX.DataBean> data = new ArrayList<>();
    MyReturnHandleAdapter myReturnHandleAdapter;
    ExceptionManager exceptionManager;

    int status = 0;
    /**
     * Refund type sent to the server: 0 for status 1, 1 for status 2.
     */
    int type = 0;
    int page = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refund, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is needed for onEventMainThread to receive events; onDestroy undoes it.
        YEventBuses.register(this);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerview);


        status = getValue();


        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_refund;
            }

        };
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Status 0 gets no adapter, so myReturnHandleAdapter stays null; getData checks the status
        // first and sends no request for that tab.
        switch (status) {
            case 0:
                break;
            case 1:
                type = 0;
                myReturnHandleAdapter = new MyReturnHandleAdapter(getActivity(), type);
                recyclerView.setAdapter(myReturnHandleAdapter);
                break;
            case 2:
                type = 1;
                myReturnHandleAdapter = new MyReturnHandleAdapter(getActivity(), type);
                recyclerView.setAdapter(myReturnHandleAdapter);
                break;
        }
        getData(true);
    }

    public int getValue() {
        return getArguments().getInt("status");
    }

    /**
     * Requests only for status 1 or 2; for any other status the call does nothing, including no
     * refresh finish.
     */
    public void getData(boolean isShow) {
        if (status == 1 || status == 2) {
            Log.i("mylog", type + "ddddddd");

            MyRequest.refundTypeList(type + "", page + "")
                    .compose(DoTransform.applyScheduler(getActivity(), isShow))
                    .compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<RefundEntity>(getActivity()) {
                        @Override
                        protected void onSuccess(RefundEntity result) {
                            // Page 1 replaces the list and later pages append, and the merged list
                            // is passed to the adapter each time.
                            if (page == 1) {
                                data.clear();
                            }
                            data.addAll(result.getData().getData());

                            myReturnHandleAdapter.setData(data);
                            if (data.size() < 1) {
                                exceptionManager.showEmpty();
                            } else {
                                exceptionManager.hide();

                            }



                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // The end of paging is judged by the local page counter against the
                            // server's last_page; for example, page 2 with last_page 2 stops
                            // load-more.
                            if (page >= result.getData().getLast_page()) {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            } else {
                                smartRefreshLayout.setNoMoreData(false);
                            }

                        }

                        @Override
                        protected void onFail(String message) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            // Rolls back the load-more increment so that the failed page is
                            // requested again next time.
                            if (page > 1) {
                                page = page - 1;
                            }
                            ToastUtil.toastShortNegative(message);
                        }
                    });
        }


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
        page = page + 1;
        getData(false);
    }

    /**
     * For the "tuikuangtijiao" event, page is reset to 1 at once and the reload waits 1000 ms,
     * posted on the refresh layout.
     */
    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        if (event.is("tuikuangtijiao")) {
            page = 1;
            smartRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getData(false);
                }
            }, 1000);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        YEventBuses.unregister(this);
    }
}
