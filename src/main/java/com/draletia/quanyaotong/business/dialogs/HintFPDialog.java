/*
 * Shows a prompt dialog with two buttons, styled by bottomDialog. One button only dismisses the
 * dialog. The other opens InvoiceEditActivity, passing type 1 and is_place_order true, and then
 * dismisses. show() sizes the window's layout params to the display height minus the visible
 * frame's top, and to the full display width.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.my.InvoiceEditActivity;

/**
 * 提示发票信息
 */
public class HintFPDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    TextView tv_no;
    TextView tv_renzheng;
    TextView tv_title;
    TextView tv_content;
    LinearLayout ll;

    int type = 1;
    String title;

    public HintFPDialog(Activity activity) {
        this.activity = activity;
    }


    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_hint_fp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        int height = dm.heightPixels - statusBarHeight;
        // For example, a display height of 2340 minus a frame top of 80 gives 2260 pixels.
        lp.height = height;
        lp.width = dm.widthPixels;
        dialog.show();
    }

    public void init() {
        tv_title = dialog.findViewById(R.id.tv_title);
        tv_content = dialog.findViewById(R.id.tv_content);
        ll = dialog.findViewById(R.id.ll_hint);

        // Only these two views get click listeners; onClick handles exactly their ids.
        tv_no = dialog.findViewById(R.id.tv_no_renzheng);
        tv_renzheng = dialog.findViewById(R.id.tv_renzheng);
        tv_no.setOnClickListener(this);
        tv_renzheng.setOnClickListener(this);

    }

    public void receive() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no_renzheng:
                dialog.dismiss();
                break;
            case R.id.tv_renzheng:
                // InvoiceEditActivity receives type 1 and is_place_order true as extras.
                Intent intent = new Intent(activity, InvoiceEditActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("is_place_order", true);
                activity.startActivity(intent);

                // The dialog is dismissed after startActivity, so it is already gone when the user
                // returns to this activity.
                dialog.dismiss();
                break;
        }
    }
}
