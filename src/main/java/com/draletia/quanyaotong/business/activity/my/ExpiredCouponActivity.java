/*
 * Shows the user's historical coupons as a paged list fetched from MyRequest.gqYhq, with
 * pull-to-refresh and load-more sharing one page counter. initUI wires the refresh layout, the
 * empty-state manager and the adapter, and initData then requests page 1. Each response either
 * replaces the list (page 1) or appends to it. The adapter binds each coupon row with its amount,
 * tag, status button and a collapsible detail panel. A status-1 coupon's button either opens the
 * issuing shop or posts a "Home" event and closes this screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.entities.MyYhqEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class ExpiredCouponActivity extends ToolBaseCompatActivity implements OnRefreshListener, OnLoadMoreListener , View.OnClickListener{
    RecyclerView recyclerView;
    BaseAdapter<MyYhqEntity.DataBeanX.DataBean> baseAdapter;
    /**
     * Backing list handed to the adapter; getData clears it on page 1 and appends later pages, so
     * it holds every page loaded so far, in request order.
     */
    ArrayList<MyYhqEntity.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Next page to request: starts at 1, is reset by onRefresh, advanced by onLoadMore and stepped
     * back by onFail so that a failed load-more retries the same page.
     */
    int page = 1;
    ExceptionManager exceptionManager;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Arrow icons for the coupon name: drawable1 is shown while the detail panel is collapsed,
     * drawable2 while it is expanded.
     */
    Drawable drawable1, drawable2;

    @Override
    public int getLayout() {
        return R.layout.activity_gq_yhq;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("历史优惠券");

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerview);

        // Shows the coupon-specific empty layout over the refresh layout whenever a response
        // leaves the list empty, and is hidden again once rows exist.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_yhq;
            }
        };

        drawable1 = getResources().getDrawable(R.mipmap.ic_down_lqzx);
        // Bounds must be set here because setCompoundDrawables draws with the drawable's existing
        // bounds, not its intrinsic size.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

        drawable2 = getResources().getDrawable(R.mipmap.ic_up_lqzx);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<MyYhqEntity.DataBeanX.DataBean>(this, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_usable_yhq;
            }

            @Override
            protected void getView(BaseViewHolder holder, MyYhqEntity.DataBeanX.DataBean entity, int position) {
                // Rows are recycled, so every view touched here is set on each bind, in both
                // branches of each condition, so that a previous coupon's state never shows
                // through.
                holder.setText(R.id.tv_keyong_jiner, "满" + entity.getFull_amount() + "元可用");

                holder.setText(R.id.tv_time, entity.getUse_end_date());
                TextView textView = holder.getView(R.id.tv_yhq_jiner);
                // Type 1 shows a fixed amount prefixed by ¥, passing the range 0 to 1, which
                // covers only the ¥ character; type 2 shows a discount; any other type leaves this
                // text view as it was.
                if (entity.getType() == 1) {
                    TextStringUtils.setSizeTextView(textView, "¥" + entity.getAmount(), 18, 0, 1);
                } else if (entity.getType() == 2) {
                    // The discount is scaled by ten, so a discount of "0.85" yields 8.5 before
                    // CommonUtil.saveTwo formats it; the suffix is then appended, and the range
                    // from length-1 to length covers just that last character.
                    String rate = CommonUtil.saveTwo(10 * Float.valueOf(entity.getDiscount()) + "");
                    rate += "折";
                    TextStringUtils.setSizeTextView(textView, rate, 18, rate.length() - 1, rate.length());

                }

                holder.setText(R.id.tv_name, entity.getName());

                ImageView iv_tag = holder.getView(R.id.iv_tag);
                if (entity.getDraw_condition() == 2) {
                    holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.iv_tag, View.GONE);
                }
                // Values 2 and 3 each show the tag with their own image; 1 hides it, and any other
                // value keeps the GONE set just above.
                switch (entity.getDraw_condition()) {
                    case 1:
                        holder.setVisibility(R.id.iv_tag, View.GONE);
                        break;
                    case 2:
                        holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                        iv_tag.setImageResource(R.mipmap.ic_xkzx);
                        break;
                    case 3:
                        iv_tag.setVisibility(View.VISIBLE);
                        iv_tag.setImageResource(R.mipmap.ic_lkzx);
                        break;
                }

                ImageView iv_rightLq = holder.getView(R.id.iv_ylq);
                ImageView lq = holder.getView(R.id.iv_lingquan);
                ImageView yinying = holder.getView(R.id.iv_yinying);

                // Defaults are applied first, so a status outside 1 to 3 still gets the first
                // button image and a hidden shadow view.
                lq.setImageResource(R.mipmap.bt_use_qsy);
                holder.setVisibility(R.id.iv_yinying,View.GONE);
                switch (entity.getStatusX()) {
                    case 1:
                        lq.setImageResource(R.mipmap.bt_use_qsy);
                        holder.setVisibility(R.id.iv_yinying,View.GONE);
                        break;
                    case 2:
                        lq.setImageResource(R.mipmap.bt_use_ysy);
                        holder.setVisibility(R.id.iv_yinying,View.GONE);
                        break;
                    case 3:
                        lq.setImageResource(R.mipmap.bt_use_ygq);
                        holder.setVisibility(R.id.iv_yinying,View.GONE);
                        break;
                }

                TextView tv_name = holder.getView(R.id.tv_name);
                // The expanded flag lives on the entity, so it survives recycling and rebinding of
                // the row.
                if (entity.isShow()) {
                    holder.setVisibility(R.id.cl_info, View.VISIBLE);
                    tv_name.setCompoundDrawables(null, null, drawable2, null);
                } else {
                    holder.setVisibility(R.id.cl_info, View.GONE);
                    tv_name.setCompoundDrawables(null, null, drawable1, null);
                }

                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collapsing always works, but the panel only opens when detail info
                        // exists; otherwise tapping a collapsed name does nothing.
                        if (entity.isShow()) {
                            holder.setVisibility(R.id.cl_info, View.GONE);
                            entity.setShow(false);
                            tv_name.setCompoundDrawables(null, null, drawable1, null);
                        } else {
                            if (entity.getDetail_info() != null) {
                                holder.setVisibility(R.id.cl_info, View.VISIBLE);
                                entity.setShow(true);
                                tv_name.setCompoundDrawables(null, null, drawable2, null);
                            }
                        }
                    }
                });
                // Detail text is filled even while collapsed, so it is ready when the panel opens;
                // each use_explain entry follows the heading on its own line, each ending with a
                // newline.
                if (entity.getDetail_info() != null) {
                    holder.setText(R.id.tv_lq_time, "领取时间：" + entity.getDetail_info().getGet_time());
                    holder.setText(R.id.tv_use_time, "有效期间：" + entity.getDetail_info().getUse_time());
                    String msg = "使用说明\n";
                    for (int i = 0; i < entity.getDetail_info().getUse_explain().size(); i++) {
                        msg += entity.getDetail_info().getUse_explain().get(i) + "\n";
                    }
                    holder.setText(R.id.tv_content, msg);

                } else {
                    holder.setText(R.id.tv_lq_time, "");
                    holder.setText(R.id.tv_use_time, "");
                    holder.setText(R.id.tv_content, "");
                }

                //领取
                holder.setOnClickListener(R.id.iv_lingquan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only status 1 reacts to a tap; any other status does nothing.
                        switch (entity.getStatusX()) {
                            case 1:
                                // A store_id of 0 returns to the home screen through the "Home"
                                // event; any other id opens that shop's detail page with a fade
                                // transition.
                                if (entity.getStore_id() == 0) {
                                    YEventBuses.post(new YEventBuses.Event("Home"));
                                    finish();
                                } else {
                                    Intent intent = new Intent(ExpiredCouponActivity.this, ShopDetailActivity.class);
                                    intent.putExtra("store_id", entity.getStore_id());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                }
                                break;

                        }
                    }
                });

            }
        };

        recyclerView.setAdapter(baseAdapter);

        initListener();
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData() {
        // HttpSubscriber routes the response to onSuccess or onFail, and bindToLifecycle ties the
        // subscription to this activity's lifecycle.
        MyRequest.gqYhq(page).compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<MyYhqEntity>(this) {
            @Override
            protected void onSuccess(MyYhqEntity entity) {
                // Page 1 means a first load or a refresh, so earlier rows are dropped before the
                // new page is appended.
                if (page == 1) {
                    data.clear();
                }
                data.addAll(entity.getData().getData());
                baseAdapter.setList(data);
                // The empty view is chosen from the combined list, not from the size of this page
                // alone.
                if (data.size() < 1) {
                    exceptionManager.showEmpty();
                } else {
                    exceptionManager.hide();
                }
                // Both are finished because this handler does not track whether a refresh or a
                // load-more started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                // Once the requested page reaches last_page, load-more is switched off; for
                // example, page 3 with last_page 3 stops it. Otherwise the no-more-data flag is
                // cleared, so a refresh after reaching the end enables load-more again.
                if (page >= entity.getData().getLast_page()) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            protected void onFail(String err) {
                ToastUtil.toastShortNegative(err);
                // Undoes the increment made by onLoadMore, so the next attempt asks for the same
                // page; page 1 is never decremented.
                if (page > 1) {
                    page--;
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
        if (v.getId() == R.id.iv) {
            startActivity(new Intent(ExpiredCouponActivity.this, BringStockCenterActivity.class));
        }
    }

    /**
     * Any screen that posts the "Home" event closes this one as well.
     */
    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        if (event.is("Home")) {
            finish();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    private void initListener() {
        // 返回
        findViewById(R.id.iv_toolbar_left).setOnClickListener((View v) -> {
            finish();
        });

    }
}
