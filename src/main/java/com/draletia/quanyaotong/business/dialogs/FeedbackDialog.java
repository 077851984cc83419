/*
 * Shows a bottom dialog that lists feedback types as a single-choice list and passes the chosen
 * title and id to a listener. The constructor copies the types out of the entity. show() builds
 * the dialog, wires the list in init() and stretches it to screen width. Tapping a row marks it
 * alone as selected, notifies the listener and closes the dialog.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.FeedbackEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.component.recyclerview.LinearLayoutColorDivider;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.util.ScreenUtil;

import java.util.ArrayList;

public class FeedbackDialog implements View.OnClickListener {
    private Dialog dialog;
    private BaseCompatActivity activity;
    private SelectListener listerner;
    RecyclerView rv;
    ArrayList<FeedbackEntity.DataBean.TypeBean> data = new ArrayList<>();
    BaseAdapter<FeedbackEntity.DataBean.TypeBean> adapter;
    FeedbackEntity entity;

    public FeedbackDialog(BaseCompatActivity mActivity, FeedbackEntity entity) {
        this.activity = mActivity;
       // A null entity leaves the list empty, so the dialog opens with no rows; a non-null one
       // must have data with a type list.
       if (entity!=null){
           this.data.addAll(entity.getData().getType());
       }
    }

    public void show() {
        dialog = new Dialog(activity, R.style.Dialog);
        //点击弹框外部，弹框消失
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_feedback);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        init();
        setDialogWidth();
        dialog.show();
    }

    public void init() {
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        rv = dialog.findViewById(R.id.recyclerview);
        // 创建一个线性布局管理器
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // 设置布局管理器
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(new LinearLayoutColorDivider(activity.getResources(), R.color.bg_EEEEEE, R.dimen.divider_line, LinearLayout.VERTICAL));

        //核心数据
        adapter = new BaseAdapter<FeedbackEntity.DataBean.TypeBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, final FeedbackEntity.DataBean.TypeBean entity, final int position) {
                holder.setText(R.id.tv_type, entity.getTitle());
                TextView tv_hint = (TextView) holder.getView(R.id.tv_hint);
                // The hint view's selected state mirrors isSelect, which a previous tap may have
                // set.
                if (entity.isSelect()) {
                    tv_hint.setSelected(true);
                } else {
                    tv_hint.setSelected(false);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single choice: with three types and a tap on position 1, the flags
                        // become false, true, false.
                        for (int i=0;i<FeedbackDialog.this.data.size();i++){
                            if (i==position){
                                FeedbackDialog.this.data.get(i).setSelect(true);
                            }else {
                                FeedbackDialog.this.data.get(i).setSelect(false);
                            }
                        }
                        // A listener must be set through setSelectListerner before any tap, since
                        // it is called without a null check.
                        listerner.select(entity.getTitle(),entity.getId());
                        // Rebinds the rows so the new selection is drawn, then closes the dialog.
                        notifyDataSetChanged();
                        FeedbackDialog.this.dialog.dismiss();
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_return_type;
            }
        };

        //链接recycler
        rv.setAdapter(adapter);
        adapter.setAnimationsLocked(true);
    }



    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            dialog.dismiss();
        }
    }

    public void setDialogWidth() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Only the width is changed; the height stays whatever the layout and style give.
        lp.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(lp);
    }

    public void setSelectListerner(SelectListener listerner){
        this.listerner = listerner;
    }

    /**
     * Callback for the chosen type, given its title and id as stored in the feedback entity.
     */
    public interface SelectListener {
        /**
         * 选中反馈类型
         */
        void select(String typeTitle,int typeId);

    }

}
