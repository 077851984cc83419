/*
 * Shows a bottom-anchored, full-width list of coupons and lets the user claim one by tapping its
 * row. show creates a fresh Dialog on each call and runs init, which builds the RecyclerView
 * adapter, then sizes and shows the dialog. Each row shows the threshold, end date, value and
 * draw-condition tag. Tapping an unclaimed row calls getData, which claims the coupon through
 * ShopRequest.doPrivates and, on success, switches the row's images and marks the coupon picked in
 * data. The activity must be a FragmentActivity and either a BaseCompatActivity or a BaseActivity,
 * since getData and bindLifecycle cast it.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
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

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.StoreInfoEntity;
import com.draletia.quanyaotong.business.requests.ShopRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseActivity;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;

/**
 * 说明：优惠券
 */
public class YhqDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    RecyclerView rv;
    BaseAdapter<StoreInfoEntity.CouponsBean> adapter;
    ArrayList<StoreInfoEntity.CouponsBean> data = new ArrayList<>();
    Drawable drawable1, drawable2;
    private int type = 1;//券类型  1平台券
    private String name = "";//店铺名称

    public void receive() {
    }

    public YhqDialog(Activity context) {
        this.activity = context;
    }

    public YhqDialog(Activity activity, ArrayList<StoreInfoEntity.CouponsBean> data, int type, String name) {
        this.activity = activity;
        // Keeps the caller's list itself rather than a copy, so setIs_picked in getData is visible
        // to the caller.
        this.data = data;
        this.type = type;
        this.name = name;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_yhq);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        receive();
        setDialogWidth();
        dialog.show();
    }

    /**
     * Needs the dialog created in show, since every lookup searches its content.
     */
    public void init() {
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);

        drawable1 = activity.getResources().getDrawable(R.mipmap.ic_coupon);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = activity.getResources().getDrawable(R.mipmap.ic_coupon_gray);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable1.getMinimumHeight());
        rv = dialog.findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseAdapter<StoreInfoEntity.CouponsBean>(activity, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_dialog_yhq;
            }

            @Override
            protected void getView(BaseViewHolder holder, StoreInfoEntity.CouponsBean entity, int position) {
                holder.setText(R.id.tv_keyong_jiner, "满" + entity.getFull_amount() + "元可用");
                holder.setText(R.id.tv_time, "有效期至" + entity.getGet_end_date());
                TextView tv_yhq_jiner = holder.getView(R.id.tv_yhq_jiner);
                if (entity.getType() == 1) {//金额券
                    // Amount coupons show ¥ followed by the discount; the range 0 to 1 given to
                    // setSizeTextView covers the leading ¥.
                    TextStringUtils.setSizeTextView(tv_yhq_jiner, "¥" + entity.getDiscount(), 18, 0, 1);
                } else if (entity.getType() == 2) {//折扣券
                    // Discount coupons hold a fraction that is scaled by 10, so "0.85" gives 8.5.
                    // Float.valueOf throws on text that is not a number. The size range set below
                    // covers only the last character, 折.
                    float zhe = Float.valueOf(entity.getDiscount()) * 10;
                    String zhekou = CommonUtil.saveTwo(zhe + "") + "折";
                    TextStringUtils.setSizeTextView(tv_yhq_jiner, zhekou, 18, zhekou.length() - 1, zhekou.length());
                }
                // Type 1 rows are labelled as platform coupons; any other type shows the store
                // name.
                if (type == 1) {
                    holder.setText(R.id.tv_name, "平台券");
                } else {
                    holder.setText(R.id.tv_name, name);
                }
                ImageView iv_tag = holder.getView(R.id.iv_tag);
                // This if hides the tag for any draw condition the switch below does not list,
                // such as 0 or 4. For conditions 1 to 3 the switch then sets the visibility and
                // image.
                if (entity.getDraw_condition() == 2) {//需开直销
                    holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.iv_tag, View.GONE);
                }
                switch (entity.getDraw_condition()) {
                    case 1:
                        holder.setVisibility(R.id.iv_tag, View.GONE);
                        break;
                    case 2://需开直销
                        holder.setVisibility(R.id.iv_tag, View.VISIBLE);
                        iv_tag.setImageResource(R.mipmap.ic_xkzx);
                        break;
                    case 3://连开直销
                        iv_tag.setVisibility(View.VISIBLE);
                        iv_tag.setImageResource(R.mipmap.ic_lkzx);
                        break;
                }
                ImageView iv_hint = holder.getView(R.id.iv_ylq);
                ImageView iv_lingquan = holder.getView(R.id.iv_lingquan);
                ImageView iv_yinying = holder.getView(R.id.iv_yinying);
                // Claimed coupons show the claimed button image and the hint and hide the shade;
                // unclaimed ones show the reverse. Both branches set all three views because
                // RecyclerView reuses rows that may carry the other state.
                if (entity.isIs_picked()) {
                    iv_lingquan.setImageResource(R.mipmap.bt_use_ylq);
                    holder.setVisibility(R.id.iv_yinying, View.GONE);
                    iv_hint.setVisibility(View.VISIBLE);
                } else {
                    iv_lingquan.setImageResource(R.mipmap.bt_use_yhq);
                    holder.setVisibility(R.id.iv_yinying, View.VISIBLE);
                    iv_hint.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on coupons that are already claimed do nothing.
                        if (!entity.isIs_picked()) {
                            getData(true, entity.getCoupon_id() + "", position, iv_hint, iv_lingquan, iv_yinying);
                        }
                    }
                });

            }
        };
        rv.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }

    /**
     * 领取优惠券
     */
    public void getData(boolean showDialog, String cdId, int position, ImageView iv_hint, ImageView iv_lingquan, ImageView iv_yinying) {
        // Claims coupon cdId, showing a loading indicator when showDialog is true. On success it
        // toasts the server message, updates the three views captured at bind time and marks the
        // coupon at position as picked, so later binds keep the claimed look. On failure it only
        // toasts.
        ShopRequest.doPrivates(cdId).
                compose(DoTransform.applyScheduler((FragmentActivity) activity, showDialog))
                .compose(bindLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(activity) {
                    @Override
                    protected void onSuccess(BaseEntity data) {
                        ToastUtil.toastLongPositive(data.getMsg());
                        iv_yinying.setVisibility(View.GONE);
                        iv_lingquan.setImageResource(R.mipmap.bt_use_ylq);
                        iv_hint.setVisibility(View.VISIBLE);
                        YhqDialog.this.data.get(position).setIs_picked(true);
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Picks the lifecycle binding from whichever base class the activity extends; an activity that
     * is neither causes a ClassCastException.
     */
    private <T> LifecycleTransformer<T> bindLifecycle() {
        if (activity instanceof BaseCompatActivity) {
            return ((BaseCompatActivity) activity).bindToLifecycle();
        } else {
            return ((BaseActivity) activity).bindToLifecycle();
        }
    }

    public interface OnItemYhqSelect {
        void select(String money, String code_ids);
    }

    YhqDialog.OnItemYhqSelect onItemYhqSelect;

    public void setOnItemSelect(YhqDialog.OnItemYhqSelect onItemYhqSelect) {
        this.onItemYhqSelect = onItemYhqSelect;
    }

    /**
     * Must run after show creates the dialog; it sets the window to the full screen width.
     */
    public void setDialogWidth() {
        WindowManager.LayoutParams par = dialog.getWindow().getAttributes();
        par.width = ScreenUtil.getScreenWidth(activity);//屏幕宽度
        dialog.getWindow().setAttributes(par);
    }
}
