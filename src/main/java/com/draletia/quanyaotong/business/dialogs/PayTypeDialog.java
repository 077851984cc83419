/*
 * Lets the user pick between at most two payment types offered by a ConfirmOrder and reports the
 * pick through OnItemYhqSelect. The dialog sits at the bottom of the screen at full width and
 * closes on outside taps or back. init() fills the two buttons from the order's pay_type list and
 * preselects one. onClick() keeps type and value in step with the selected button, and the confirm
 * button hands both to the listener. Key 1 belongs to tv_on and any other key to tv_offter.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.ConfirmOrder;
import com.draletia.quanyaotong.business.entities.PayType;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;

public class PayTypeDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private TextView tv_offter, tv_on, tv_xx_hint, tv_sure;

    /**
     * Label of the chosen payment type; stays empty if init() finds no list entry to take it from.
     */
    private String value = "";

    OnItemYhqSelect onItemYhqSelect;
    ConfirmOrder confirmOrder;
    /**
     * Starts as the caller's preferred key and is overwritten by init() or by a button tap.
     */
    private int type;

    public PayTypeDialog(Activity activity, ConfirmOrder confirmOrder, int type) {
        this.activity = activity;
        this.confirmOrder = confirmOrder;
        this.type = type;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pay_type);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        setDialogWidth();
        dialog.show();
    }

    public void init() {

        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_offter = dialog.findViewById(R.id.tv_offter);
        tv_on = dialog.findViewById(R.id.tv_on);
        tv_xx_hint = dialog.findViewById(R.id.tv_xx_hint);
        tv_sure = dialog.findViewById(R.id.tv_sure);

        tv_offter.setOnClickListener(this);
        tv_on.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        if(confirmOrder.getPay_type()!=null){
            // Lists of size 0 or larger than 2 match no case, so no button is preselected and both
            // keep their layout text.
            switch (confirmOrder.getPay_type().size()) {
                case 1:
                    // With a single type, tv_offter stands for it whatever its key, and tv_on is
                    // hidden but still takes layout space.
                    tv_offter.setSelected(true);
                    type = confirmOrder.getPay_type().get(0).getKey();
                    value = confirmOrder.getPay_type().get(0).getValue();
                    tv_offter.setText(value);
                    tv_on.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    // Each entry's label goes to the button matching its key; value comes from the
                    // entry whose key equals the preferred type, so a preferred key missing from
                    // the list leaves value empty.
                    for (PayType payType : confirmOrder.getPay_type()) {
                        if (payType.getKey() == 1) {
                            tv_on.setText(payType.getValue());
                        } else {
                            tv_offter.setText(payType.getValue());
                        }
                        if(type==payType.getKey()){
                            value = payType.getValue();
                        }
                    }
                    // Any preferred type other than 1 selects tv_offter, even when it matches no
                    // entry.
                    if(type==1){
                        tv_on.setSelected(true);
                    }else {
                        tv_offter.setSelected(true);
                    }
                    break;
            }
        }

        // Applies the tv_F82A35 color to the hint through the span helper, using the holder's 0
        // and 1 positions.
        TextStringUtils.setSpanTextView(tv_xx_hint, "*线下支付不可使用优惠券",
                new TextStringUtils.SpanColorHolder(0, 1, activity.getResources().getColor(R.color.tv_F82A35)));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
            case R.id.tv_offter:
                // This is key 2, except in the single-type case where this button carries that
                // type's key. If no entry has the key, value keeps its previous label.
                type = 2;
                if(confirmOrder.getPay_type()!=null && confirmOrder.getPay_type().size()==1){
                    type = confirmOrder.getPay_type().get(0).getKey();
                }
                if(confirmOrder.getPay_type()!=null){
                    for (PayType payType : confirmOrder.getPay_type()) {
                        if(payType.getKey()==type){
                            value = payType.getValue();
                            break;
                        }
                    }
                }
                tv_offter.setSelected(true);
                tv_on.setSelected(false);
                break;
            case R.id.tv_on:
                // If no entry has key 1, value keeps its previous label while type still becomes
                // 1.
                type = 1;
                if(confirmOrder.getPay_type()!=null){
                    for (PayType payType : confirmOrder.getPay_type()) {
                        if(payType.getKey()==type){
                            value = payType.getValue();
                            break;
                        }
                    }
                }
                tv_offter.setSelected(false);
                tv_on.setSelected(true);
                break;
            case R.id.tv_sure:
                // The listener is called without a null check, so setOnItemSelect() must run
                // before the user can confirm.
                onItemYhqSelect.select(type, value);
                dialog.dismiss();
                break;
        }
    }

    public interface OnItemYhqSelect {
        void select(int type, String name);
    }

    public void setOnItemSelect(OnItemYhqSelect onItemSelect) {
        onItemYhqSelect = onItemSelect;
    }

    public void setDialogWidth() {
        // show() calls this before dialog.show(), so the full-screen width is in place when the
        // dialog appears.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = ScreenUtil.getScreenWidth(activity);   //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);     //设置生效
    }


}
