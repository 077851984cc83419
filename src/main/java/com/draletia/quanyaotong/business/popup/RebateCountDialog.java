/*
 * Shows a rebate explanation dialog pinned to the bottom of the screen at full screen width.
 * show() builds a new Dialog each time, sets the layout, then runs init() to wire the close icon
 * and highlight part of the hint text, and finally sizes the window before showing it. Touching
 * outside the dialog, the back key or the close icon all dismiss it.
 */
package com.draletia.quanyaotong.business.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.TextStringUtils;

/**
 * 返利说明弹窗，显示在屏幕底部
 */
public class RebateCountDialog implements View.OnClickListener{

    private Activity activity;
    private Dialog dialog;
    TextView textView;

    public RebateCountDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_rebate_count);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // init() looks up views in the dialog's content, so it must run after setContentView.
        init();
        receive();
        // The window's width is set before show(), so the first layout already uses it.
        setDialogWidth();
        dialog.show();
    }

    public void init(){
        dialog.findViewById(R.id.iv_gb).setOnClickListener(this);
        textView = dialog.findViewById(R.id.tv_3_hint);
        String text ="订单确认收货后，"+"下个月5号返利到您全药"+" 通账户";
        // Offsets 8 and 13 index into the concatenated text, so rewording the opening phrase
        // shifts which characters get the highlight color.
        TextStringUtils.setSpanTextView(textView, text, new TextStringUtils.SpanColorHolder(8, 13, activity.getResources().getColor(R.color.tv_E7564A)));
    }

    public void receive(){

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the close icon is registered with this listener.
        if (id== R.id.iv_gb) {
            dialog.dismiss();
        }
    }

    public void setDialogWidth(){
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Uses the screen width that ScreenUtil reports for the activity; the height is left as
        // the window's existing setting.
        params.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(params);
    }

}
