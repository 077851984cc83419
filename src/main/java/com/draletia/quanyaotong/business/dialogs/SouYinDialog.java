/*
 * Shows a bottom-styled dialog with a message, followed either by a pair of buttons for skipping
 * or starting certification (when type is 1) or by a single confirm button. The certification
 * button chooses its target screen from the stored "auth_status" value. The one-argument
 * constructor leaves type at 1 and content unset.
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
import com.draletia.quanyaotong.business.activity.my.EnterpriseTypeActivity;
import com.draletia.quanyaotong.business.activity.my.ShowCertificationActivity;
import com.draletia.quanyaotong.core.util.YSPUtils;

public class SouYinDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    TextView tv_title, tv_content, tv_sure, tv_no, tv_renzheng;
    LinearLayout ll;

    public SouYinDialog(Activity activity) {
        this.activity = activity;
    }

    String title, content;
    /**
     * Because type defaults to 1, the one-argument constructor shows the two-button group.
     */
    int type = 1;

    public SouYinDialog(Activity activity, int type, String content) {
        this.activity = activity;
        this.type = type;
        this.content = content;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_souyi);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        //初始化布局
        init();
        //设置大小
        WindowManager.LayoutParams alp = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The dialog fills the screen below the status bar: the height is the screen height minus
        // the top of the visible frame, and the width is the full screen width.
        Rect rect = new Rect();
        View view = activity.getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        alp.height = metrics.heightPixels - rect.top;
        alp.width = metrics.widthPixels;
        dialog.show();
    }

    public void init() {
        tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        tv_sure = (TextView) dialog.findViewById(R.id.tv_sure);
        ll = (LinearLayout) dialog.findViewById(R.id.ll_hint);
        tv_no = (TextView) dialog.findViewById(R.id.tv_no_renzheng);
        tv_renzheng = (TextView) dialog.findViewById(R.id.tv_renzheng);
        tv_content.setText(content);
        // Type 1 shows the ll_hint button group and hides confirm. Any other type does the
        // opposite.
        if (type == 1) {
            ll.setVisibility(View.VISIBLE);
            tv_sure.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.GONE);
            tv_sure.setVisibility(View.VISIBLE);
        }
        // Listeners are set on all three buttons whatever the type. Hidden buttons simply cannot
        // be tapped.
        tv_sure.setOnClickListener(this);
        tv_no.setOnClickListener(this);
        tv_renzheng.setOnClickListener(this);
    }

    public void receive() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_no_renzheng) {
            dialog.dismiss();
        } else if (id == R.id.tv_renzheng) {
            // An auth_status of 0, the default when the key is missing, opens the enterprise type
            // screen to start certification. Any other value opens the screen that shows the
            // existing certification.
            if (YSPUtils.getInt("auth_status", 0) == 0) {
                Intent intent = new Intent(activity, EnterpriseTypeActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, ShowCertificationActivity.class);
                activity.startActivity(intent);
            }
            // The dialog closes after the activity is started, in both branches.
            dialog.dismiss();
        } else if (id == R.id.tv_sure) {
            dialog.dismiss();
        }
    }
}
