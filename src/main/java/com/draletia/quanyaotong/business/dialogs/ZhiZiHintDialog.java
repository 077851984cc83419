/*
 * Shows a bottom-styled dialog that lists text lines in a vertical RecyclerView and fills the
 * screen below the status area. The constructor copies the lines. show builds the Dialog and calls
 * init, which binds the views and the adapter. The confirm button posts a "hint" event on
 * YEventBuses and then dismisses the dialog.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class ZhiZiHintDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;

    RecyclerView recyclerView;
    BaseAdapter<String> baseAdapter;
    /**
     * The dialog owns this list of lines, and the same list is passed to the adapter, so the
     * entries are fixed at construction.
     */
    ArrayList<String> data = new ArrayList<>();
    TextView tv_title, tv_sure;


    public ZhiZiHintDialog(Activity activity, ArrayList<String> dialog){
        this.activity = activity;
        // addAll copies the entries, so later changes to the caller's list do not reach the
        // dialog; a null list throws here.
        data.addAll(dialog);
    }

    public void show(){
        // A new Dialog is built on every call, so the views and the adapter are looked up and
        // bound again each time.
        dialog = new Dialog(activity, R.style.bottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_zhi_zi_hint);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // init must run after setContentView, because it finds its views in the dialog's content.
        init();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        Rect rectangle= new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // Height is the display height minus the top of the activity's visible frame: a 2340 px
        // display with a top of 80 px gives 2260 px, so the dialog stops below the status area.
        attributes.height = outMetrics.heightPixels - rectangle.top;
        attributes.width = outMetrics.widthPixels;
        dialog.show();
    }

    public void init(){
        tv_title = dialog.findViewById(R.id.tv_title);
        recyclerView = dialog.findViewById(R.id.recyclerview);
        tv_sure = dialog.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);


        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        baseAdapter = new BaseAdapter<String>(activity, data) {
            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_zhi_zi_text;
            }

            @Override
            protected void getView(BaseViewHolder holder, String s, int position) {
                holder.setText(R.id.tv, s);
            }
        };
        recyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure){
            // Subscribers to "hint" get the event before the dialog closes; closing by outside
            // touch or back posts nothing.
            YEventBuses.post(new YEventBuses.Event("hint"));
            dialog.dismiss();
        }
    }

    public void receive() {}
}
