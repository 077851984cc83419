/*
 * Lets the user pick one coupon from a list in a full-width, bottom-anchored dialog. init() marks
 * the coupon whose id equals coupon_ids as selected, puts the coupon count in the title and the
 * deduction total in tv_dy with the amount in red, then binds one row per coupon. Tapping a row
 * reports that coupon's id through OnItemOnSelect and the tv_no_use view reports 0; both then
 * close the dialog, and with no listener set they only close it.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.StoreInfoEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseActivity;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderYhqDialog implements View.OnClickListener {

    private final BaseActivity<?> activity;
    private Dialog dialog;
    TextView tv_ky_yhq, tv_nky_yhq, tv_title, tv_dy;
    View view_ky, view_nky;
    /**
     * Its length is where the red span starts: with reduceAmount 12.5 the text is this
     * 12-character prefix plus 12.5, and only characters 12 to 16 are coloured.
     */
    String strHint = "已选中优惠券，共可抵用¥";
    ArrayList<StoreInfoEntity.CouponsBean> data;
    RecyclerView rv;
    BaseAdapter<StoreInfoEntity.CouponsBean> adapter;
    /**
     * Id of the coupon to preselect; a value that matches no coupon leaves every entry unselected.
     */
    private final int coupon_ids;
    private final String reduceAmount;
    DecimalFormat decimalFormat;

    public OrderYhqDialog(BaseActivity<?> activity, ArrayList<StoreInfoEntity.CouponsBean> data, int coupon_ids, String reduceAmount) {
        this.activity = activity;
        this.data = data;
        this.coupon_ids = coupon_ids;
        this.reduceAmount = reduceAmount;
    }

    /**
     * init() must follow setContentView so its view lookups find the layout, and setDialogWidth()
     * runs before dialog.show().
     */
    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_order_yhq);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        setDialogWidth();
        dialog.show();
    }

    public void init() {
        // Groups thousands and keeps at most two decimals; used for the rate shown on type 2
        // coupons.
        decimalFormat = new DecimalFormat("###,###,###.##");
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        dialog.findViewById(R.id.tv_no_use).setOnClickListener(this);
        tv_title = dialog.findViewById(R.id.tv_szdq);
        tv_ky_yhq = dialog.findViewById(R.id.tv_ky_yhq);
        tv_nky_yhq = dialog.findViewById(R.id.tv_nky_yhq);
        view_ky = dialog.findViewById(R.id.view_line);
        view_nky = dialog.findViewById(R.id.view_line1);
        tv_dy = dialog.findViewById(R.id.tv_dy);
        tv_ky_yhq.setOnClickListener(this);
        tv_nky_yhq.setOnClickListener(this);
        tv_ky_yhq.setSelected(true);

        rv = dialog.findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(activity));

        // Selection flags are written onto the caller's CouponsBean objects, so they stay on that
        // list after the dialog closes; when data is null the title keeps its layout text.
        if (data != null) {
            for (StoreInfoEntity.CouponsBean c : data) {
                // The matching coupon's discount is written to tv_dy here, but the unconditional
                // block after the loop replaces it with reduceAmount, so reduceAmount is what
                // appears.
                if (c.getCoupon_id() == coupon_ids) {
                    c.setSelect(true);
                    String str1 = strHint + c.getDiscount();
                    TextStringUtils.setSpanTextView(tv_dy,
                            str1,
                            new TextStringUtils.SpanColorHolder(strHint.length(), str1.length(), activity.getResources().getColor(R.color.tv_F82A35)));
                } else {
                    c.setSelect(false);
                }
                c.setSelect(c.getCoupon_id() == coupon_ids);
            }
            tv_title.setText("优惠券(" + data.size() + ")");
        }
        String str1 = strHint + reduceAmount;
        TextStringUtils.setSpanTextView(tv_dy,
                str1,
                new TextStringUtils.SpanColorHolder(strHint.length(), str1.length(), activity.getResources().getColor(R.color.tv_F82A35)));
        adapter = new BaseAdapter<StoreInfoEntity.CouponsBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, StoreInfoEntity.CouponsBean data, int position) {
                // Type 1 shows the discount as given; type 2 parses it as a fraction and
                // multiplies by 10, so 0.85 becomes 8.5 followed by 折. A non-numeric type 2
                // discount throws NumberFormatException, and other types leave the amount view
                // unchanged.
                if (data.getType() == 1) {
                    holder.setText(R.id.tv_yhq_jiner, data.getDiscount());
                } else if (data.getType() == 2) {
                    float zhe = Float.valueOf(data.getDiscount()) * 10;
                    holder.setText(R.id.tv_yhq_jiner, decimalFormat.format(zhe) + "折");
                }
                holder.setText(R.id.tv_name, data.getName());
                holder.setText(R.id.tv_keyong_jiner, "满" + data.getFull_amount() + "元可用");
                holder.setText(R.id.tv_time, "有效期至" + data.getGet_end_date());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_xuanzhong);
                // The check image's selected state mirrors the flags set in init().
                imageView.setSelected(data.isSelect());
                ImageView iv_tag = (ImageView) holder.getView(R.id.iv_tag);
                int draw_condition = data.getDraw_condition();
                // Condition 1 hides the tag, while 2 and 3 show it with different icons; any other
                // value leaves the tag's visibility and image as they were.
                switch (draw_condition) {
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
                // Dismisses the dialog whether or not a listener is set.
                holder.itemView.setOnClickListener(view -> {
                    if (onItemOnSelect != null) {
                        onItemOnSelect.select(data.getCoupon_id());
                    }
                    dialog.dismiss();
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_ky_yhq;
            }
        };
        rv.setAdapter(adapter);
        adapter.setAnimationsLocked(true);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            // Reports 0 in place of a coupon id.
            case R.id.tv_no_use:
                if (onItemOnSelect != null) {
                    onItemOnSelect.select(0);
                }
                dialog.dismiss();
                break;
        }
    }

    public void setDialogWidth() {
        /**
         * 设置Dialog的大小
         */
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Read only at click time, so it can be set at any point before the user taps.
     */
    OnItemOnSelect onItemOnSelect;

    public void setOnItemOnSelect(OnItemOnSelect onItemOnSelect) {
        this.onItemOnSelect = onItemOnSelect;
    }

    /**
     * Receives the chosen coupon id, or 0 from the tv_no_use view.
     */
    public interface OnItemOnSelect {
        void select(int coupon_id);
    }
}
