/*
 * Shows a two-pane category browser. getData loads the whole category tree in one request and
 * fills the left list with top-level categories. It also fills the right list with the first
 * category's children, each rendered with a three-column grid of leaf categories. Tapping a left
 * item swaps the right pane's contents, and tapping a leaf opens SearchGoodsActivity filtered by
 * that category id. In parallel, startTime and is_click track how long the page was visible and
 * whether it was touched; tj reports both when the page is paused or hidden. The message icon
 * shows a dot when stored plus chat unread counts exceed zero.
 */
package com.draletia.quanyaotong.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.MsgActivity;
import com.draletia.quanyaotong.business.activity.home.SearchActivity;
import com.draletia.quanyaotong.business.activity.home.SearchGoodsActivity;
import com.draletia.quanyaotong.business.entities.ClassifyEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.component.recyclerview.GridLayoutDivider;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ClassifyFragment extends BaseCompatFragment implements OnRefreshListener, View.OnClickListener {

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView
            , recyclerView_sub;
    /**
     * The two adapters are built over dataMain and dataSub. Those same lists are cleared and
     * refilled in place, then handed back through setList, so the fields must not be reassigned to
     * new lists.
     */
    BaseAdapter<ClassifyEntity.DataBean> baseAdapter;
    BaseAdapter<ClassifyEntity.DataBean.ChildListBeanX> baseAdapterSub;

    ArrayList<ClassifyEntity.DataBean> dataMain = new ArrayList<>();
    ArrayList<ClassifyEntity.DataBean.ChildListBeanX> dataSub = new ArrayList<>();
    ExceptionManager exceptionManager;
    LinearLayout ll, ll_search;
    ImageView iv_msg;

    /**
     * A single divider instance is shared by every inner grid. That is why each bind removes it
     * before adding it again: a recycled holder would otherwise get the decoration twice.
     */
    GridLayoutDivider gridLayoutDivider;
    /**
     * Mirrors the last onHiddenChanged value, so that onResume and onPause act only while the page
     * is actually shown.
     */
    boolean hidden = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_classify, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBar();
        // Paired with unregister in onDestroy. Login and msg events reach onEventMainThread while
        // this fragment is registered.
        YEventBuses.register(this);
        ll_search = view.findViewById(R.id.ll_search);
        recyclerView = view.findViewById(R.id.rv_main);
        recyclerView_sub = view.findViewById(R.id.rv_sub);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        iv_msg = view.findViewById(R.id.iv_msg);
        ll = view.findViewById(R.id.ll);
        exceptionManager = new ExceptionManager(smartRefreshLayout,
                new DefaultExceptionListener(this));
        // Load-more is switched off because getData fetches the entire tree at once and takes no
        // page argument.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView_sub.setLayoutManager(new LinearLayoutManager(getActivity()));

        gridLayoutDivider = new GridLayoutDivider(10, 3);

        baseAdapter = new BaseAdapter<ClassifyEntity.DataBean>(getContext(), dataMain) {
            @Override
            protected void getView(BaseViewHolder holder, ClassifyEntity.DataBean entity, int position) {
                TextView tvType = (TextView) holder.getView(R.id.tv_type);
                tvType.setText(entity.getName());
                if (entity.isSelect()) {
                    holder.setVisibility(R.id.view_line, View.VISIBLE);
                    tvType.setSelected(true);
                } else {
                    tvType.setSelected(false);
                    holder.setVisibility(R.id.view_line, View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any tap counts as interaction for the time report sent by tj.
                        is_click = 1;
                        // Leaves exactly one item selected. With four items, tapping position 2
                        // sets items 0, 1 and 3 to false and item 2 to true.
                        for (int i = 0; i < dataMain.size(); i++) {
                            if (position == i) {
                                dataMain.get(i).setSelect(true);
                            } else {
                                dataMain.get(i).setSelect(false);
                            }
                        }
                        // Rebinds every row so the previously highlighted row loses its line and
                        // selected state.
                        notifyDataSetChanged();
                        // The right pane is refilled with the tapped category's children. It is
                        // then scrolled back to the top so the new list starts at its first entry.
                        dataSub.clear();
                        dataSub.addAll(entity.getChild_list());
                        recyclerView_sub.scrollToPosition(0);
                        baseAdapterSub.setList(dataSub);
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_classify_left;
            }
        };

        baseAdapterSub = new BaseAdapter<ClassifyEntity.DataBean.ChildListBeanX>(getContext(), dataSub) {
            @Override
            protected void getView(BaseViewHolder holder, ClassifyEntity.DataBean.ChildListBeanX childCategory, int position) {
                holder.setText(R.id.tv_title, childCategory.getName());
                RecyclerView recyclerViewGrid = (RecyclerView) holder.getView(R.id.recyclerview);
                // A fresh three-column GridLayoutManager is attached on every bind of the outer
                // row.
                recyclerViewGrid.setLayoutManager(new GridLayoutManager(ClassifyFragment.this.getActivity(), 3));
                recyclerViewGrid.removeItemDecoration(gridLayoutDivider);
                recyclerViewGrid.addItemDecoration(gridLayoutDivider);
                // Each bind builds a new list and a new adapter for the inner grid. A subcategory
                // whose child list is null shows an empty grid.
                ArrayList<ClassifyEntity.DataBean.ChildListBeanX.ChildListBean> list = new ArrayList<>();
                list.clear();
                if (childCategory.getChild_list() != null) {
                    list.addAll(childCategory.getChild_list());
                }
                BaseAdapter<ClassifyEntity.DataBean.ChildListBeanX.ChildListBean> adapter = new BaseAdapter<ClassifyEntity.DataBean.ChildListBeanX.ChildListBean>(ClassifyFragment.this.getActivity(), list) {
                    @Override
                    protected void getView(BaseViewHolder holder, ClassifyEntity.DataBean.ChildListBeanX.ChildListBean entity, int i) {
                        SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
                        // The image URI is set only when a picture object exists; otherwise the
                        // view keeps whatever it showed before.
                        if (entity.getPicture() != null) {
                            sdv.setImageURI(entity.getPicture().getFull_path());
                        }
                        holder.setText(R.id.tv_name, entity.getName());
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                is_click = 1;
                                Intent intent = new Intent(ClassifyFragment.this.getActivity(), SearchGoodsActivity.class);
                                // Opens the goods search with an empty keyword and the leaf's id
                                // passed as a String. The int extra "id" is always 2 from this
                                // screen.
                                intent.putExtra("keyword", "");
                                intent.putExtra("cate_id", "" + entity.getId());
                                intent.putExtra("id", 2);
                                ClassifyFragment.this.startActivity(intent);
                            }
                        });
                    }

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recycler_item_classify_right_item;
                    }
                };
                recyclerViewGrid.setAdapter(adapter);
                adapter.setAnimationsLocked(true);
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_classify_right;
            }
        };

        recyclerView.setAdapter(baseAdapter);
        recyclerView_sub.setAdapter(baseAdapterSub);
        baseAdapter.setAnimationsLocked(true);
        baseAdapterSub.setAnimationsLocked(true);

        recyclerView_sub.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The first load shows no loading indicator. Pull-to-refresh and the Login event also load
        // silently; only the iv_retry click passes true.
        getData(false);
        ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                is_click = 1;
                return false;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                is_click = 1;
                return false;
            }
        });
        recyclerView_sub.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                is_click = 1;
                return false;
            }
        });
        initListener(view);
    }

    /**
     * The request is bound to this fragment's lifecycle, so its callbacks are dropped once the
     * fragment is torn down.
     */
    public void getData(boolean isShowLoading) {
        HomeRequest.categoryList()
                .compose(DoTransform.applyScheduler(getActivity(), isShowLoading))
                .compose(this.bindToLifecycle())
                .subscribe(new HttpSubscriber<ClassifyEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(ClassifyEntity entity) {
                        exceptionManager.hide();
                        // Both lists are cleared before refilling, so a refresh replaces the old
                        // tree instead of appending to it.
                        dataMain.clear();
                        dataSub.clear();
                        dataMain.addAll(entity.getData());
                        // With an empty response nothing is selected and the right pane stays
                        // empty. Otherwise the first category is highlighted and its children are
                        // shown, matching what a tap on row 0 would produce.
                        if (dataMain != null && dataMain.size() > 0) {
                            dataMain.get(0).setSelect(true);
                            dataSub.addAll(entity.getData().get(0).getChild_list());
                        }
                        baseAdapter.setList(dataMain);
                        baseAdapterSub.setList(dataSub);
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String message) {
                        smartRefreshLayout.finishRefresh();
                        // Only this exact network message switches to the retry view; any other
                        // failure text is shown as a short toast and the current lists stay as
                        // they were.
                        if (message.equals("网络不给力，请稍后重试～")) {
                            exceptionManager.showRetry();
                        } else {
                            ToastUtil.toastShortNegative(message);
                        }
                    }
                });
    }

    private void setStatusBar(){
        StatusBarUtil.setColorNoTranslucent(getActivity(), ContextCompat.getColor(getContext(),R.color.white));
    }

    /**
     * Adds the stored "msg_num" count to the JMessageClient unread count, treating -1 from the
     * client as 0. For example, 0 stored with -1 unread gives 0 and the plain icon, while 2 stored
     * with 0 unread gives the dotted icon. A logged-out user always gets the plain icon.
     */
    private void refreshMsgNum() {
        if (isLogin()) {
            int bin = YSPUtils.getInt("msg_num", 0);
            int jNum = JMessageClient.getAllUnReadMsgCount();
            if (jNum == -1) {
                jNum = 0;
            }
            if (bin + jNum > 0) {
                iv_msg.setImageResource(R.mipmap.ic_xiaoxi_heidian);
            } else {
                iv_msg.setImageResource(R.mipmap.ic_xiaoxi_changgui);
            }
        } else {
            iv_msg.setImageResource(R.mipmap.ic_xiaoxi_changgui);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(false);
    }

    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        // Login reloads the category tree. A msg event sets the dotted icon directly, without
        // recounting.
        if (event.is("Login")) {
            getData(false);
        } else if (event.is("msg")) {
            iv_msg.setImageResource(R.mipmap.ic_xiaoxi_heidian);
        }
    }

    public boolean isLogin() {
        return YSPUtils.getBoolean("is_login", false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Hiding closes the current visit and reports it. Showing starts a new visit with the
        // timer reset, no interaction recorded, and the icon recounted.
        if (hidden) {
            tj();
        } else {
            setStatusBar();
            startTime = System.currentTimeMillis();
            is_click = 0;
            refreshMsgNum();
        }
    }

    /**
     * startTime is in milliseconds, time is whole seconds, and is_click is 0 or 1 for the current
     * visit.
     */
    long startTime = 0;
    int time = 0;
    int is_click = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new visit for tj to measure.
        startTime = System.currentTimeMillis();
        is_click = 0;
        if (!hidden) {
            refreshMsgNum();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YEventBuses.unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_retry:
                getData(true);
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the fragment is already hidden, onHiddenChanged has reported the visit, so skipping
        // tj here avoids reporting it twice.
        if (!hidden) {
            tj();
        }
    }

    // Reports the time spent on this page and whether the user interacted with it
    public void tj() {
        LogUtil.i("mylogt", "c:" + System.currentTimeMillis() + ":" + startTime);
        // The difference in milliseconds is cast to int and then integer-divided, so the fraction
        // is dropped: 2999 ms reports 2 seconds.
        time = (int) (System.currentTimeMillis() - startTime) / 1000;
        LogUtil.i("mylogt", "time_my:" + time);
        // Success and failure are both ignored, so a lost report is neither retried nor shown to
        // the user.
        MyRequest.log("2", "0", "0", "0", is_click, time)
                .compose(DoTransform.applyScheduler(getActivity(), false))
                .compose(this.bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                    }

                    @Override
                    protected void onFail(String message) {
                    }
                });
    }

    private void initListener(View view) {
        ll_search.setOnClickListener(view1 -> {
            is_click = 1;
            startActivity(new Intent(getActivity(), SearchActivity.class));
        });

        // A logged-in user opens the message list. Otherwise a gotoLogin event is posted for
        // another listener to handle.
        iv_msg.setOnClickListener(view2 -> {
            is_click = 1;
            if (YSPUtils.getBoolean("is_login", false)) {
                startActivity(new Intent(getActivity(), MsgActivity.class));
            } else {
                YEventBuses.post(new YEventBuses.Event("gotoLogin"));
            }
        });
    }
}
