/*
 * Asks the user to confirm a request described by caller-supplied text and reports the answer
 * through a callback: true for the confirm button and false for cancel.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletia.quanyaotong.R;

public class PermissionDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;

    /**
     * Replaced on each show() call; it may be null, in which case the buttons only close the
     * dialog.
     */
    private Callback callback;

    public interface Callback {
        void onResult(boolean granted);
    }

    TextView tv_cancel, tv_sure, tv_content;
    LinearLayout ll;
    TextView tv_title;

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public void show(String content, Callback callback) {
        this.callback = callback;
        dialog = new Dialog(context, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permission);
        // Closing by an outside tap or back reports nothing to the callback, since only the two
        // buttons call it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        tv_content = dialog.findViewById(R.id.tv_content);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_sure = dialog.findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        // A null or empty content shows an empty message.
        if(TextUtils.isEmpty(content)){
            content = "";
        }
        tv_content.setText(content);
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (callback != null) {
                    callback.onResult(false);
                }
                dialog.dismiss();
                break;

            case R.id.tv_sure:
                if (callback != null) {
                    callback.onResult(true);
                }
                dialog.dismiss();
                break;
        }
    }
}
