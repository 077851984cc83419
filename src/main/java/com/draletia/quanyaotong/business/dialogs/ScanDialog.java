/*
 * Shows a full-width dialog for typing a barcode by hand and passes the entered text to an
 * OnInputContent callback. The show method creates the Dialog, init finds the edit text and the
 * two buttons, and onClick either just dismisses or, when text was entered, hands it on and then
 * dismisses. onClick calls the callback directly, so setOnINPutClike must be called before the
 * user can confirm.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.core.util.ToastUtil;

public class ScanDialog  implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    TextView tv_sure ;
    TextView tv_cancel;
    ClearEditText clearEditText;
    OnInputContent onInputContent;

    public ScanDialog(Activity context) {
        this.activity = context ;
    }
    public interface OnInputContent {
        void inputContent(String content);
    }
    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_scan);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The height is the screen height minus the top of the visible display frame. For example,
        // a 1920-pixel screen with frame.top 72 gives 1848.
        lp.height = dm.heightPixels-frame.top;
        lp.width=dm.widthPixels;
        dialog.show();
    }

    public void init(){
        clearEditText = dialog.findViewById(R.id.cet);
        tv_cancel =  dialog.findViewById(R.id.tv_cancel);
        tv_sure = dialog.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_sure:
                // Empty input shows a toast and returns, leaving the dialog open so the user can
                // try again.
                if(TextUtils.isEmpty(clearEditText.getText().toString())){
                    ToastUtil.toastShortNegative("请输入条形码");
                    return;
                }
                // The dialog is dismissed only after the callback has returned.
                onInputContent.inputContent(clearEditText.getText().toString());
                dialog.dismiss();
                break;
        }
    }
    public void receive() {

    }
    public void setOnINPutClike(OnInputContent onInputContent) {
        this.onInputContent = onInputContent;
    }
}
