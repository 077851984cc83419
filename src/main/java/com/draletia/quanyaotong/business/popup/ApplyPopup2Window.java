/*
 * Shows a three-option dropdown under an anchor view and forwards the chosen option to a
 * registered callback. The caller constructs it, optionally with the three labels, sets an
 * OnItemClick and then calls show(). show() inflates the layout, writes the label fields into the
 * apply, chakan and fp views and makes this object their click listener. onClick picks onApply,
 * onChakan or onFp by view id and dismisses the popup after the callback returns.
 */
package com.draletia.quanyaotong.business.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletia.quanyaotong.R;

public class ApplyPopup2Window implements View.OnClickListener{

    private PopupWindow popupWindow;
    private Context activity;
    private View view;
    private TextView tv_apply;
    private TextView tv_chakan;
    OnItemClick onItemClick;
    String text="";
    String applyText="";
    String chakanText="";
    /**
     * Label for the third option, written into tv_fp by show().
     */
    String fpText="";
    public ApplyPopup2Window(Context activity, View view) {
        this.activity = activity;
        this.view = view;
        text="";
    }

    /**
     * Takes all three labels; show() copies them into the views on each call.
     */
    public ApplyPopup2Window(Context activity, View view,String applyText,String chakanText,String fpText) {
        this.activity = activity;
        this.view = view;
        this.applyText=applyText;
        this.chakanText=chakanText;
        this.fpText=fpText;
    }

    public void show() {
        View v = LayoutInflater.from(activity).inflate(R.layout.popup_apply_down2, null, false);
        tv_apply=v.findViewById(R.id.tv_apply);
        tv_apply.setOnClickListener(this);
        tv_chakan=v.findViewById(R.id.tv_chakan);
        tv_chakan.setOnClickListener(this);
        // show() always overwrites the layout's label text with these fields, including after the
        // two-argument constructor, which leaves them at their initializers.
        tv_apply.setText(applyText);
        tv_chakan.setText(chakanText);
        // The third view is kept only in a local variable; its id still reaches onClick, where it
        // selects onFp.
        TextView tv4 = v.findViewById(R.id.tv_fp);
        tv4.setText(fpText);
        tv4.setOnClickListener(this);

        // A new PopupWindow is created on every show() and replaces the field, so onClick closes
        // the latest one. The final true makes it focusable.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets touches continue to the popup's own handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // No offsets: the popup opens flush below the anchor's bottom-left corner.
        popupWindow.showAsDropDown(view, 0, 0);
    }

    public void setOnItemClick(OnItemClick listener){
        this.onItemClick=listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply:
                onItemClick.onApply();
                popupWindow.dismiss();
                break;
            case R.id.tv_chakan:
                onItemClick.onChakan();
                popupWindow.dismiss();
                break;
            // Every branch calls the callback before dismissing, so setOnItemClick must already
            // have been called.
            case R.id.tv_fp:
                onItemClick.onFp();
                popupWindow.dismiss();
                break;
        }
    }

    public interface OnItemClick{
        void onApply();
        void onChakan();
        void onFp();
    }

}
