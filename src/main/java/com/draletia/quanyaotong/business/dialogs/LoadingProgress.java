/*
 * A loading dialog built from the progress_loading layout in the LoadingDialog style; an outside
 * touch never closes it.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.draletia.quanyaotong.R;

public class LoadingProgress extends Dialog {

    private boolean cancelable = true;
    private final Context mContext;

    public LoadingProgress(Context context) {
        super(context, R.style.LoadingDialog);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.progress_loading, null);
        setCanceledOnTouchOutside(false);
        // Field initializers run after super() returns, so cancelable is already true when the
        // constructor calls init().
        setCancelable(cancelable);
        setContentView(view);
    }

    @Override
    public void setCancelable(boolean flag) {
        this.cancelable = flag;
        super.setCancelable(flag);
    }
}
