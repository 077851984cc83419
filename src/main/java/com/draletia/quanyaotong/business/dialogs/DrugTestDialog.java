/*
 * Shows a full-width dialog whose text comes from a comma-separated string given to the
 * constructor. Each comma becomes a line break, and the span between the first two commas is
 * colored. show() builds the dialog, binds the views through init(), sizes the window and displays
 * it. The confirm button only dismisses.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.util.TextStringUtils;

public class DrugTestDialog implements View.OnClickListener{
    private Dialog dialog;
    private Activity activity;

    String content;
    public DrugTestDialog(Activity mActivity){
        this.activity = mActivity;
    }

    public DrugTestDialog(Activity mActivity,String content){
        this.activity = mActivity;
        this.content=content;
    }
    public void show(){
       dialog=new Dialog(activity,R.style.bottomDialog);
        //点击弹框外部，弹框消失
       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       dialog.setContentView(R.layout.dialog_drug_test);
       dialog.setCanceledOnTouchOutside(true);
       dialog.setCancelable(true);
       init();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Rect rect = new Rect();
        View view = activity.getWindow().getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        //设置dialog高度为屏幕高度减去状态栏高度
        params.height = dm.heightPixels - rect.top;
        //设置dialog的宽度为当前手机屏幕的宽度
        params.width = dm.widthPixels;
       dialog.show();

    }

    TextView tv_content;
    TextView tv_sure;
    public void init(){
      tv_content=dialog.findViewById(R.id.tv_content);
      tv_sure=dialog.findViewById(R.id.tv_sure);
        // Positions are found before the commas become newlines, and both are single characters,
        // so the indices stay valid afterwards. For "a,bc,d" they are 1 and 4. With no comma both
        // are -1, and with one comma position2 is -1.
        int position1 = content.indexOf(",");
        int position2 = content.indexOf(",", position1 + 1);
        content=content.replace(",","\n");
        TextStringUtils.setSpanTextView(tv_content, content, new TextStringUtils.SpanColorHolder(position1, position2, activity.getResources().getColor(R.color.tv_229FFF)));

        tv_sure.setOnClickListener(this);
    }

    public void receive(){



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                dialog.dismiss();
                break;
        }
    }
}
