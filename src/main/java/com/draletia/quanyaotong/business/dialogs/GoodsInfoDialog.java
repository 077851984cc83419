/*
 * Shows the goods detail rows of a GoodsXqEntity as a title/value list in a dialog anchored to the
 * bottom of the screen. The constructor copies the rows out of the entity up front. show() then
 * builds the dialog, lets init() bind the close button and the RecyclerView adapter to that copied
 * list, and widens the window to the screen width before it appears.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.GoodsXqEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.util.ScreenUtil;

import java.util.ArrayList;

/**
 * 商品详情
 */
public class GoodsInfoDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;

    RecyclerView recyclerView;
    BaseAdapter<GoodsXqEntity.DataBean.InfoBean.GoodsDetailInfoBean> baseAdapter;
    /**
     * Backing list handed to the adapter; it is filled once in the constructor and never changes
     * after that.
     */
    ArrayList<GoodsXqEntity.DataBean.InfoBean.GoodsDetailInfoBean> data=new ArrayList<>();
    GoodsXqEntity goodsXqEntity;

    public GoodsInfoDialog(Activity activity, GoodsXqEntity goodsXqEntity) {
        this.activity = activity;
        this.goodsXqEntity=goodsXqEntity;
        // Reads the whole getData().getInfo().getGoods_detail_info() chain at construction time.
        // addAll copies the row references into this list, so the adapter works from its own list
        // rather than the entity's.
        data.addAll(goodsXqEntity.getData().getInfo().getGoods_detail_info());
    }


    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view must be set before init(), because init() finds its views through
        // dialog.findViewById.
        dialog.setContentView(R.layout.dialog_goods_info);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        receive();
        setDialogWidth();
        dialog.show();
    }

    public void init() {
        dialog.findViewById(R.id.iv_gb).setOnClickListener(this);

        recyclerView=dialog.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Each row binds the entry's title to tv_name and its value to tv_value using
        // recycler_item_goods_info.
        baseAdapter=new BaseAdapter<GoodsXqEntity.DataBean.InfoBean.GoodsDetailInfoBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, GoodsXqEntity.DataBean.InfoBean.GoodsDetailInfoBean entity, int position) {
                holder.setText(R.id.tv_name,entity.getTitle());
                holder.setText(R.id.tv_value,entity.getValue());
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_goods_info;
            }
        };
        recyclerView.setAdapter(baseAdapter);
    }

    public void receive() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gb:
                dialog.dismiss();
                break;
        }
    }


    /**
     * Reads the window's current layout params, replaces only the width with the screen width from
     * ScreenUtil, and writes them back. The height stays as the style and layout set it.
     */
    public void setDialogWidth() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(lp);
    }
}
