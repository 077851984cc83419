/*
 * Bottom-anchored payment method picker that lists PayListEntity options, tracks the chosen one,
 * and hands it to an OnItemSelectListener when submit is tapped. Each constructor builds the
 * dialog, then initView() binds the list adapter and setDialogWidth() stretches the dialog to
 * screen width. show() and dismiss() only wrap the dialog. The type field switches how balance
 * rows are drawn: 1 shows each option's own balance and recharge, while 2, set only by the
 * recharge constructor, shows how much of pay_recharge1 the balance leaves uncovered. Closing asks
 * for confirmation first and, for confirmed orders, moves to an order screen.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.MyOrderActivity;
import com.draletia.quanyaotong.business.activity.my.OrderDetailActivity;
import com.draletia.quanyaotong.business.entities.PayListEntity;
import com.draletia.quanyaotong.component.dialog.DialogHelper;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class PayDialog implements View.OnClickListener {

    Activity activity;
    Dialog dialog;
    RecyclerView recyclerView;
    BaseAdapter<PayListEntity> baseAdapter;
    private OnItemSelectListener listener;
    TextView tv_submit;
    /**
     * Pay type sent on submit. The list constructors overwrite it with the first entry, and each
     * accepted tap overwrites it again.
     */
    int payType = 3;
    String curPayType = "";
    String name = "";
    boolean isConfirm = false;
    String order_id = "";
    /**
     * With 1, each row shows the option's own recharge figure. With 2, it shows the shortfall of
     * pay_recharge1 against that row's balance.
     */
    int type = 1;
    /**
     * pay_recharge1 keeps the amount given to the constructor. pay_recharge is recomputed from it
     * each time a row is bound.
     */
    double pay_balance = 0, pay_recharge = 0, pay_recharge1 = 0;
    ArrayList<PayListEntity> data = new ArrayList<>();
    /**
     * Entity passed to the listener. The recharge constructor never sets it, so there it stays
     * null until a row is tapped.
     */
    PayListEntity payListEntit = null;
    private boolean isMultiOrder;

    /**
     * Leaves data empty, so the list shows nothing and submit returns early. Back and outside
     * touch can cancel this variant.
     */
    public PayDialog(Activity activity, String name) {
        this.activity = activity;
        this.name = name;
        this.dialog = new Dialog(activity, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_pattern);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        initView();
        setDialogWidth();
    }

    /**
     * Like the first constructor, but back and outside touch do not cancel the dialog.
     */
    public PayDialog(Activity activity, String curPayType, String name) {
        this.activity = activity;
        this.curPayType = curPayType;
        this.name = name;
        this.dialog = new Dialog(activity, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_pattern);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        initView();
        setDialogWidth();
    }

    /**
     * Clears select flags directly on the caller's beans, then preselects the first option so
     * payType has a value without a tap.
     */
    public PayDialog(Activity activity, double pay_recharge, List<PayListEntity> list) {
        this.activity = activity;
        this.pay_recharge = pay_recharge;
        this.pay_recharge1 = pay_recharge;
        type = 2;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        data.addAll(list);
        if (data != null && data.size() > 0) {
            data.get(0).setSelect(true);
            payType = data.get(0).getPay_type();
        }
        this.dialog = new Dialog(activity, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_pattern);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        initView();
        setDialogWidth();
    }


    /**
     * Order confirmation variant: preselects the first option as both payType and payListEntit.
     * isConfirm and isMultiOrder decide what happens when the user gives up paying.
     */
    public PayDialog(Activity activity, List<PayListEntity> list, boolean isConfirm, String order_id, boolean isMultiOrder) {
        this.activity = activity;
        this.isConfirm = isConfirm;
        this.order_id = order_id;
        this.isMultiOrder = isMultiOrder;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        data.addAll(list);
        if (data != null && data.size() > 0) {
            data.get(0).setSelect(true);
            payType = data.get(0).getPay_type();
            payListEntit = data.get(0);
        }
        this.dialog = new Dialog(activity, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_pattern);
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(false);
        initView();
        setDialogWidth();
    }


    public void initView() {
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        dialog.findViewById(R.id.tv_submit).setOnClickListener(this);
        tv_submit = dialog.findViewById(R.id.tv_submit);
        recyclerView = dialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Each row shows an icon and a name, and the tick's selected state mirrors the bean's
        // flag. notifyDataSetChanged after a tap therefore moves the tick.
        baseAdapter = new BaseAdapter<PayListEntity>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, PayListEntity entity, int position) {
                SimpleDraweeView sdv = (SimpleDraweeView) holder.getView(R.id.sdv);
                sdv.setImageURI(entity.getPay_img());
                holder.setText(R.id.tv_1, entity.getPay_name());
                ImageView iv = ((ImageView) holder.getView(R.id.iv));
                if (entity.isSelect()) {
                    iv.setSelected(true);
                } else {
                    iv.setSelected(false);
                }
                // A zero balance hides the whole balance block for that row.
                if (entity.getPay_balance() == 0) {
                    holder.setVisibility(R.id.ll, View.GONE);
                } else {
                    holder.setVisibility(R.id.ll, View.VISIBLE);
                    if (type == 1) {
                        // Grouping is turned off, so 1234.5 prints as 1234.5 rather than 1,234.5.
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setGroupingUsed(false);
                        holder.setText(R.id.tv_yuer, "￥" + nf.format(entity.getPay_balance()));
                        if (entity.getPay_recharge() == 0) {
                            holder.setVisibility(R.id.tv_ye_hint1, View.GONE);
                            holder.setVisibility(R.id.tv_yuer1, View.GONE);
                        } else {
                            holder.setVisibility(R.id.tv_ye_hint1, View.VISIBLE);
                            holder.setVisibility(R.id.tv_yuer1, View.VISIBLE);
                        }
                        holder.setText(R.id.tv_yuer1, "￥" + nf.format(entity.getPay_recharge()));
                    } else {
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setGroupingUsed(false);
                        holder.setText(R.id.tv_yuer, "￥" + nf.format(entity.getPay_balance()));
                        // Reset before each row, so a shortfall computed for one row does not
                        // carry into the next.
                        pay_recharge = pay_recharge1;
                        // Example: with pay_recharge1 at 100 and a balance of 30, the row shows 70
                        // with the hint. A balance of 150 hides the hint, and the text stays at
                        // 100.
                        if (entity.getPay_balance() < pay_recharge) {
                            pay_recharge = pay_recharge - entity.getPay_balance();
                            holder.setVisibility(R.id.tv_ye_hint1, View.VISIBLE);
                            holder.setVisibility(R.id.tv_yuer1, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.tv_ye_hint1, View.GONE);
                            holder.setVisibility(R.id.tv_yuer1, View.GONE);
                        }
                        holder.setText(R.id.tv_yuer1, "￥" + nf.format(pay_recharge));
                    }
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows whose pay_check is 0 ignore taps, so they can never become the
                        // selection.
                        if (entity.getPay_check() != 0) {
                            payType = entity.getPay_type();
                            payListEntit = entity;
                            for (int i = 0; i < data.size(); i++) {
                                if (i == position) {
                                    data.get(i).setSelect(true);
                                } else {
                                    data.get(i).setSelect(false);
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_pay_list;
            }
        };

        recyclerView.setAdapter(baseAdapter);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // The first button's callback is empty, so choosing to continue leaves this dialog
                // open. The second button dismisses it and, for a confirmed order, posts
                // "paySuccess" and opens the order list (type 1) or the order detail.
                DialogHelper.showDialog(activity, "确定放弃支付？", "", "继续支付", R.color.bg_2691FF, "去意已决", R.color.tv_A9ADB2, v1 -> {
                }, v12 -> {
                    dialog.dismiss();
                    if (isConfirm) {
                        YEventBuses.post(new YEventBuses.Event("paySuccess"));
                        Intent intent;
                        if (isMultiOrder) {
                            intent = new Intent(activity, MyOrderActivity.class);
                            intent.putExtra("type", 1);
                        } else {
                            intent = new Intent(activity, OrderDetailActivity.class);
                            intent.putExtra("order_id", order_id);
                        }
                        activity.startActivity(intent);
                    }
                });
                break;
            case R.id.tv_submit:
                // There is nothing to pick from, so the listener is not called.
                if (data.size() < 1) {
                    return;
                }
                // The listener must be set before submit is tapped. This method does not dismiss,
                // so closing is left to the caller.
                listener.payType(payType, payListEntit);
                break;
        }
    }

    public interface OnItemSelectListener {
        void payType(int payType, PayListEntity payListEntity);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the screen width back through setAttributes so the bottom-anchored dialog spans the
     * full width.
     */
    public void setDialogWidth() {
        WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(activity);
        this.dialog.getWindow().setAttributes(lp);
    }
}
