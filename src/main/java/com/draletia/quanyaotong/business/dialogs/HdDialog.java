/*
 * Shows a bottom dialog with two strings, a type in tv_tm and a content text in tv_tm_str, plus a
 * close button. show() sets the width through setDialogWidth() before init() fills the texts. It
 * then computes a height from the display metrics and the activity's visible frame. Using the
 * one-argument constructor leaves both texts as empty strings.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.util.ScreenUtil;

/**
 * 活动
 */
public class HdDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    TextView tv_type,tv_content;
    String type="";
    String content="";

    public HdDialog(Activity activity) {
        this.activity = activity;
    }
    /**
     * Stores the strings that init() later copies into the two text views.
     */
    public HdDialog(Activity activity,String type,String content) {
        this.activity = activity;
        this.type = type;
        this.content = content;
    }


    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_hd);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // setDialogWidth() needs the window that exists after setContentView, so it runs after it.
        setDialogWidth();
        init();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the activity's visible frame is taken as the status bar height. For example,
        // 2340 display pixels minus a frame top of 80 gives a height of 2260.
        int statusBarHeight = frame.top;
        int height = dm.heightPixels - statusBarHeight;
        lp.height = height;
        // The width here comes from the display metrics, not from ScreenUtil, which
        // setDialogWidth() used.
        lp.width = dm.widthPixels;
        dialog.show();
    }

    public void init() {
        dialog.findViewById(R.id.iv_gb).setOnClickListener(this);

        tv_type=dialog.findViewById(R.id.tv_tm);
        tv_content=dialog.findViewById(R.id.tv_tm_str);

        tv_type.setText(type);
        tv_content.setText(content);
    }

    public void receive() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gb:
                dialog.dismiss();
                break;
        }
    }


    /**
     * Reads the window's layout params, sets the width to ScreenUtil's screen width, and writes
     * them back.
     */
    public void setDialogWidth() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(lp);
    }
}
