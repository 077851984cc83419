/*
 * Shows a consent dialog that back and outside taps cannot close, with a fixed notice in which two
 * character ranges are colored and clickable. Each range opens WebActivity with a title and a
 * relative page path: the first for the registration agreement, the second for the privacy policy.
 * The decline and accept buttons call OnListener.OnClick() and OnListener.tongyi() and then close
 * the dialog. The host decides what each answer means.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.WebActivity;

public class PrivacyDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;

    /**
     * Must be set through setOnListener() before either button is tapped, because onClick() calls
     * it without a null check.
     */
    public OnListener onListener;
    TextView tv_title,tv_content,tv_no,tv_yse;

    public PrivacyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy);
        // Only the two buttons can close the dialog, so every exit goes through the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        init();
        setMatchWidth();
        dialog.show();
    }

    public void init(){
        tv_title=dialog.findViewById(R.id.tv_title);
        tv_content=dialog.findViewById(R.id.tv_content);
        tv_no=dialog.findViewById(R.id.tv_no);
        tv_yse=dialog.findViewById(R.id.tv_yes);

        String text="请你务必审慎阅读、充分理解“全药通服务协议和隐私政策”各条款，包括但不限于：为了向你提供平台采购服务，我们需要收集你的设备信息。可阅读" +
                "《全药通用户注册协议》、《隐私政策》" +
                "了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";

        SpannableString spannableString = new SpannableString(text);
        //设置前景色为蓝色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tv_229FFF));
        // The offsets 67 to 78 and 79 to 85 index into text and are shared by the color and click
        // spans. Any edit to the text before or inside these ranges needs them recomputed, and an
        // end past the text length makes setSpan throw.
        spannableString.setSpan(colorSpan, 67, 78, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(activity,R.color.tv_229FFF));
        spannableString.setSpan(colorSpan2, 79, 85, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置单击事件

        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置是否显示超链接下划线
                ds.setUnderlineText(false);
            }


            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here, so it is still showing when the user returns
                // from the web page.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title","用户注册协议");
                intent.putExtra("url","app/v1/h5/registerAgreement");
                activity.startActivity(intent);
            }
        };
        spannableString.setSpan(clickSpan, 67, 78, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置是否显示超链接下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","app/v1/h5/privacyPolicy");
                activity.startActivity(intent);
            }
        };
        spannableString.setSpan(clickSpan2, 79, 85, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //设置这句代码，clickableSpan才会生效
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped span from showing a background color.
        tv_content.setHighlightColor(Color.TRANSPARENT);
        tv_content.setText(spannableString);

        tv_no.setOnClickListener(this);
        tv_yse.setOnClickListener(this);
    }

    private void setMatchWidth() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // MATCH_PARENT makes the window as wide as the screen, while the height follows the
        // content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
    }


    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public interface OnListener {
        public void tongyi();
        public void OnClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_no:
                // Decline tells the host first and then closes the dialog; accept does the same
                // through tongyi().
                onListener.OnClick();
                dialog.dismiss();
                break;

            case R.id.tv_yes:
                onListener.tongyi();
                dialog.dismiss();
                break;
        }
    }
}
