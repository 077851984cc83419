/*
 * Shows the user's followed shops as a paged list with pull-to-refresh and load-more, and lets
 * them unfollow shops singly by long-press or in bulk in edit mode. getData fetches the page held
 * in the page field into the shared data list, which the adapter binds. In edit mode, the row
 * select icons write flags back into that list, and cancelGoods reads those flags. Tapping a row
 * outside edit mode calls getStyle, which picks one of two shop detail screens. onResume and the
 * RecyclerView touch listener record a start time and a touch flag, which tj reports from onPause.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.entities.FavoriteStoreEntity;
import com.draletia.quanyaotong.business.entities.StyleEnity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

/**
 * @ClassName: CollectStoreActivity
 * @PackageName: com.draletia.quanyaotong.business.activity.my
 * @Description: 功能描述：关注店铺
 */
public class CollectStoreActivity extends BaseCompatActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    ExceptionManager exceptionManager;
    BaseAdapter<FavoriteStoreEntity.DataBeanX.DataBean> baseAdapter;
    /**
     * Page number for the next getData call. It starts at 1, onRefresh resets it, onLoadMore
     * increments it, and a failed load rolls it back.
     */
    int page = 1;
    /**
     * Edit-mode flag read during binding to show the select icons. It also blocks row taps from
     * opening a shop and is cleared after any successful unfollow.
     */
    boolean isEdit = false;
    /**
     * List the adapter binds; getData and cancelGoods change this same instance in place before
     * handing it back to the adapter.
     */
    ArrayList<FavoriteStoreEntity.DataBeanX.DataBean> data = new ArrayList<>();
    TextView tv_edit, tv_cancel, tv_title;
    LinearLayout llc_cancel;
    Intent intent;
    /**
     * startTime is set in onResume; tj turns the time since then into whole seconds in time.
     * is_click becomes 1 once the list is touched.
     */
    long startTime = 0;
    int time = 0;
    int is_click = 0;

    @Override
    public void initUI(Bundle savedInstanceState) {
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);
        tv_edit = findViewById(R.id.tv_edit);
        llc_cancel = findViewById(R.id.ll_cancel);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Wraps the refresh layout so showEmpty swaps in the empty_gzsp layout and hide restores
        // the list.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(CollectStoreActivity.this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_gzsp;
            }
        };
        tv_title.setText("关注商铺");
        tv_cancel.setText("取消关注");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<FavoriteStoreEntity.DataBeanX.DataBean>(CollectStoreActivity.this, data) {
            @Override
            protected void getView(BaseViewHolder holder, FavoriteStoreEntity.DataBeanX.DataBean entity, int position) {
                SimpleDraweeView iv_pic = holder.getView(R.id.sdv);
                iv_pic.setImageURI(entity.getPic());
                TextView tv_gosp = holder.getView(R.id.tv_goshop);
                TextView tv_info = holder.getView(R.id.tv_info);
                TextView tv_shopname = holder.getView(R.id.tv_shopname);
                // In edit mode, the select icon takes room on the row, so the shop name is limited
                // to one line instead of two.
                if (isEdit) {
                    holder.setVisibility(R.id.iv_select, View.VISIBLE);
                    tv_shopname.setMaxLines(1);
                } else {
                    holder.setVisibility(R.id.iv_select, View.GONE);
                    tv_shopname.setMaxLines(2);
                }
                holder.setText(R.id.tv_shopname, entity.getStore_name());
                // The info line is built in three steps so each amount can be coloured. Each span
                // starts at the previous string's length and ends before the fixed suffix: "起送·満"
                // is 4 chars, "包邮·" is 3 and "种类" is 2. For example, min 20, free 99 and 5 goods
                // give "满20起送·满" (length 7, span 1–3), then length 12 (span 7–9), then length 15
                // (span 12–13).
                String msg1 = "满" + entity.getMin_deliver_amount() + "起送·满";
                String msg2 = msg1 + entity.getFree_postage_amount() + "包邮·";
                String msg3 = msg2 + entity.getGoods_count()+"种类";
                TextStringUtils.setSpanTextView(tv_info, msg3,
                        new TextStringUtils.SpanColorHolder(1, msg1.length() - 4, getResources().getColor(R.color.tv_3892EE)),
                        new TextStringUtils.SpanColorHolder(msg1.length(), msg2.length() - 3, getResources().getColor(R.color.tv_3892EE)),
                        new TextStringUtils.SpanColorHolder(msg2.length(), msg3.length()  - 2, getResources().getColor(R.color.tv_3892EE)));


                // A status of 1 shows the "进店看看" button and the iv icon. Any other value marks the
                // button selected, shows "商铺休息" and hides the icon.
                if (entity.getStatusX() == 1) {
                    tv_gosp.setSelected(false);
                    tv_gosp.setText("进店看看");
                    holder.setVisibility(R.id.iv, View.VISIBLE);
                } else {
                    tv_gosp.setSelected(true);
                    tv_gosp.setText("商铺休息");
                    holder.setVisibility(R.id.iv, View.GONE);
                }

                // Store tags fill up to three text slots in order. An empty list also hides the
                // whole info row.
                switch (entity.getStore_explain().size()) {
                    case 0:
                        holder.setVisibility(R.id.tv_dzkh, View.GONE);
                        holder.setVisibility(R.id.tv_fpsh, View.GONE);
                        holder.setVisibility(R.id.tv_sfsy, View.GONE);
                        holder.setVisibility(R.id.info,View.GONE);
                        break;
                    case 1:
                        holder.setVisibility(R.id.tv_dzkh, View.VISIBLE);
                        holder.setText(R.id.tv_dzkh, entity.getStore_explain().get(0));
                        holder.setVisibility(R.id.tv_fpsh, View.GONE);
                        holder.setVisibility(R.id.tv_sfsy, View.GONE);
                        holder.setVisibility(R.id.info,View.VISIBLE);
                        break;
                    case 2:
                        holder.setVisibility(R.id.tv_dzkh, View.VISIBLE);
                        holder.setText(R.id.tv_dzkh, entity.getStore_explain().get(0));

                        holder.setVisibility(R.id.tv_fpsh, View.VISIBLE);
                        holder.setText(R.id.tv_fpsh, entity.getStore_explain().get(1));
                        holder.setVisibility(R.id.tv_sfsy, View.GONE);
                        holder.setVisibility(R.id.info,View.VISIBLE);
                        break;
                    case 3:
                        holder.setVisibility(R.id.tv_dzkh, View.VISIBLE);
                        holder.setText(R.id.tv_dzkh, entity.getStore_explain().get(0));

                        holder.setVisibility(R.id.tv_fpsh, View.VISIBLE);
                        holder.setText(R.id.tv_fpsh, entity.getStore_explain().get(1));

                        holder.setVisibility(R.id.tv_sfsy, View.VISIBLE);
                        holder.setText(R.id.tv_sfsy, entity.getStore_explain().get(2));
                        holder.setVisibility(R.id.info,View.VISIBLE);
                        break;
                }
                // Tapping the icon flips both the view state and the entity's select flag at the
                // bound position. cancelGoods later reads that flag.
                ImageView iv = holder.getView(R.id.iv_select);
                holder.setOnClickListener(R.id.iv_select, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (iv.isSelected()) {
                            iv.setSelected(false);
                            data.get(position).setSelect(false);
                        } else {
                            iv.setSelected(true);
                            data.get(position).setSelect(true);
                        }
                    }
                });
                // Restores the icon from the entity on each bind, so a recycled view shows the
                // right selection.
                if (entity.isSelect()) {
                    iv.setSelected(true);
                } else {
                    iv.setSelected(false);
                }
                // Row taps open the shop only outside edit mode; in edit mode only the select icon
                // reacts.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isEdit) {
                            getStyle(entity.getStore_id());
                        }
                    }
                });
                ConstraintLayout cl = holder.getView(R.id.cl_root);
                // A long press asks for confirmation, and only the positive button unfollows this
                // one shop. The negative button just closes the dialog.
                cl.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(CollectStoreActivity.this);
                        builder.setMessage("是否取消关注");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelGoodsStore(entity.getStore_id() + "");
                            }

                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }

                        });
                        builder.show();
                        return true;
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_shop_new_search;
            }
        };
        recyclerView.setAdapter(baseAdapter);
        // Loads page 1 as soon as the adapter is attached.
        getData(true);

        // Any touch on the list marks the visit as interactive for tj. It returns false so
        // scrolling and clicks still go through.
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
    public int getLayout() {
        return R.layout.activity_collect_goods;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the timer and clears the touch flag each time the screen comes to the front, so
        // each report covers one visible period.
        startTime = System.currentTimeMillis();
        is_click = 0;
        LogUtil.i("mylogt" + startTime);
    }

    /**
     * Asks the server which detail style the shop uses. Data "1" opens ShopDetail1Activity; any
     * other value opens ShopDetailActivity. Both receive store_id as an int extra.
     */
    public void getStyle(final int store_id) {
        ShopRequest.storeStyle(store_id)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<StyleEnity>(this) {
                    @Override
                    protected void onSuccess(StyleEnity enity) {
                        if (enity.getData().equals("1")) {
                            intent = new Intent(CollectStoreActivity.this, ShopDetail1Activity.class);
                            intent.putExtra("store_id", store_id);
                            startActivity(intent);
                        } else {
                            intent = new Intent(CollectStoreActivity.this, ShopDetailActivity.class);
                            intent.putExtra("store_id", store_id);
                            startActivity(intent);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }


    /**
     * Requests the page held in page. The flag is passed straight to DoTransform.applyScheduler:
     * the first load and the reload after a single unfollow pass true, while refresh and load-more
     * pass false.
     */
    public void getData(boolean isCheck) {
        MyRequest.favoriteStore(page)
                .compose(DoTransform.applyScheduler(this, isCheck))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<FavoriteStoreEntity>(this) {
                    @Override
                    protected void onSuccess(FavoriteStoreEntity enity) {
                        // Page 1 replaces the list; later pages are appended.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(enity.getData().getData());
                        baseAdapter.setList(data);
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        // Load-more stays enabled only while page is below last_page. For example,
                        // page 2 of 3 allows another load, but page 3 of 3 marks no more data.
                        if(page < enity.getData().getLast_page()){
                            smartRefreshLayout.setNoMoreData(false);
                        }else{
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Both finishers are called because the same callback serves refresh and
                        // load-more.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String msg) {
                        // Undoes the increment from onLoadMore, so the next pull asks for the same
                        // page again. For example, if page 2 fails, page returns to 1 and the next
                        // load-more requests 2.
                        if (page > 1) {
                            page = page - 1;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    /*
     * 取消关注
     * */
    public void cancelGoods() {
        // Joins the selected store ids with commas, then drops the trailing comma. For example,
        // selected ids 5 and 9 give "5,9," and then "5,9". If nothing is selected, the string
        // stays empty and a toast replaces the request.
        String storeids = "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                storeids = storeids + data.get(i).getStore_id() + ",";
            }
        }
        if (TextUtils.isEmpty(storeids)) {
            ToastUtil.toastShortNegative("请选择商铺");
            return;
        }
        storeids = storeids.substring(0, storeids.length() - 1);
        // The list is pruned and handed to the adapter only in onSuccess.
        MyRequest.favorite("0", storeids)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity enity) {
                        // Walks backwards so removing an item does not shift the indices still to
                        // be checked.
                        for (int i = data.size() - 1; i >= 0; i--) {
                            if (data.get(i).isSelect()) {
                                data.remove(i);
                                LogUtil.i("mylog", "i:" + i);
                            }
                        }
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                        } else {
                            exceptionManager.hide();
                        }
                        baseAdapter.setList(data);
                        isEdit = false;
                        tv_edit.setText("编辑");
                        llc_cancel.setVisibility(View.GONE);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /*
     * 取消关注
     * */
    public void cancelGoodsStore(String store_id) {
        // Unfollows a single store by id. On success it leaves edit mode and reloads from page 1
        // instead of editing the list locally.
        MyRequest.favorite("0", store_id)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity enity) {
                        llc_cancel.setVisibility(View.GONE);
                        tv_edit.setText("编辑");
                        isEdit = false;
                        page = 1;
                        getData(true);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /*
     * 下拉刷新
     * */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts paging at page 1, which makes getData replace the list.
        page = 1;
        getData(false);
    }

    /*
     * 上拉加载
     * */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page = page + 1;
        getData(false);
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // A "dianpu" event on the bus closes this screen.
        if (event.is("dianpu")) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the visit each time the screen leaves the foreground.
        tj();
    }

    public void tj() {
        LogUtil.i("mylogt", "c:" + System.currentTimeMillis() + ":" + startTime + "");
        // The cast applies to the millisecond difference before dividing, so the result is
        // truncated whole seconds. For example, 12,345 ms gives 12.
        time = (int) (System.currentTimeMillis() - startTime) / 1000;
        LogUtil.i("mylogt", "time_my:" + time + "");
        // Sends the visit record with fixed codes, the touch flag and the duration. Success and
        // failure are both ignored.
        MyRequest.log("23", "0", "0", "0", is_click, time)
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity enity) {

                    }

                    @Override
                    protected void onFail(String msg) {

                    }
                });
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Toggles edit mode and the bulk-cancel bar. notifyDataSetChanged rebinds every row so the
        // select icons and name line limits follow isEdit.
        tv_edit.setOnClickListener(view -> {
            if (!isEdit) {
                isEdit = true;
                tv_edit.setText("完成");
                llc_cancel.setVisibility(View.VISIBLE);
            } else {
                isEdit = false;
                tv_edit.setText("编辑");
                llc_cancel.setVisibility(View.GONE);
            }
            baseAdapter.notifyDataSetChanged();
        });
        tv_cancel.setOnClickListener(view -> {
            cancelGoods();
        });
    }
}
