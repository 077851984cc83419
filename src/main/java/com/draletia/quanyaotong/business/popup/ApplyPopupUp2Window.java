/*
 * Shows a three-option popup anchored to a view and lifted well above it, and forwards the chosen
 * option to a callback. After construction the caller registers an OnItemClick and calls show().
 * show() inflates the layout, whose labels come from the layout since no text is set, routes the
 * apply, chakan and fp clicks to this object and opens the popup 330 pixels above the anchor's
 * bottom edge. onClick calls onApply, onChakan or onFp by view id, then dismisses the popup.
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

public class ApplyPopupUp2Window implements View.OnClickListener{

    private PopupWindow popupWindow;
    private Context activity;
    private View view;
    private TextView tv_apply;
    private TextView tv_chakan;
    OnItemClick onItemClick;
    String text="";
    public ApplyPopupUp2Window(Context activity, View view) {
        this.activity = activity;
        this.view = view;
        text="";
    }

    public void show() {
        View v = LayoutInflater.from(activity).inflate(R.layout.popup_apply_up2, null, false);
        tv_apply=v.findViewById(R.id.tv_apply);
        tv_apply.setOnClickListener(this);
        tv_chakan=v.findViewById(R.id.tv_chakan);
        tv_chakan.setOnClickListener(this);
        // Kept only as a local; its id is still matched in onClick to call onFp.
        TextView tv4 = v.findViewById(R.id.tv_fp);
        tv4.setOnClickListener(this);

        // Replaces any earlier window in the field, so a click always closes the newest popup. The
        // final true makes it focusable.
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets touches reach the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Lifts the popup 330 px above the anchor's bottom edge; the offset is in pixels, not
        // density-independent units.
        popupWindow.showAsDropDown(view, 0, -330);
    }

    public void setOnItemClick(OnItemClick listener){
        this.onItemClick=listener;
    }

    @Override
    public void onClick(View v) {
        // Each branch calls the listener before dismissing, so the listener must already be set.
        switch (v.getId()) {
            case R.id.tv_apply:
                onItemClick.onApply();
                popupWindow.dismiss();
                break;
            case R.id.tv_chakan:
                onItemClick.onChakan();
                popupWindow.dismiss();
                break;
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
