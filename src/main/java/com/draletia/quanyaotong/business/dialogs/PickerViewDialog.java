/*
 * Shows a bottom-anchored, single-column wheel picker over a list and hands the chosen item and
 * its index to the subclass. Subclasses supply the wheel items through setItems() and receive the
 * result in onConfirm(). The wheel listener keeps t and pos on the current item, so confirm
 * reports whatever the wheel was last moved to.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.util.ScreenUtil;

import java.util.List;

public abstract class PickerViewDialog<T> {

    private Context context;
    private Dialog dialog;
    private List<T> list;
    private T t;
    private int pos;

    public PickerViewDialog(Context context, List<T> list, int pos) {
        this.context = context;
        this.list = list;
        this.pos = pos;
        // An empty list leaves t null and makes show() return without building a dialog; otherwise
        // pos must be a valid index or list.get throws IndexOutOfBoundsException.
        if (list.isEmpty()) {
            return;
        }
        this.t = list.get(pos);
    }

    public void show() {
        if (list.isEmpty()) {
            return;
        }
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_single_pick_view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        setMatchWidth();
        initView(list);

        dialog.show();
    }

    private void initView(List<T> list) {
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the last wheel position, or the constructor's pos if the wheel was never
                // moved.
                onConfirm(t, pos);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LoopView loopView = dialog.findViewById(R.id.loopView);
        setItems(loopView, list);

        loopView.setCurrentPosition(pos);
        loopView.setNotLoop();
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel index is used directly on list, so setItems() must give the wheel the
                // items in list order and count.
                t = list.get(index);
                pos = index;
            }
        });
    }

    private void setMatchWidth() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(context);   //宽度设置为屏幕
        // The height is 40% of the screen height, truncated, e.g. 1920 px gives 768 px.
        lp.height = (int) (ScreenUtil.getScreenHeight(context) * 0.4);
        dialog.getWindow().setAttributes(lp);
    }

    protected abstract void onConfirm(T t, int pos);

    protected abstract void setItems(LoopView loopView, List<T> list);
}
