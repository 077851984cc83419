/*
 * Shows a two-option popup anchored to a view and shifted upward, and reports the tapped option to
 * a callback. The caller must supply both labels at construction, register an OnItemClick and then
 * call show(). show() inflates the layout, writes the labels and opens the popup 180 pixels above
 * the anchor's bottom edge. onClick calls onApply or onChakan by view id and then dismisses the
 * popup.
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

public class ApplyPopupUp1Window implements View.OnClickListener{

    private PopupWindow popupWindow;
    private Context activity;
    private View view;
    private TextView tv_apply;
    private TextView tv_chakan;
    OnItemClick onItemClick;
    String applyText="";
    String chakanText="";

    /**
     * This is the only constructor, so both labels must be given up front; show() writes them into
     * the views.
     */
    public ApplyPopupUp1Window(Context activity, View view,String applyText,String chakanText) {
        this.activity = activity;
        this.view = view;
        this.applyText=applyText;
        this.chakanText=chakanText;
    }

    public void show() {
        View v = LayoutInflater.from(activity).inflate(R.layout.popup_apply_up1, null, false);
        tv_apply=v.findViewById(R.id.tv_apply);
        tv_apply.setOnClickListener(this);
        tv_chakan=v.findViewById(R.id.tv_chakan);
        tv_chakan.setOnClickListener(this);
        tv_apply.setText(applyText);
        tv_chakan.setText(chakanText);
        // Each show() replaces this field with a new window; onClick dismisses that latest one.
        // The final true makes it focusable.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false passes touches on to the popup untouched.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // The y offset is in pixels. -180 lifts the popup's top from the anchor's bottom edge by
        // 180 px, so the visual shift differs with screen density.
        popupWindow.showAsDropDown(view, 0, -180);
    }

    public void setOnItemClick(OnItemClick listener){
        this.onItemClick=listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Requires the listener to be set, since both branches call it before dismissing.
            case R.id.tv_apply:
                onItemClick.onApply();
                popupWindow.dismiss();
                break;
            case R.id.tv_chakan:
                onItemClick.onChakan();
                popupWindow.dismiss();
                break;
        }
    }

    public interface OnItemClick{
        void onApply();
        void onChakan();
    }

}
