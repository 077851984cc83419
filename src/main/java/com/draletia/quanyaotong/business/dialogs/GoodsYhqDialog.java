/*
 * Lists the coupons for one store in a bottom dialog, one page at a time, with two tabs. One tab
 * queries with the id passed to the constructor and the other queries with store id "0". The
 * fields page, store_id and data are shared by tab switching, pull-to-refresh and load-more, and
 * every one of them ends in getData(). Page 1 replaces the list and later pages append to it. Each
 * row shows the coupon amount or discount, a tag, the claim state and an expandable detail block.
 * Claiming checks the qualification flag and the login state, then calls ShopRequest.doPrivates.
 * The activity must be both a FragmentActivity and a BaseActivity, because the request chains cast
 * it to each.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.entities.CouponListEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseActivity;
import com.draletia.quanyaotong.core.app.BaseApplication;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 商品优惠券
 */
public class GoodsYhqDialog implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
    private Activity activity;
    private Dialog dialog;

    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    BaseAdapter<CouponListEntity.DataBeanX.DataBean> baseAdapter;
    ArrayList<CouponListEntity.DataBeanX.DataBean> data=new ArrayList<>();
    /**
     * Arrow icons put at the end of a coupon name: drawable1 when its detail block is collapsed,
     * drawable2 when it is expanded.
     */
    Drawable drawable1,drawable2;
    /**
     * Page number for the next request, starting at 1. onLoadMore increments it before the request
     * and onFail steps it back.
     */
    int page=1;
    TextView tv_sp,tv_pt;
    View viewsp,viewpt;
    /**
     * Store id sent to couponList. It starts equal to id, the tab for tv_pt sets it to "0", and
     * the tab for tv_sp restores it from id.
     */
    String store_id="";
    String id="";
    DecimalFormat decimalFormat;

    public GoodsYhqDialog(Activity activity, String id) {
        this.activity = activity;
        this.id=id;
        store_id=id;
    }


    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_goods_yhq);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        receive();
        setDialogWidth();
        dialog.show();
    }

    public void init() {
        drawable1 = activity.getResources().getDrawable(R.mipmap.ic_down_lqzx);
        // setCompoundDrawables draws a drawable only within its bounds, so without setBounds the
        // arrows would have zero size and not appear.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = activity.getResources().getDrawable(R.mipmap.ic_up_lqzx);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        dialog.findViewById(R.id.iv_gb).setOnClickListener(this);
        tv_sp=dialog.findViewById(R.id.tv_sp);
        tv_pt=dialog.findViewById(R.id.tv_pt);
        tv_sp.setOnClickListener(this);
        tv_pt.setOnClickListener(this);
        // Marks the first tab as selected, which matches the initial store_id equal to id.
        tv_sp.setSelected(true);
        viewsp=dialog.findViewById(R.id.view_sp);
        viewpt=dialog.findViewById(R.id.view_pt);

        decimalFormat = new DecimalFormat("###,###,###.##");

        smartRefreshLayout = dialog.findViewById(R.id.smartRefreshLayout);
        recyclerView = dialog.findViewById(R.id.recyclerview);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext()));
        baseAdapter = new BaseAdapter<CouponListEntity.DataBeanX.DataBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, CouponListEntity.DataBeanX.DataBean entity, int position) {
                holder.setText(R.id.tv_keyong_jiner,"满"+entity.getFull_amount()+"元可用");
                holder.setText(R.id.tv_time,entity.getUse_end_date());
                TextView textView=(TextView)holder.getView(R.id.tv_yhq_jiner);
                // Type 1 shows "¥" plus the amount, and the size range passed covers only the
                // first character. Type 2 shows the discount multiplied by 10 and followed by "折",
                // with the size range on that last character. For example, a discount of "0.5"
                // becomes "5.0" before CommonUtil.saveTwo formats it.
                if(entity.getType()==1){
                    String s = "¥" + entity.getAmount();
                    TextStringUtils.setSizeTextView(textView, s, 18, 0, 1);
                }else if(entity.getType()==2){

                    String s= CommonUtil.saveTwo(Float.valueOf(entity.getDiscount())*10+"")+"折";
                    TextStringUtils.setSizeTextView(textView, s, 18, s.length()-1, s.length());
                }

                holder.setText(R.id.tv_name,entity.getName());
                ImageView iv_tag=(ImageView)holder.getView(R.id.iv_tag);
                // The if sets the tag's visibility for any value. The switch then sets the icon
                // for values 2 and 3, so a value outside 1 to 3 ends with the tag hidden.
                if(entity.getDraw_condition()==2){
                    holder.setVisibility(R.id.iv_tag,View.VISIBLE);
                }else {
                    holder.setVisibility(R.id.iv_tag,View.GONE);
                }
                switch (entity.getDraw_condition()){
                    case 1:
                        holder.setVisibility(R.id.iv_tag,View.GONE);
                        break;
                    case 2:
                        holder.setVisibility(R.id.iv_tag,View.VISIBLE);
                        iv_tag.setImageResource(R.mipmap.ic_xkzx);

                        break;
                    case 3:
                        iv_tag.setVisibility(View.VISIBLE);
                        iv_tag.setImageResource(R.mipmap.ic_lkzx);

                        break;
                }

                ImageView iv_ylq=(ImageView)holder.getView(R.id.iv_ylq);
                ImageView iv_lingquan=(ImageView)holder.getView(R.id.iv_lingquan);
                ImageView iv_yinying=(ImageView)holder.getView(R.id.iv_yinying);

                // When is_member is 1 the row gets the claimed button image and the iv_ylq stamp.
                // Otherwise the button image depends on whether get_quantity equals quantity.
                // iv_yinying is hidden in every branch.
                if(entity.getIs_member()==1){//已领取
                    iv_lingquan.setImageResource(R.mipmap.bt_use_qsy);
                    holder.setVisibility(R.id.iv_yinying,View.GONE);
                    iv_ylq.setVisibility(View.VISIBLE);
                }else {
                    if(entity.getGet_quantity()==entity.getQuantity()){
                        iv_lingquan.setImageResource(R.mipmap.bt_use_yqg);
                        holder.setVisibility(R.id.iv_yinying,View.GONE);
                        iv_ylq.setVisibility(View.GONE);
                    }else {
                        iv_lingquan.setImageResource(R.mipmap.bt_use_yhq);
                        holder.setVisibility(R.id.iv_yinying,View.GONE);
                        iv_ylq.setVisibility(View.GONE);
                    }
                }

                TextView tv_name=(TextView)holder.getView(R.id.tv_name);
                // Tapping the name toggles cl_info. The open state is stored on the entity itself,
                // so when a recycled row is bound again the block below restores it. A row can
                // only expand when detail_info is non-null.
                holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(entity.isShow()){
                            holder.setVisibility(R.id.cl_info,View.GONE);
                            entity.setShow(false);
                            tv_name.setCompoundDrawables(null,null,drawable1,null);
                        }else {
                            if(entity.getDetail_info()!=null){
                                holder.setVisibility(R.id.cl_info,View.VISIBLE);
                                entity.setShow(true);
                                tv_name.setCompoundDrawables(null,null,drawable2,null);
                            }
                        }
                    }
                });

                // Reapplies the saved open state and fills the detail texts. Rows without
                // detail_info get empty texts, a hidden block and no arrow, which also removes the
                // visual hint that the row can expand.
                if(entity.getDetail_info()!=null){
                    if(entity.isShow()){
                        holder.setVisibility(R.id.cl_info,View.VISIBLE);
                        tv_name.setCompoundDrawables(null,null,drawable2,null);
                    }else {
                        holder.setVisibility(R.id.cl_info,View.GONE);
                        tv_name.setCompoundDrawables(null,null,drawable1,null);
                    }

                    holder.setText(R.id.tv_lq_time,"领取时间："+entity.getDetail_info().getGet_time());
                    holder.setText(R.id.tv_use_time,"有效期间："+entity.getDetail_info().getUse_time());
                    String content = "使用说明\n";
                    // Builds the explanation as a header line followed by one line per use_explain
                    // entry. For example, ["a","b"] gives the header, then "a\n", then "b\n".
                    for (int i = 0; i < entity.getDetail_info().getUse_explain().size(); i++) {
                        content += entity.getDetail_info().getUse_explain().get(i) + "\n";
                    }
                    holder.setText(R.id.tv_content,content);
                }else {
                    holder.setText(R.id.tv_lq_time,"");
                    holder.setText(R.id.tv_use_time,"");
                    holder.setText(R.id.tv_content,"");
                    holder.setVisibility(R.id.cl_info,View.GONE);
                    tv_name.setCompoundDrawables(null,null,null,null);
                }


                // Claim flow: any qualification_auth value other than 0 passes, including the
                // default -1 when the key is missing, while 0 opens the SouYinDialog prompt
                // instead. A coupon that is already claimed is not requested again. If its
                // store_id is 0, a "Home" event is posted and the activity finishes; otherwise
                // only this dialog is dismissed.
                holder.setOnClickListener(R.id.iv_lingquan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(YSPUtils.getInt("qualification_auth",-1)!=0){
                            if(entity.getIs_member()==1){
                                if(entity.getStore_id()==0){
                                    YEventBuses.post(new YEventBuses.Event("Home"));
                                    activity.finish();
                                }else {
                                    dialog.dismiss();
                                }
                                return;
                            }

                            if (CommonUtil.isLogin()) {
                                // Claims the coupon by its id. The chain casts activity to
                                // FragmentActivity and BaseActivity, so any other activity type
                                // throws a ClassCastException here.
                                ShopRequest.doPrivates(entity.getId() + "")
                                        .compose(DoTransform.applyScheduler((FragmentActivity) activity, true))
                                        .compose(((BaseActivity) activity).bindToLifecycle())
                                        .subscribe(new HttpSubscriber<BaseEntity>(activity) {
                                            @Override
                                            protected void onSuccess(BaseEntity bean) {
                                                // Updates the entity and the row's views directly
                                                // instead of reloading the list. Setting is_member
                                                // to 1 means later rebinds also show the row as
                                                // claimed.
                                                entity.setIs_member(1);
                                                holder.setVisibility(R.id.iv_ylq,View.VISIBLE);
                                                iv_lingquan.setImageResource(R.mipmap.bt_use_qsy);
                                                // Replaces the button's listener, so the next tap
                                                // dismisses the dialog. For a coupon with store_id 0
                                                // it also posts "Home" and finishes the activity.
                                                iv_lingquan.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();

                                                        if(entity.getStore_id()==0){
                                                            YEventBuses.post(new YEventBuses.Event("Home"));
                                                            activity.finish();
                                                        }
                                                    }
                                                });
                                                ToastUtil.toastShortPositive(bean.getMsg());
                                            }

                                            @Override
                                            protected void onFail(String msg) {
                                                ToastUtil.toastShortNegative(msg);
                                            }
                                        });
                            } else {
                                activity.startActivity(new Intent(activity, LoginActivity.class));
                            }
                        }else {
                            SouYinDialog dialog=new SouYinDialog(activity,1,"您还未进行资料认证，请先完成认证。\n");
                            dialog.show();
                        }
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_usable_yhq;
            }
        };
        recyclerView.setAdapter(baseAdapter);

        getData(true);
    }

    /**
     * isShow is forwarded to DoTransform.applyScheduler. init() passes true for the first load,
     * and refresh, load-more and tab switches pass false.
     */
    public void getData(boolean isShow) {
        HomeRequest.couponList(store_id, "", page+"")
                .compose(DoTransform.applyScheduler((FragmentActivity) activity, isShow))
                .compose(((BaseActivity) activity).bindToLifecycle())
                .subscribe(new HttpSubscriber<CouponListEntity>(activity) {
                    @Override
                    protected void onSuccess(CouponListEntity bean) {
                        // Page 1 clears the list, so a refresh or tab switch replaces the rows;
                        // any later page appends to them.
                        if(page==1){
                            data.clear();
                        }
                        data.addAll(bean.getData().getData());
                        baseAdapter.setList(data);

                        // With last_page 3, a response for page 3 stops load-more, while a
                        // response for page 2 turns it back on after an earlier stop.
                        if (page >= bean.getData().getLast_page()) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                        // Both finish calls run because this request may have been started by
                        // either gesture.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        // Undoes the increment made by onLoadMore, so the next load-more asks for
                        // the same page again. For example, if page 3 fails, page goes back to 2;
                        // page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                });
    }

    public void receive() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gb:
                dialog.dismiss();
                break;
            // Switching tabs resets page to 1 before loading, so the response clears the other
            // tab's rows.
            case R.id.tv_sp:
                viewsp.setVisibility(View.VISIBLE);
                viewpt.setVisibility(View.INVISIBLE);
                store_id=id;
                page=1;
                getData(false);
                tv_sp.setSelected(true);
                tv_pt.setSelected(false);
                break;
            case R.id.tv_pt:
                viewsp.setVisibility(View.INVISIBLE);
                viewpt.setVisibility(View.VISIBLE);
                store_id="0";
                page=1;
                getData(false);
                tv_sp.setSelected(false);
                tv_pt.setSelected(true);
                break;
        }
    }


    public void setDialogWidth() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment happens before the request, and onFail reverses it if the request fails.
        page++;
        getData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        getData(false);
    }
}
