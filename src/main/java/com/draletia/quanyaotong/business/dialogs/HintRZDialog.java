/*
 * Shows a full-width bottom-styled prompt whose body text is the string given to the constructor,
 * with either a two-button row or a single confirm button. show() builds the Dialog and calls
 * init(), which looks up the views, fills tv_content and registers onClick on all three buttons.
 * The tv_renzheng button opens LoginActivity and posts three YEventBuses events. The other two
 * buttons only dismiss.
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

public class HintRZDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    TextView tv_title,tv_content,tv_sure,tv_no,tv_renzheng;
    LinearLayout ll;
    String title,content;
    int type = 1;

    public HintRZDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * The one-argument constructor leaves content null, which leaves the content view empty.
     */
    public HintRZDialog(Activity activity,String content) {
        this.activity = activity;
        this.content = content;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_hint_rz);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        init();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // Same sizing as the other prompts: screen height minus the top of the visible frame, so
        // 1920 px with frame.top at 72 px gives 1848 px.
        layoutParams.height = dm.heightPixels - frame.top;//设置高度
        layoutParams.width = dm.widthPixels;//设置宽度
        dialog.show();
    }



    @SuppressLint({"WrongViewCast", "CutPasteId"})
    public void init() {
        tv_title = dialog.findViewById(R.id.tv_title);
        tv_content = dialog.findViewById(R.id.tv_content);
        tv_sure = dialog.findViewById(R.id.tv_sure);
        ll = dialog.findViewById(R.id.ll_hint);
        tv_no = dialog.findViewById(R.id.tv_no_renzheng);
        tv_renzheng = dialog.findViewById(R.id.tv_renzheng);
        tv_content.setText(content);
        // type starts at 1 and nothing in this class changes it. By default the ll row holding
        // tv_no_renzheng and tv_renzheng is shown and tv_sure is hidden; any other value swaps
        // them.
        if (type == 1){
            ll.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.GONE);
        }else {
            ll.setVisibility(View.GONE);
            tv_sure.setVisibility(View.VISIBLE);
        }
        // Listeners go on all three buttons even when one is hidden; a GONE view receives no taps,
        // so only the visible choice can fire.
        tv_sure.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        tv_renzheng.setOnClickListener(this);
    }

    public void receive() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                dialog.dismiss();
                break;
            case R.id.tv_no_renzheng:
                dialog.dismiss();
                break;
            case R.id.tv_renzheng:
                // No extras are put on this intent, so LoginActivity starts without a phone value.
                Intent intent = new Intent(activity,LoginActivity.class);
                activity.startActivity(intent);
                dialog.dismiss();
                // After dismissing, three events are posted one after another in this order:
                // "chongchuang", "tijiao", then "Login".
                YEventBuses.post(new YEventBuses.Event("chongchuang"));
                YEventBuses.post(new YEventBuses.Event("tijiao"));
                YEventBuses.post(new YEventBuses.Event("Login"));
                break;
        }
    }

}
