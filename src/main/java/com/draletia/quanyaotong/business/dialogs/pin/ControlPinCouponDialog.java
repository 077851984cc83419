/*
 * Shows the result of a purchase-access application from a ControlApplyEntity: a pending notice,
 * an approval notice, or a coupon card with amount or discount, condition and validity. show
 * builds the full-width dialog, and init picks the branch from the entity's data. The claim button
 * toasts only when a coupon exists, then always posts "suanxing" and dismisses.
 */
package com.draletia.quanyaotong.business.dialogs.pin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.ControlApplyEntity;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.text.DecimalFormat;

public class ControlPinCouponDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    DecimalFormat decimalFormat;
    /**
     * init and onClick read this without null checks, so show needs the two-argument constructor.
     */
    ControlApplyEntity controlApplyEntity = null;
    ConstraintLayout cl;
    TextView tv_content, tv_jiner, tv_type, tv_ky_jiner, tv_time, tv_linqu;


    public ControlPinCouponDialog(Activity activity){
        this.activity = activity;
    }

    public ControlPinCouponDialog(Activity activity, ControlApplyEntity controlApplyEntity){
        this.activity = activity;
        this.controlApplyEntity = controlApplyEntity;
    }

    public void show(){
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_control_pin_coupon);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        Rect rectangle= new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        attributes.height = outMetrics.heightPixels - rectangle.top;
        attributes.width = outMetrics.widthPixels;
        dialog.show();
    }


    public void init(){
        // Groups thousands, keeps up to two decimals and drops trailing zeros; it is used only for
        // the discount value.
        decimalFormat = new DecimalFormat("###,###,###.##");
        cl = dialog.findViewById(R.id.yhq);
        tv_content = dialog.findViewById(R.id.tv_1);
        tv_jiner = dialog.findViewById(R.id.tv_yhq_jiner);
        tv_type = dialog.findViewById(R.id.tv_type);
        tv_ky_jiner = dialog.findViewById(R.id.tv_keyong_jiner);
        tv_time = dialog.findViewById(R.id.tv_time);
        tv_linqu = dialog.findViewById(R.id.tv_linqu);

        // An is_wait of 1 means the application awaits review: the coupon card is hidden and the
        // coupon info is not read.
        if (controlApplyEntity.getData().getIs_wait() == 1){
            cl.setVisibility(View.GONE);
            tv_content.setText("      已提交申请，静待审核！具体申请记录和审核结果可详见“我的-控销申请记录”");
        }else {
            if (controlApplyEntity.getData().getCouponInfo() == null){
                cl.setVisibility(View.GONE);
                tv_content.setText("      您在“控销专区”的采购权限已审核开通,欢迎选购！");
            }else {
                tv_content.setText("      " + controlApplyEntity.getData().getCouponInfo().getExplain());

                if (controlApplyEntity.getData().getCouponInfo().getType() == 1){
                    // Type 1 is a fixed amount; the range 0–1 passed here covers only the ¥ sign.
                    TextStringUtils.setSizeTextView(tv_jiner, "¥" + controlApplyEntity.getData().getCouponInfo().getAmount(), 18, 0, 1);
                }else if(controlApplyEntity.getData().getCouponInfo().getType() == 2){
                    // Type 2 is a discount ratio scaled by ten: "0.85" gives 8.5 and "8.5折", and
                    // "0.8" gives "8折". A non-numeric discount throws NumberFormatException, and
                    // any other type leaves tv_jiner as laid out.
                    float temp = Float.valueOf(controlApplyEntity.getData().getCouponInfo().getDiscount()) * 10;
                    String str = decimalFormat.format(temp) + "折";
                    // The range from length-1 to length covers only the trailing 折 character.
                    TextStringUtils.setSizeTextView(tv_jiner, str, 18, str.length() - 1, str.length());
                }

                tv_type.setText(controlApplyEntity.getData().getCouponInfo().getName());
                String string = "满" + controlApplyEntity.getData().getCouponInfo().getFull_amount() + "元";
                // The span starts at 1 to skip 满. For full_amount 100 the string "满100元" has
                // length 5, so characters 1–5, "100元", are coloured.
                TextStringUtils.setSpanTextView(tv_ky_jiner, string + "可使用", new TextStringUtils.SpanColorHolder(1, string.length(), activity.getResources().getColor(R.color.bg_FF4444)));
                tv_time.setText("" + controlApplyEntity.getData().getCouponInfo().getValid_day());
            }
        }

        tv_linqu.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_linqu){
            // Without coupon info there is nothing to claim, so no toast is shown and only the
            // event is posted.
            if (controlApplyEntity.getData().getCouponInfo() != null){
                ToastUtil.toastShortPositive("领取成功，快去采购吧");
            }
            // This is posted on every tv_linqu tap, whichever branch init took.
            YEventBuses.post(new YEventBuses.Event("suanxing"));
            dialog.dismiss();
        }
    }

    public void receive() {}
}
