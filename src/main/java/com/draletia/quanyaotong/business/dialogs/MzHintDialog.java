/*
 * Shows a full-width bottom dialog describing a promotion: its title, its explanation, the old
 * price, and a list of discount tiers with the price after each reduction. The two-argument
 * constructor copies the tiers into data. show builds a new Dialog on each call, sizes it, binds
 * the views through init and displays it. The close icon dismisses through onClick.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.GoodsXqEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ScreenUtil;

import java.util.ArrayList;

public class MzHintDialog implements View.OnClickListener {

    private Dialog dialog;

    private Activity activity;
    GoodsXqEntity.DataBean.InfoBean.ActiveInfoBean huodong;
    TextView tv_title, tv_content, tv_spyj;
    RecyclerView recyclerView;
    ArrayList<GoodsXqEntity.DataBean.InfoBean.ActiveInfoBean.FrameActiveFullReduceInfoBean> data = new ArrayList<>();
    BaseAdapter<GoodsXqEntity.DataBean.InfoBean.ActiveInfoBean.FrameActiveFullReduceInfoBean> baseAdapter;

    /**
     * Leaves huodong null; init reads huodong, so show needs the two-argument constructor.
     */
    public MzHintDialog(Activity activity) {
        this.activity = activity;
    }

    public MzHintDialog(Activity activity, GoodsXqEntity.DataBean.InfoBean.ActiveInfoBean huodong) {
        this.activity = activity;
        this.huodong = huodong;
        // The tiers are copied into data, the list the adapter in init renders.
        data.addAll(huodong.getFrame_active_full_reduce_info());
    }

    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_mz);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // Width is set before init binds the views; the height is worked out below.
        setDialogWidth();
        init();
        // Height is the screen height minus the top of the activity's visible frame, e.g. 1920 -
        // 72 = 1848 pixels when the frame starts 72 pixels down.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        attributes.height = metrics.heightPixels - rect.top;
        attributes.width = metrics.widthPixels;
        dialog.show();
    }

    public void init() {
        dialog.findViewById(R.id.iv_gb).setOnClickListener(this);
        tv_title = dialog.findViewById(R.id.tv_title);
        tv_content = dialog.findViewById(R.id.tv_content);
        tv_spyj = dialog.findViewById(R.id.tv_spyj);
        recyclerView = dialog.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        tv_title.setText(huodong.getFrame_title());
        tv_content.setText(huodong.getFrame_explain());
        // The old price is shown with a currency prefix; each tier row below shows its discount
        // text and reduced price.
        tv_spyj.setText("￥" + huodong.getFrame_price_old());
        LogUtil.i("mylog", data.size() + "ddddsdfsdfsdf");
        baseAdapter = new BaseAdapter<GoodsXqEntity.DataBean.InfoBean.ActiveInfoBean.FrameActiveFullReduceInfoBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, GoodsXqEntity.DataBean.InfoBean.ActiveInfoBean.FrameActiveFullReduceInfoBean bean, int i) {
                holder.setText(R.id.tv_name, bean.getDiscount());
                holder.setText(R.id.tv_value, "¥" + bean.getAfter_reduce_price());
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_mz_hint;
            }
        };
        baseAdapter.setList(data);
        recyclerView.setAdapter(baseAdapter);
    }

    public void setDialogWidth() {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Only the close icon is handled; it dismisses the dialog created by the most recent show.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gb:
                dialog.dismiss();
                break;
        }
    }

    public void receive() {

    }
}
