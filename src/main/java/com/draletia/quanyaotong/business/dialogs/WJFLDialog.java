/*
 * Shows a bottom-anchored, full-width dialog with two amounts, each prefixed with ¥, and a close
 * icon. show builds a new Dialog on every call, then runs init, receive and setDialogWidth before
 * displaying it. Those three methods therefore need show to have created the dialog first.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.util.ScreenUtil;

public class WJFLDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private TextView tv_wjfl, tv_kxyp;

    /**
     * Empty hook that show calls right after init.
     */
    public void receive() {
    }

    String wjfl = "";
    String kxyp = "";

    /**
     * With this constructor both amounts stay empty, so the views show only the ¥ sign.
     */
    public WJFLDialog(Activity context) {
        this.activity = context;
    }

    public WJFLDialog(Activity activity, String wjflhj, String kxyp) {
        this.activity = activity;
        wjfl = wjflhj;
        this.kxyp = kxyp;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_wjfl);
        // Outside taps and the back key can close it, as well as the close icon.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        receive();
        setDialogWidth();
        dialog.show();
    }

    public void init() {
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        tv_wjfl = (TextView) dialog.findViewById(R.id.tv_wjflhj);
        tv_kxyp = (TextView) dialog.findViewById(R.id.tv_kxyp);
        tv_wjfl.setText("¥"+wjfl);
        tv_kxyp.setText("¥"+kxyp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }

    public interface OnItemYhqSelect {
        void select(String money, String code_ids);
    }

    OnItemYhqSelect onItemYhqSelect;

    public void setOnItemSelect(OnItemYhqSelect onItemYhqSelect) {
        this.onItemYhqSelect = onItemYhqSelect;
    }

    public void setDialogWidth() {
        WindowManager.LayoutParams par = dialog.getWindow().getAttributes();
        par.width = ScreenUtil.getScreenWidth(activity);//屏幕宽度
        dialog.getWindow().setAttributes(par);
    }
}
