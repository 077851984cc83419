/*
 * Shows a full-width image popup that loads url into a Fresco SimpleDraweeView and offers a close
 * icon. show() builds the Dialog and calls init() to bind both views. Tapping the image passes the
 * value 1 to the listener given through setOnImgClickListener, then closes the dialog; the close
 * icon only closes it.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public class HomeDdDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    SimpleDraweeView sdv;
    ImageView iv_gb;
    String url = "";

    public HomeDdDialog(Activity activity,String url) {
        this.activity = activity;
        this.url = url;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_home_hd);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Screen height minus the top of the visible frame: 1920 px with frame.top at 72 px gives
        // 1848 px.
        layoutParams.height = dm.heightPixels - frame.top;//设置高度
        layoutParams.width = dm.widthPixels;//设置宽度
        dialog.show();
    }



    @SuppressLint({"WrongViewCast", "CutPasteId"})
    public void init() {
        sdv = dialog.findViewById(R.id.sdv);
        iv_gb = dialog.findViewById(R.id.iv_gb);
        sdv.setImageURI(url);
        sdv.setOnClickListener(this);
        iv_gb.setOnClickListener(this);
    }

    public void receive() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.sdv:
                // The listener is called without a check, so setOnImgClickListener must run before
                // the image can be tapped.
                listener.mClick(1);
                dialog.dismiss();
                break;
            case R.id.iv_gb:
                dialog.dismiss();
                break;
        }
    }

    public void setOnImgClickListener(OnClickListener listener){
        this.listener = listener;
    }

    /**
     * Callback for image taps; the only call here passes 1.
     */
    public interface OnClickListener{
        void mClick(int id);
    }

    public OnClickListener listener;
}
