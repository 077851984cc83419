/*
 * Asks the user to confirm an application for purchase access to a goods item, sends the request
 * and reports the result through YEventBuses. show builds the full-width dialog, and init colours
 * two phrases of the notice red and wires the buttons. tv_yes calls getData, which sends the apply
 * request for goods_id. On success the dialog closes and gotype chooses which event carries the
 * returned entity. On failure the API message is toasted and the dialog stays open.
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

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.ControlApplyEntity;
import com.draletia.quanyaotong.business.requests.HomeRequest;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.TextStringUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

public class ControlPinApplyDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;

    TextView tv_content, tv_no, tv_yes;
    String goods_id = "";
    /**
     * A value of 1 routes success to the "apply_kx" event; any other value routes it to
     * "apply_kx_d".
     */
    int gotype = 1;

    /**
     * With this constructor goods_id stays empty and gotype stays 1, so the request is sent with
     * an empty id.
     */
    public ControlPinApplyDialog(Activity activity){
        this.activity = activity;
    }

    public ControlPinApplyDialog(Activity activity, String goods_id, int gotype){
        this.activity = activity;
        this.goods_id = goods_id;
        this.gotype = gotype;
    }

    public void show(){
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_control_pin_apply);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        Rect rectangle= new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // Same sizing as the other dialogs: full display width, and height from the top of the
        // activity's visible frame down to the bottom of the display.
        attributes.height = outMetrics.heightPixels - rectangle.top;
        attributes.width = outMetrics.widthPixels;
        dialog.show();
    }


    public void init(){
        tv_content = dialog.findViewById(R.id.tv_1);
        tv_no = dialog.findViewById(R.id.tv_no);
        tv_yes = dialog.findViewById(R.id.tv_yes);

        String text = "       你现在浏览的是 “新型控销”专区，需申请方可下单；请保证不低于“最低零售价”销售，否则平台将取消采购资格。";
        // start counts the characters before the second quoted phrase, and end adds that phrase's
        // length, quote marks included. This prefix must keep the same length as the start of
        // text, or the red span shifts.
        int start = "       您现在浏览的是 “新型控销”专区，需申请方可下单；请保证不低于".length();
        int end = start + "“最低零售价”".length();

        // The fixed range 15–21 covers the first quoted phrase with its quote marks, which sits
        // after 7 leading spaces and 8 characters, so editing the leading spaces or that wording
        // moves it.
        TextStringUtils.setSpanTextView(tv_content, text
                , new TextStringUtils.SpanColorHolder(15, 21, activity.getResources().getColor(R.color.tv_FF4444))
                , new TextStringUtils.SpanColorHolder(start, end, activity.getResources().getColor(R.color.tv_FF4444)));


        tv_no.setOnClickListener(this);
        tv_yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_no:
                // tv_no only closes the dialog; no request is sent.
                dialog.dismiss();
                break;

            case R.id.tv_yes:
                // The dialog stays open while the request runs and is closed only in onSuccess.
                getData();
                break;

        }
    }

    /**
     * activity must be an RxAppCompatActivity (both screen bases are), or the casts throw.
     * bindToLifecycle ties the request to that activity's lifecycle.
     */
    public void getData(){
        HomeRequest.apply(goods_id)
                .compose(DoTransform.applyScheduler(((RxAppCompatActivity) activity), true))
                .compose(((RxAppCompatActivity) activity).bindToLifecycle())
                .subscribe(new HttpSubscriber<ControlApplyEntity>(activity) {
                    @Override
                    protected void onSuccess(ControlApplyEntity data) {
                        ControlPinApplyDialog.this.dialog.dismiss();
                        if (ControlPinApplyDialog.this.gotype == 1){
                            YEventBuses.post(new YEventBuses.Event("apply_kx").setParams(data));
                        }else {
                            YEventBuses.post(new YEventBuses.Event("apply_kx_d").setParams(data));
                        }
                    }

                    @Override
                    protected void onFail(String apiError) {
                        // apiError is the failure text from HttpSubscriber; because the dialog is
                        // not dismissed, the user can retry or tap tv_no.
                        ToastUtil.toastShortNegative(apiError);
                    }
                });
    }

    public void receive() {}
}
