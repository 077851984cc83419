/*
 * Shows a full-width bottom-styled dialog whose title is the string given to the constructor, with
 * two buttons. show() must run first: it builds the Dialog, and init() then looks up the views and
 * wires both buttons to onClick. The tv_no_renzheng button closes the dialog and posts the
 * "yicuenzai" event on YEventBuses. The tv_renzheng button opens LoginActivity with the same
 * string as its "phone" extra, then closes the dialog.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.annotation.SuppressLint;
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
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.core.util.YEventBuses;

public class HintPhoneDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    TextView tv_title,tv_content,tv_no,tv_renzheng;
    LinearLayout ll;
    String title;
    int type = 1;

    /**
     * With this constructor title stays null, so the title view shows empty text and LoginActivity
     * gets a null "phone" extra.
     */
    public HintPhoneDialog(Activity activity) {
        this.activity = activity;
    }

    public HintPhoneDialog(Activity activity,String title) {
        this.activity = activity;
        this.title = title;
    }

    /**
     * init() runs after setContentView because its findViewById lookups need the inflated layout,
     * and before dialog.show() so the title and listeners are in place when the dialog appears.
     */
    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_hint_phone);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The height leaves out the strip above the activity's visible frame: a 1920 px tall
        // screen with frame.top at 72 px gives a 1848 px dialog.
        layoutParams.height = dm.heightPixels - frame.top;//设置高度
        layoutParams.width = dm.widthPixels;//设置宽度
        dialog.show();
    }



    @SuppressLint({"WrongViewCast", "CutPasteId"})
    public void init() {
        tv_title = dialog.findViewById(R.id.tv_title);
        tv_content = dialog.findViewById(R.id.tv_content);
        ll = dialog.findViewById(R.id.ll_hint);
        tv_no = dialog.findViewById(R.id.tv_no_renzheng);
        tv_renzheng = dialog.findViewById(R.id.tv_renzheng);
        tv_title.setText(title);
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
                YEventBuses.post(new YEventBuses.Event("yicuenzai"));
                break;
            case R.id.tv_renzheng:
                Intent intent1 = new Intent(activity, LoginActivity.class);
                // The title string is also the phone value handed to LoginActivity.
                intent1.putExtra("phone",title);
                activity.startActivity(intent1);
                dialog.dismiss();
                break;

        }
    }

}
