/*
 * Shows a paginated goods list for the category given by the "title" and "type" intent extras,
 * loading pages through HomeRequest.getHomeData into one shared list that backs the adapter.
 * SmartRefreshLayout drives both pull-to-refresh, which resets page to 1, and load-more, which
 * increments it, while XRecyclerView's own refresh and load are switched off. While scrolling, a
 * page indicator is computed from the first visible position and pageSize, and when idle it is
 * replaced by a back-to-top button. Each row's join button checks login and qualification status
 * before opening BuyDialog. Time spent on the screen is measured from onResume and reported by tj
 * on pause and on the first purchase attempt.
 */
package com.draletia.quanyaotong.business.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;

public class HotSelectionActivity extends ToolBaseCompatActivity
        implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    XRecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ImageView iv_click_top;
    LinearLayout ll_page;
    TextView tv_cur, tv_total;

    ExceptionManager exceptionManager;
    ConstraintLayout cl;
    BaseAdapter<HomeDataEntity.DataBeanX.DataBean> baseAdapter;
    LinearLayoutManager layoutManager;
    UserEntity userEntity;
    /**
     * Single backing list handed to the adapter and to setList; getData clears it on page 1 and
     * appends on later pages, so the adapter always sees every loaded page in order.
     */
    ArrayList<HomeDataEntity.DataBeanX.DataBean> data = new ArrayList<>();
    String title = "";
    String type = "";
    /**
     * Page number of the most recently requested page; onLoadMore raises it before the request and
     * onFail lowers it again if that request fails.
     */
    int page = 1;
    /**
     * Starts at 15 and is replaced by the size of the first non-empty page, because onScrolled
     * divides by it to turn a row position into a page number.
     */
    int pageSize = 15;
    /**
     * Copied from last_page in each response and shown as the total in the scroll indicator.
     */
    int total_page = 1;
    /**
     * Activity-wide flag, separate from the per-row local of the same name, so that tj is sent on
     * the first purchase attempt only.
     */
    boolean isFlag = false;

    @Override
    public int getLayout() {
        return R.layout.activity_hot_selection;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        // type must be set before initView runs, because that method switches on it and a null
        // string in a switch throws NullPointerException.
        type = getIntent().getStringExtra("type");
        userEntity = UserInfoManager.getInstance().getUserEntity();
        setToolTitle(title);
        cl = findViewById(R.id.cl);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        iv_click_top = findViewById(R.id.iv_click_top);
        ll_page = findViewById(R.id.ll_page);
        tv_cur = findViewById(R.id.tv_cur);
        tv_total = findViewById(R.id.tv_total);

        // Covers the ConstraintLayout with empty_goods_list when getData finds no rows; hide()
        // removes it once data arrives.
        exceptionManager = new ExceptionManager(cl, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_goods_list;
            }
        };

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // XRecyclerView's built-in pull and load-more are disabled so that only SmartRefreshLayout
        // triggers getData.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The layout manager is set before the header is added and before the adapter is attached,
        // so the header banner appears above the first item.
        initView();

        baseAdapter = new BaseAdapter<HomeDataEntity.DataBeanX.DataBean>(this, data) {

            @Override
            protected void getView(BaseViewHolder holder, HomeDataEntity.DataBeanX.DataBean entity, int position) {
                SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.sdv);
                TextView tv_type = (TextView) holder.getView(R.id.tv_type);
                tv_type.setText(entity.getOtc_type_name());
                // Per-row purchase flag: it stays true unless a "goods" row has a price that
                // CommonUtil.isNumber rejects.
                boolean isFlag = true;
                // Chooses the label background by type name; a name other than the three listed
                // leaves the background as it was.
                switch (entity.getOtc_type_name()) {
                    case "OTC":
                        tv_type.setBackground(HotSelectionActivity.this.getResources().getDrawable(R.drawable.tv_yhq_user));
                        break;
                    case "Rx":
                        tv_type.setBackground(HotSelectionActivity.this.getResources().getDrawable(R.drawable.share_15dp_red));
                        break;
                    case "其他":
                        tv_type.setBackground(HotSelectionActivity.this.getResources().getDrawable(R.drawable.share_15dp_gray));
                        break;
                }
                holder.setText(R.id.tv_title, "          " + entity.getGoods_name());
                imageView.setImageURI(entity.getPicture());
                holder.setText(R.id.tv_guige, String.format("规格：%1$s", entity.getSpec()));
                holder.setText(R.id.tv_changshang, "厂家：" + entity.getManufacturer_name());
                holder.setText(R.id.tv_maijia, String.format("卖家：%1$s", entity.getStore_name()));
                holder.setText(R.id.tv_kucuen, "库存：" + entity.getStock());
                // Only "goods" rows get the currency sign and the numeric check, so for example a
                // price of "12.5" shows as "￥12.5" and a non-numeric price is shown as-is and
                // blocks purchase; other source types show the raw price and stay purchasable.
                if (entity.getGoods_from_type().equals("goods")) {
                    if (CommonUtil.isNumber(entity.getPrice())) {
                        holder.setText(R.id.tv_price, "￥" + entity.getPrice());
                    } else {
                        holder.setText(R.id.tv_price, entity.getPrice());
                        isFlag = false;//非数字
                    }
                } else {
                    holder.setText(R.id.tv_price, entity.getPrice());
                }
                // Copied into an effectively final local so the anonymous click listener below can
                // read it.
                boolean finalFlag = isFlag;

                // The price tap only routes logged-out users to login, judged by the "is_login"
                // preference read in isLogin; it does nothing for logged-in users.
                holder.setOnClickListener(R.id.tv_price, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!HotSelectionActivity.this.isLogin()) {
                            HotSelectionActivity.this.startActivity(new Intent(HotSelectionActivity.this, LoginActivity.class));
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_join, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtil.isLogin()) {
                            UserEntity userEntity = UserInfoManager.getInstance().getUserEntity();
                            if (userEntity != null) {
                                // Qualification codes 0, 1 and 3 each show a toast, 2 and 5 allow
                                // purchase, and any other value does nothing; a null user entity
                                // also does nothing.
                                switch (userEntity.getData().getQualification_auth()) {
                                    case 0:
                                        ToastUtil.toastShortNegative("请先企业认证");
                                        break;
                                    case 1:
                                        ToastUtil.toastShortNegative("认证通过才能购买");
                                        break;

                                    case 3://认证失败
                                        ToastUtil.toastShortNegative("认证失败,请重新认证");
                                        break;
                                    case 2:
                                    case 5:
                                        if (finalFlag) {
                                            // tj runs before the dialog opens and only the first
                                            // time, because the field is set to true and never
                                            // reset.
                                            if (!HotSelectionActivity.this.isFlag) {
                                                HotSelectionActivity.this.tj();
                                                HotSelectionActivity.this.isFlag = true;
                                            }
                                            // Only the row id, converted to a string, is put into
                                            // the entity passed to BuyDialog.
                                            BuyEntivity buyEntivity = new BuyEntivity();
                                            buyEntivity.setId(entity.getId() + "");
                                            BuyDialog buyDialog = new BuyDialog(HotSelectionActivity.this, buyEntivity);
                                            buyDialog.show();
                                        } else {
                                            ToastUtil.toastShortNegative("暂不支持购买");
                                        }
                                        break;
                                }
                            }
                        } else {
                            HotSelectionActivity.this.startActivity(new Intent(HotSelectionActivity.this, LoginActivity.class));
                        }
                    }
                });

                // The reduced-price line is shown only when is_new_control is 0 and the string is
                // non-empty; in every other case it is hidden, so a recycled row never keeps a
                // stale value.
                if(entity.getIs_new_control() == 0){
                    if(TextUtils.isEmpty(entity.getAfter_reduce_price_str())){
                        holder.setVisibility(R.id.tv_show_price,View.GONE);
                    }else{
                        holder.setVisibility(R.id.tv_show_price,View.VISIBLE);
                        holder.setText(R.id.tv_show_price,entity.getAfter_reduce_price_str());
                    }
                }else{
                    holder.setVisibility(R.id.tv_show_price,View.GONE);
                }

                //商品
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens the detail screen, with goods_id set to the row id,
                        // only for goods_from_type "goods".
                        if (entity.getGoods_from_type().equals("goods")) {
                            Intent intent = new Intent(HotSelectionActivity.this, GoodsDetailActivity.class);
                            intent.putExtra("goods_id", entity.getId());
                            HotSelectionActivity.this.startActivity(intent);
                            HotSelectionActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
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

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The page indicator replaces the back-to-top button while the list is dragged or
                // settling, and the two swap back when scrolling stops.
                switch (newState) {
                    // 滚动停止
                    case RecyclerView.SCROLL_STATE_IDLE:
                        ll_page.setVisibility(View.GONE);
                        iv_click_top.setVisibility(View.VISIBLE);
                        break;
                    // 拖动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        tv_total.setText(total_page + "");
                        ll_page.setVisibility(View.VISIBLE);
                        iv_click_top.setVisibility(View.GONE);
                        break;
                    // 正在滚动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        tv_total.setText(total_page + "");
                        ll_page.setVisibility(View.VISIBLE);
                        iv_click_top.setVisibility(View.GONE);
                        break;
                }
                LogUtil.i("mylog", newState + "状态");
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The child and item counts are only logged; the displayed page is derived from
                // firstVisibilePosition alone.
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                //第一个可见的view的位置，即ViewHolder的position
                int firstVisibilePosition = layoutManager.findFirstVisibleItemPosition();
                int cur_page = 2;
                // Integer division maps a position to a 1-based page. With pageSize 15, position 0
                // gives (0+2)/15+1 = 1, position 13 gives 15/15+1 = 2, and position 28 gives
                // 30/15+1 = 3.
                int cur = (firstVisibilePosition + cur_page) / pageSize + 1;
                LogUtil.i("mylog", "滑动页面：" + childCount + ":" + itemCount + ":" + firstVisibilePosition + ":" + pageSize + ":" + cur);
                // Clamped to the last requested page, so the indicator never runs ahead of what
                // has been loaded.
                if (cur >= page) {
                    cur = page;
                }
                tv_cur.setText(cur + "");

            }
        });

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the list records an interaction for the next tj report; returning
                // false lets the event reach normal scrolling.
                is_click = 1;
                return false;
            }
        });
        initListener();
    }

    @Override
    public void initData() {

        // true is passed to DoTransform.applyScheduler on the first load and after login, while
        // refresh and load-more pass false.
        getData(true);
    }

    public boolean isLogin() {
        // Reads a stored preference and defaults to false when the key is missing; the join button
        // uses CommonUtil.isLogin instead.
        return YSPUtils.getBoolean("is_login", false);
    }

    /*
    创建布局并添加
     */
    public void initView() {
        // The header is added only for the "hot_search" and "platform_hot" types, each with its
        // own banner; any other type gets no header.
        View homeHeadView = LayoutInflater.from(this).inflate(R.layout.activity_hot_selection_head, null);
        ImageView imageView = homeHeadView.findViewById(R.id.banner);
        switch (type) {
            case "hot_search":
                imageView.setImageDrawable(getResources().getDrawable(R.mipmap.banner_06));
                recyclerView.addHeaderView(homeHeadView);
                break;
            case "platform_hot":
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.top1));
                recyclerView.addHeaderView(homeHeadView);
                break;
        }

    }

    /**
     * Requests the current page for this type with an empty second argument, and the subscription
     * is bound to the activity lifecycle.
     */
    public void getData(boolean isShow) {
        HomeRequest.getHomeData(type, "", page + "")
                .compose(DoTransform.applyScheduler(this, isShow))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<HomeDataEntity>(this) {
                    @Override
                    protected void onSuccess(HomeDataEntity data1) {
                        // On page 1 the list is cleared before new rows are added, so a refresh or
                        // a reload after login replaces rows instead of duplicating them.
                        if (page == 1) {
                            data.clear();
                            // pageSize is a divisor when computing the current page, so an empty first page keeps the previous value
                            if (data1.getData() != null && data1.getData().getData() != null
                                    && !data1.getData().getData().isEmpty()) {
                                pageSize = data1.getData().getData().size();
                            }
                        }
                        // A response whose inner data or list is null adds nothing but still
                        // refreshes the adapter and the empty view.
                        if (data1.getData() != null && data1.getData().getData() != null) {
                            data.addAll(data1.getData().getData());
                        }
                        baseAdapter.setList(data);
                        total_page = data1.getData().getLast_page();
                        // The empty view depends on the total of all loaded rows, not on this
                        // response alone.
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        // Both refresh and load-more are finished because either one may have
                        // started this request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // For example, with last_page 3, reaching page 3 disables further
                        // load-more, and any earlier page re-enables it, which undoes a previous
                        // no-more state after a refresh.
                        if (page >= data1.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }

                    @Override
                    protected void onFail(String error) {
                        // Rolls back the increment from onLoadMore so that the next load-more
                        // retries the same page; page 1 is never reduced.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // Reloads from the first page after login, presumably because prices and purchase state
        // depend on the user.
        if (event.is("LOGIN_SUCCESS")) {
            page = 1;
            getData(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request, and a failure undoes it in onFail.
        page++;
        getData(false);
    }

    private void initListener() {
        iv_click_top.setOnClickListener(view -> {
            // The back-to-top button smoothly scrolls to position 0.
            recyclerView.smoothScrollToPosition(0);
        });
    }

    ///以下用来计算页面停留时长并上报
    long startTime = 0l;
    int time = 0;
    int is_click = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume, so each report covers only the time since the last resume, and
        // the click flag starts at 0 again.
        startTime = System.currentTimeMillis();
        is_click = 0;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends a stay-time report every time the activity is paused.
        tj();
    }

    public void tj() {
        LogUtil.i("mylogt", "c:" + System.currentTimeMillis() + ":" + startTime);
        // The millisecond difference is cast to int and then divided, so 12,500 ms gives time 12
        // and anything under a second gives 0.
        time = (int) (System.currentTimeMillis() - startTime) / 1000;
        LogUtil.i("mylogt", "time_my:" + time);
        // Sends the report with the is_click and seconds values; both callbacks are empty, so the
        // result and any failure are ignored.
        MyRequest.log("15", "0", "0", "0", is_click, time)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onFail(String error) {
                    }

                    @Override
                    protected void onSuccess(BaseEntity data) {
                    }
                });

    }

}
