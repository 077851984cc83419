/*
 * Shows the user's coupons for one status, taken from the fragment arguments, as a paged list with
 * pull-to-refresh and load-more. onViewCreated builds the views and the row adapter, then starts
 * the first load after a short delay. onRefresh and onLoadMore change the shared page counter
 * before calling getData. getData clears the shared data list on page 1, otherwise appends to it,
 * and steps the page back on failure. A row's use button either returns to the home screen or
 * looks up the store's style through toShop to choose which store screen to open.
 */
package com.draletia.quanyaotong.business.fragment.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.BringStockCenterActivity;
import com.draletia.quanyaotong.business.activity.my.ExpiredCouponActivity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetail1Activity;
import com.draletia.quanyaotong.business.activity.shop.ShopDetailActivity;
import com.draletia.quanyaotong.business.entities.MyYhqEntity;
import com.draletia.quanyaotong.business.entities.StyleEnity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatFragment;
import com.draletia.quanyaotong.core.exception.DefaultExceptionListener;
import com.draletia.quanyaotong.core.exception.ExceptionManager;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CouponFragment extends BaseCompatFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * The list the adapter renders, and the list getData fills; it is the same instance, so
     * position checks against data.size() match the rows.
     */
    ArrayList<MyYhqEntity.DataBeanX.DataBean> data = new ArrayList<>();
    BaseAdapter<MyYhqEntity.DataBeanX.DataBean> baseAdapter;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    TextView tv_ls_yhj;
    /**
     * Coupon status sent with every request, read once from the arguments by getStatus.
     */
    int status = 0;
    /**
     * 1-based page to request; page 1 makes getData replace the list instead of appending.
     */
    int page = 1;
    DecimalFormat decimalFormat;
    ExceptionManager exceptionManager;
    /**
     * drawable1 is the down arrow shown on a collapsed row and drawable2 the up arrow on an
     * expanded one.
     */
    Drawable drawable1, drawable2;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yhq, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerview);
        tv_ls_yhj = view.findViewById(R.id.tv_ls_yhj);

        // Bounds are set by hand because setCompoundDrawables draws a drawable at its own bounds
        // and ignores its intrinsic size.
        drawable1 = getResources().getDrawable(R.mipmap.ic_down_lqzx);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = getResources().getDrawable(R.mipmap.ic_up_lqzx);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        decimalFormat = new DecimalFormat("###,###,###.##");
        // Uses empty_yhq as the empty layout, which showEmpty displays over the refresh layout
        // when a load returns no coupons.
        exceptionManager = new ExceptionManager(smartRefreshLayout, new DefaultExceptionListener(this)) {
            @Override
            protected int getEmptyView() {
                return R.layout.empty_yhq;
            }
        };
        tv_ls_yhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ExpiredCouponActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        // Must run after the arguments are attached; a missing "status" key yields 0.
        status = getStatus();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        (baseAdapter = new BaseAdapter<MyYhqEntity.DataBeanX.DataBean>(getActivity(), data) {
            @Override
            protected void getView(BaseViewHolder holder, MyYhqEntity.DataBeanX.DataBean entity, int position) {
                // The minimum spend comes from getFull_amount, e.g. 100 gives "满100元可用".
                holder.setText(R.id.tv_keyong_jiner, "满" + entity.getFull_amount() + "元可用");
                holder.setText(R.id.tv_time, entity.getUse_end_date());
                TextView tv_yhq_jiner = (TextView) holder.getView(R.id.tv_yhq_jiner);
                // Type 1 is a fixed amount, where indices 0 to 1 cover the leading ¥ sign; type 2
                // is a discount, where the range covers only the trailing 折 character.
                if (entity.getType() == 1) {
                    TextStringUtils.setSizeTextView(tv_yhq_jiner, "¥" + entity.getAmount(), 18, 0, 1);
                } else if (entity.getType() == 2) {
                    // The discount is multiplied by 10, e.g. "0.8" becomes 8.0, whose string "8.0"
                    // is passed to saveTwo before 折 is appended.
                    String discount = CommonUtil.saveTwo("" + (Float.valueOf(entity.getDiscount()) * 10)) + "折";
                    TextStringUtils.setSizeTextView(tv_yhq_jiner, discount, 18, discount.length() - 1, discount.length());
                }
                holder.setText(R.id.tv_name, entity.getName());
                ImageView iv_tag = (ImageView) holder.getView(R.id.iv_tag);
                if (entity.getDraw_condition() == 2) {
                    holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.iv_tag, View.GONE);
                }

                // This switch runs after the if/else above and overrides it for conditions 2 and
                // 3, also setting the tag image; other values keep the if/else result.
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

                ImageView iv_yqx = (ImageView) holder.getView(R.id.iv_ylq);
                ImageView iv_lingquan = (ImageView) holder.getView(R.id.iv_lingquan);
                ImageView iv_yinying = (ImageView) holder.getView(R.id.iv_yinying);
                // The image and shadow are reset first because holders are reused; a status
                // outside 1 to 3 keeps these defaults instead of a previous row's values.
                iv_lingquan.setImageResource(R.mipmap.bt_use_qsy);
                holder.setVisibility(R.id.iv_yinying, View.GONE);
                switch (entity.getStatusX()) {
                    case 1:
                        iv_lingquan.setImageResource(R.mipmap.bt_use_qsy);
                        holder.setVisibility(R.id.iv_yinying, View.GONE);
                        break;
                    case 2:
                        iv_lingquan.setImageResource(R.mipmap.bt_use_ysy);
                        holder.setVisibility(R.id.iv_yinying, View.GONE);
                        break;
                    case 3:
                        iv_lingquan.setImageResource(R.mipmap.bt_use_ygq);
                        holder.setVisibility(R.id.iv_yinying, View.GONE);
                        break;
                }
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);

                // The expanded flag lives on the entity, so a row keeps its state when its holder
                // is recycled and rebound.
                if (entity.isShow()) {
                    holder.setVisibility(R.id.cl_info, View.VISIBLE);
                    tv_name.setCompoundDrawables(null, null, drawable2, null);
                } else {
                    holder.setVisibility(R.id.cl_info, View.GONE);
                    tv_name.setCompoundDrawables(null, null, drawable1, null);
                }

                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (entity.isShow()) {
                            holder.setVisibility(R.id.cl_info, View.GONE);
                            entity.setShow(false);
                            tv_name.setCompoundDrawables(null, null, drawable1, null);
                        } else {
                            // A row expands only when it has detail info, but it can always be
                            // collapsed.
                            if (entity.getDetail_info() != null){
                                holder.setVisibility(R.id.cl_info, View.VISIBLE);
                                entity.setShow(true);
                                tv_name.setCompoundDrawables(null, null, drawable2, null);
                            }
                        }
                    }
                });


                // Each use_explain entry is followed by a newline, e.g. ["a","b"] gives
                // "使用说明\na\nb\n". The fields are blanked in the else branch so a reused holder
                // shows no stale detail text.
                if (entity.getDetail_info() != null) {
                    holder.setText(R.id.tv_lq_time, "领取时间：" + entity.getDetail_info().getGet_time());
                    holder.setText(R.id.tv_use_time, "有效期间：" + entity.getDetail_info().getUse_time());
                    String content = "使用说明\n";
                    for (int i = 0; i < entity.getDetail_info().getUse_explain().size(); i++) {
                        content = content + entity.getDetail_info().getUse_explain().get(i) + "\n";
                    }
                    holder.setText(R.id.tv_content, content);
                } else {
                    holder.setText(R.id.tv_lq_time, "");
                    holder.setText(R.id.tv_use_time, "");
                    holder.setText(R.id.tv_content, "");
                }

                holder.setOnClickListener(R.id.iv_lingquan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only status 1 reacts to a tap. A store_id of 0 posts the "Home" event
                        // and finishes the host activity; any other id opens that store.
                        if (entity.getStatusX() == 1) {
                            //去使用
                            if (entity.getStore_id() == 0) {
                                //全平台
                                YEventBuses.post(new YEventBuses.Event("Home"));
                                getActivity().finish();
                            } else {
                                //店铺
                                toShop(entity.getStore_id());
                            }
                        }
                    }
                });

                // The footer link to expired coupons appears only on the last row.
                if (position == data.size() - 1) {
                    holder.setVisibility(R.id.ll, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.ll, View.GONE);
                }

                holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ExpiredCouponActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                    }
                });

            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_usable_yhq;
            }
        }).setList(data);

        recyclerView.setAdapter(baseAdapter);
        // The first load is delayed by 300 ms. Status 0 loads with the loading indicator; other
        // statuses load without it.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (status == 0) {
                    getData(true);
                } else {
                    getData(false);
                }
            }
        }, 300);
    }

    /**
     * Requires an arguments bundle; getInt returns 0 when "status" is absent.
     */
    public int getStatus() {
        return getArguments().getInt("status");
    }

    public void getData(boolean isShowLoading) {

        MyRequest.myYhq("" + status, "" + page)
                .compose(DoTransform.applyScheduler(getActivity(), isShowLoading))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<MyYhqEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(MyYhqEntity enity) {
                        // Page 1 comes from the first load or a refresh, so earlier rows are
                        // dropped before the new ones are added.
                        if (page == 1) {
                            data.clear();
                        }
                        data.addAll(enity.getData().getData());
                        baseAdapter.setList(data);
                        // An empty result shows the empty view and the expired-coupons link;
                        // otherwise both are hidden.
                        if (data.size() < 1) {
                            exceptionManager.showEmpty();
                            tv_ls_yhj.setVisibility(View.VISIBLE);
                        } else {
                            exceptionManager.hide();
                            tv_ls_yhj.setVisibility(View.GONE);
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

                        // Load-more is closed once the current page reaches last_page, e.g. page 3
                        // of 3. Otherwise it is re-enabled, which undoes an earlier no-more-data
                        // state after a refresh.
                        if (page >= enity.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    }

                    @Override
                    protected void onFail(String s) {
                        ToastUtil.toastShortNegative(s);
                        // A failed load-more returns to the last page that was loaded.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }



    private void toShop(int store_id){
        // Opens a store screen only after the server returns the store's style.
        ShopRequest.storeStyle(store_id)
                .compose(DoTransform.applyScheduler(getActivity(), true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<StyleEnity>(getActivity()) {
                    @Override
                    protected void onSuccess(StyleEnity enity) {
                        Intent intent = null;
                        // A style of "1" opens ShopDetail1Activity; any other value, including
                        // null, opens ShopDetailActivity.
                        if ("1".equals(enity.getData())) {
                            intent = new Intent(getActivity(), ShopDetail1Activity.class);
                        } else {
                            intent = new Intent(getActivity(), ShopDetailActivity.class);
                        }
                        intent.putExtra("store_id", store_id);

                        startActivity(intent);
                    }

                    @Override
                    protected void onFail(String s) {
                        ToastUtil.toastShortNegative(s);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv:
                Intent intent = new Intent(getActivity(), BringStockCenterActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onSuccess clear the list before adding the fresh rows.
        page = 1;
        getData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, and onFail lowers it again if the request fails.
        page++;
        getData(false);
    }
}
