/*
 * Shows a single-option dropdown directly under an anchor view and reports a tap to a callback.
 * The caller passes the label at construction, registers an OnItemClick and calls show(), which
 * inflates the layout, sets the label and opens the popup with no offset.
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

public class ApplyPopupWindow implements View.OnClickListener{

    private PopupWindow popupWindow;
    private Context activity;
    private View view;
    private TextView tv;
    OnItemClick onItemClick;
    String text="";
    public ApplyPopupWindow(Context activity, View view,String text) {
        this.activity = activity;
        this.view = view;
        // show() writes this into tv_changyong each time it runs.
        this.text=text;
    }

    public void show() {
        View v = LayoutInflater.from(activity).inflate(R.layout.popup_apply_down, null, false);
        tv=v.findViewById(R.id.tv_changyong);
        tv.setText(text);
        tv.setOnClickListener(this);

        // Each show() builds a fresh window and replaces this field, so onClick dismisses the
        // latest one. The final true makes it focusable.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false leaves touches to the popup's own handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Zero offsets place it flush against the anchor's bottom-left corner.
        popupWindow.showAsDropDown(view, 0, 0);
    }

    public void setOnItemClick(OnItemClick listener){
        this.onItemClick=listener;
    }

    @Override
    public void onClick(View v) {
        // Only one view routes here, so any click means the single option; the listener must
        // already be set.
        onItemClick.OnClick();
        popupWindow.dismiss();
    }

    public interface OnItemClick{
        void OnClick();
    }

}
