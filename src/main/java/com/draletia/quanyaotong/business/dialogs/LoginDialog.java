/*
 * Shows a full-width bottom dialog that offers login or registration and opens LoginActivity or
 * RegisterActivity for the choice. The constructor builds and sizes the dialog. show wires the two
 * buttons and then displays it, and each button starts its activity and dismisses the dialog.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.business.activity.login.RegisterActivity;
import com.draletia.quanyaotong.core.util.ScreenUtil;

public class LoginDialog implements android.view.View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    public LoginDialog(Activity activity) {
        this.activity = activity;
        // The content view is set here, so the findViewById calls in init find the buttons on this
        // dialog.
        dialog = new Dialog(activity,R.style.Dialog);
        dialog.setContentView(R.layout.dialog_login);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        setDialogWidth();
    }
    /**
     * Listeners are attached on each show, before the dialog becomes visible.
     */
    public void show(){
        init();
        dialog.show();
    }
    public void dismis(){
        dialog.dismiss();
    }
    public void init() {
        dialog.findViewById(R.id.tv_login).setOnClickListener(this);

        dialog.findViewById(R.id.tv_reg).setOnClickListener(this);

    }

    /**
     * Widens the window to the full screen width from ScreenUtil; the height is left to the
     * layout.
     */
    public void setDialogWidth() {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch ((v.getId())) {
            case R.id.tv_login:

                // The dialog is dismissed after the activity starts, so returning from the login
                // screen does not bring this dialog back.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                dialog.dismiss();
                break;

            case R.id.tv_reg:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                dialog.dismiss();
                break;
        }
    }
}
