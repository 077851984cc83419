/*
 * Shows a paged list of goods from the "near_effect" home-data request, filtered by a store tab
 * picked in a header view. Startup first fetches the store list. initAdapter then builds the
 * header tabs, the list adapter and the scroll listener, and only after the adapter is set does it
 * request the first goods page. The fields page, id, pageSize and total_page are shared by several
 * callers: pull-to-refresh, load-more, tab selection, login events, and the scroll listener that
 * shows the current and total page numbers. On every pause, tj() reports how long the screen was
 * shown and whether the list was touched.
 */
package com.draletia.quanyaotong.business.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.goods.GoodsDetailActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.dialogs.BuyDialog;
import com.draletia.quanyaotong.business.entities.BuyEntivity;
import com.draletia.quanyaotong.business.entities.HomeDataEntity;
import com.draletia.quanyaotong.business.entities.StoreItemEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.widget.RecentWorkHeaderView;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;
import java.util.List;

public class RecentWorkActivity extends  BaseCompatActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    XRecyclerView recyclerView;
    private RecentWorkHeaderView headerView;

    /**
     * Holds the rows of every loaded page. It is cleared when page 1 arrives and appended to for
     * later pages, and this same list object is handed to the adapter.
     */
    List<HomeDataEntity.DataBeanX.DataBean> dateList = new ArrayList<>();
    /**
     * One-based page number sent to the server. onLoadMore raises it before the request, and
     * onFail lowers it again.
     */
    private int page = 1;

    BaseAdapter<HomeDataEntity.DataBeanX.DataBean> baseAdapter;

    SmartRefreshLayout smartRefreshLayout;
    /**
     * Store filter sent with each goods request. It stays null until a header tab is picked.
     */
    private String id;

    LinearLayoutManager layoutManager;

    ImageView iv_click_top;
    TextView tv_cur,tv_total;
    LinearLayout ll_page;

    /**
     * pageSize starts at 15 and is replaced by the row count of each non-empty first page.
     * total_page takes the response's last_page. Both feed the page indicator shown while
     * scrolling.
     */
    int pageSize = 15,total_page = 1;
    @Override
    public int getLayout() {
        return R.layout.activity_recent_work;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The screen title comes from the launching intent's "title" extra.
        setTitle(getIntent().getStringExtra("title"));
        recyclerView = findViewById(R.id.recycler_list);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        recyclerView = findViewById(R.id.recycler_list);
        iv_click_top = findViewById(R.id.iv_click_top);
        ll_page = findViewById(R.id.ll_page);
        tv_cur = findViewById(R.id.tv_cur);
        tv_total = findViewById(R.id.tv_total);
        headerView = new RecentWorkHeaderView(this);
        recyclerView.addHeaderView(headerView);
         layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The list's own load-more is switched off because paging is driven by the
        // SmartRefreshLayout listeners registered below.
        recyclerView.setLoadingMoreEnabled(false);

        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        // Only the store list is requested here. The first goods request is made later, from
        // initAdapter.
        requestData();

        headerView.setImageResource(R.mipmap.banner_03);
        // Any touch on the list sets is_click for the stay-time log. Returning false lets the
        // touch still reach the list's scrolling.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                is_click = 1;
                return false;
            }
        });
        initListener();

    }


    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Store-list request with a loading indicator, tied to the activity lifecycle. On success the
     * list feeds initAdapter, and on failure only a toast is shown.
     */
    private void requestData() {
        HomeRequest.nearlyEffectStore()
                .compose(DoTransform.applyLoading(this))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<StoreItemEntity>(this) {
                    @Override
                    protected void onSuccess(StoreItemEntity result) {
                        initAdapter(result.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Reads the "is_login" flag from shared preferences, defaulting to false when it was never
     * stored.
     */
    public boolean isLogin() {
        return YSPUtils.getBoolean("is_login", false);
    }

    /**
     * A null store list returns here. In that case the header tabs, adapter and scroll listener
     * are never set up, and no goods request is made.
     */
    private void initAdapter(List<StoreItemEntity.DataBean> data) {
        if (data == null)
            return;

        ArrayList<StoreItemEntity.DataBean> temp = new ArrayList<>();

        // Prepends an "全部" tab ahead of the server's stores. Only its name is set, so its id is
        // whatever default the entity carries.
        StoreItemEntity.DataBean dataBean = new StoreItemEntity.DataBean();
        dataBean.setName("全部");
        temp.add(dataBean);
        temp.addAll(data);

        headerView.setList(temp);
        headerView.setCallback(new RecentWorkHeaderView.Callback() {
            @Override
            public void onTabSelect(StoreItemEntity.DataBean dataBean) {


                // Picking a tab stores its id as text and restarts at page 1, so the response
                // replaces the list instead of being appended.
                id = String.valueOf(dataBean.getId());
                page = 1;
                requestNearlyEffectGoodsData();


            }


        });

        baseAdapter = new BaseAdapter<HomeDataEntity.DataBeanX.DataBean>(this, dateList) {
            @Override
            protected void getView(BaseViewHolder holder, HomeDataEntity.DataBeanX.DataBean entity, int i) {
                SimpleDraweeView view = holder.getView(R.id.sdv);
                // Stays true unless a "goods" row has a non-numeric price. A false value makes the
                // join button show a "not supported" toast instead of the buy dialog.
                boolean flag = true;

                TextView tv_type = holder.getView(R.id.tv_type);
                tv_type.setText(entity.getOtc_type_name());
                // Picks the badge background by type name. Names other than these three leave the
                // view's background as it was.
                switch (entity.getOtc_type_name()) {
                    case "OTC":
                        tv_type.setBackground(getResources().getDrawable(R.drawable.tv_yhq_user));
                        break;
                    case "Rx":
                        tv_type.setBackground(getResources().getDrawable(R.drawable.share_15dp_red));
                        break;
                    case "其他":
                        tv_type.setBackground(getResources().getDrawable(R.drawable.share_15dp_gray));
                        break;

                }


                holder.setText(R.id.tv_title, "          " + entity.getGoods_name());
                view.setImageURI(entity.getPicture());
                holder.setText(R.id.tv_guige, String.format("规格：%1$s", entity.getSpec() + ""));
                holder.setText(R.id.tv_changshang, "厂家：" + entity.getManufacturer_name());
                holder.setText(R.id.tv_maijia, String.format("卖家：%1$s", entity.getStore_name() + ""));

                holder.setText(R.id.tv_kucuen, "库存：" + entity.getStock());
                holder.setText(R.id.tv_yxq, "有效期至: " + entity.getEffective_date());


                // Only "goods" rows show the extra view and a price. For example, a price of
                // "12.5" is shown as "￥12.5" and buying stays allowed, while non-numeric price
                // text is shown as-is and blocks buying.
                if (entity.getGoods_from_type().equals("goods")) {
                    holder.setVisibility(R.id.view, View.VISIBLE);
                    if (!CommonUtil.isNumber(entity.getPrice())) {
                        holder.setText(R.id.tv_price, entity.getPrice());
                        flag = false;
                    } else {
                        holder.setText(R.id.tv_price, "￥" + entity.getPrice());
                    }


                } else {
                    holder.setVisibility(R.id.view, View.GONE);
                }


                // Tapping the price opens the login screen when logged out, and does nothing when
                // logged in.
                holder.setOnClickListener(R.id.tv_price, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!isLogin()) {

                            startActivity(new Intent(RecentWorkActivity.this, LoginActivity.class));
                        }

                    }
                });

                boolean finalFlag = flag;
                holder.setOnClickListener(R.id.tv_join, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login state here comes from CommonUtil.isLogin, not this class's
                        // isLogin.
                        if (CommonUtil.isLogin()) {
                            if (finalFlag) {

                                // isFlag is set after the first purchase tap, so only that tap
                                // sends an extra stay-time log. Nothing shown resets it.
                                if (!isFlag) {
                                    tj();
                                    isFlag = true;
                                }
                                // The buy dialog receives only the goods id, converted to a
                                // string.
                                BuyEntivity entivity = new BuyEntivity();
                                entivity.setId(entity.getId() + "");


                                BuyDialog dialog = new BuyDialog(RecentWorkActivity.this, entivity);
                                dialog.show();
                            } else {

                                ToastUtil.toastShortNegative("暂不支持购买");
                            }


                        } else {

                            startActivity(new Intent(RecentWorkActivity.this, LoginActivity.class));
                        }


                    }
                });



                // The reduced-price text appears only when is_new_control is 0 and the text is
                // non-empty. Every other case hides it.
                boolean isKx = true;
                if (entity.getIs_new_control() == 0) {

                    isKx = false;
                    if (TextUtils.isEmpty(entity.getAfter_reduce_price_str())) {

                        holder.setVisibility(R.id.tv_show_price, View.GONE);
                    } else {
                        holder.setVisibility(R.id.tv_show_price, View.VISIBLE);
                        holder.setText(R.id.tv_show_price, entity.getAfter_reduce_price_str());


                    }

                } else {
                    holder.setVisibility(R.id.tv_show_price, View.GONE);
                }

                boolean finalIsKx = isKx;
                // Tapping a "goods" row opens GoodsDetailActivity with goods_id and a fade
                // transition. "goods_standards" rows, and any other type, do nothing on tap.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (entity.getGoods_from_type().equals("goods")) {

                            Intent intent;
                            if (finalIsKx) {

                                intent = new Intent(RecentWorkActivity.this, GoodsDetailActivity.class);
                            } else {
                                intent = new Intent(RecentWorkActivity.this, GoodsDetailActivity.class);
                            }




                            intent.putExtra("goods_id", entity.getId());


                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        } else if (entity.getGoods_from_type().equals("goods_standards")) {
                        }

                    }
                });


            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_hot_selection;
            }


        };


        recyclerView.setAdapter(baseAdapter);

        // The first goods request is made only after the adapter is set, because onSuccess pushes
        // rows into baseAdapter.
        requestNearlyEffectGoodsData();

        // While the list is dragged or settling, the page indicator with total_page is shown and
        // the scroll-to-top button is hidden. Going idle reverses both.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ll_page.setVisibility(View.GONE);
                        iv_click_top.setVisibility(View.VISIBLE);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        tv_total.setText(total_page + "");
                        ll_page.setVisibility(View.VISIBLE);
                        iv_click_top.setVisibility(View.GONE);
                        break;
                }

                LogUtil.i("mylog", newState + "状态");
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Estimates the page under the top of the screen using integer division. For
                // example, with pageSize 15 and first visible position 28, count is 30 and cc is
                // 30 / 15 + 1 = 3.
                int count = pastVisibleItems + 2;
                int cc = count / pageSize + 1;
                LogUtil.i("mylog", "滑动页面：" + childCount + ":" + itemCount + ":" + pastVisibleItems + ":" + pageSize + ":" + cc);

               // Caps the shown page at the number of pages requested so far. If only page 2 is
               // loaded, an estimate of 3 shows as 2.
               if (cc >= page) {
                   cc = page;
               }
                tv_cur.setText(cc + "");

            }
        });
    }

    /**
     * Goods request for the current store id and page, sent without a loading indicator. Refresh
     * and load-more show their own progress.
     */
    private void requestNearlyEffectGoodsData() {
        HomeRequest.getHomeData("near_effect", id, page + "")
                .compose(DoTransform.applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<HomeDataEntity>(this) {
                    @Override
                    protected void onSuccess(HomeDataEntity result) {
                        if (page == 1) {
                            dateList.clear();

                            // 空列表不作为每页条数，避免滑动时除以 0
                            if (result.getData() != null && result.getData().getData() != null
                                    && !result.getData().getData().isEmpty()) {

                                // An empty first page keeps the previous pageSize, so the division
                                // in onScrolled never uses 0.
                                pageSize = result.getData().getData().size();
                            }

                        }
                        if (result.getData() != null && result.getData().getData() != null) {
                            dateList.addAll(result.getData().getData());
                        }
                        baseAdapter.setList(dateList);
                        total_page = result.getData().getLast_page();

                        // The header's empty placeholder is shown whenever no rows are loaded at
                        // all.
                        if (dateList.size() < 1) {


                            headerView.setEmptyVisible(true);
                        } else {
                            headerView.setEmptyVisible(false);
                        }


                        // Both spinners are finished because either refresh or load-more may have
                        // started this request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // When the loaded page reaches last_page, further load-more is blocked.
                        // Otherwise it is re-enabled, which matters after a refresh or tab switch
                        // that follows an exhausted list.
                        if (page >= result.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();

                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }

                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        // Rolls back the page raised in onLoadMore, so the next load-more retries
                        // the same page. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // A "LOGIN_SUCCESS" event reloads the current tab from the first page.
        if (event.is("LOGIN_SUCCESS")) {

            page = 1;
            requestNearlyEffectGoodsData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;

        requestNearlyEffectGoodsData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        requestNearlyEffectGoodsData();
    }

    //记录停留时间
    long startTime = 0;
    /**
     * time holds the last logged stay in whole seconds. is_click is 1 once the list has been
     * touched since the last resume.
     */
    int time = 0, is_click = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the stay timer and clears the touch flag, so each log covers the time since the
        // latest resume.
        startTime = System.currentTimeMillis();

        is_click=0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        tj();
    }

    boolean isFlag = false;

    public void tj() {
        LogUtil.i("mylogt", "c:" + System.currentTimeMillis() + ":" + startTime);
        // The cast applies to the millisecond difference before dividing. For example, 75400 ms
        // becomes 75 seconds.
        time = (int) (System.currentTimeMillis() - startTime) / 1000;
        LogUtil.i("mylogt", "time_my:" + time);

        // Sends the stay log with fixed arguments plus is_click and time. Both success and failure
        // are ignored.
        MyRequest.log("13", "0", "0", "0", is_click, time)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onFail(String msg) {

                    }

                    @Override
                    protected void onSuccess(BaseEntity result) {

                    }
                });
    }

    /**
     * The top button smooth-scrolls the list back to its first position, which is the header.
     */
    private void initListener() {
        iv_click_top.setOnClickListener(view -> {
            recyclerView.smoothScrollToPosition(0);
        });
    }
}
