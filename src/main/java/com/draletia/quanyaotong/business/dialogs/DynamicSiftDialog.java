/*
 * Presents a full-screen filter dialog that lists condition groups, each with a title and a grid
 * of selectable options, and reports the chosen conditions through the event bus. The constructor
 * takes the group list and prepares the expand and collapse arrow icons. show() creates the
 * dialog, init() wires the nested adapters, and the window is then sized and shown. Option taps
 * write active "1" or "0" straight into the data list, which confirm, reset and setData later read
 * or replace. The dialog and adapter exist only after show(), so suanxin() and setData() need it
 * to have run first.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.SearchGoodsEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.util.ScreenUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

public class DynamicSiftDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    RecyclerView recyclerView;
    /**
     * Group list that the outer adapter binds and that option taps write into; the second
     * constructor replaces this default with the entity's list.
     */
    ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean> data = new ArrayList<>();
    BaseAdapter<SearchGoodsEntity.DataBeanX.ConditionListBean> adapter;
    BaseAdapter<SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean> adapterSub;
    ImageView iv_back;
    Drawable drawable_value;
    Drawable drawable_value1;
    SearchGoodsEntity.DataBeanX conditionListBean;
    TextView tv_chongzhi, tv_queding;
    boolean isHintShop=false;
    public DynamicSiftDialog(Activity mActivity) {
        this.activity = mActivity;
    }

    public DynamicSiftDialog(Activity mActivity, SearchGoodsEntity.DataBeanX conditionListBean) {
        this.activity = mActivity;
        this.conditionListBean = conditionListBean;
        // The cast requires the condition list to be an ArrayList at runtime, otherwise a
        // ClassCastException is thrown here.
        this.data = (ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean>) conditionListBean.getCondition_list();
        drawable_value = activity.getResources().getDrawable(R.mipmap.ic_down_gwc);
        // setCompoundDrawables uses a drawable's existing bounds, so both arrow icons get explicit
        // bounds here; the up icon reuses the down icon's minimum size.
        drawable_value.setBounds(0, 0, drawable_value.getMinimumWidth(), drawable_value.getMinimumHeight());
        drawable_value1 = activity.getResources().getDrawable(R.mipmap.ic_up_gwc);
        drawable_value1.setBounds(0, 0, drawable_value.getMinimumWidth(), drawable_value.getMinimumHeight());
    }

    public void show() {
        dialog = new Dialog(activity, R.style.PopupDialog);
        //点击弹框外部，弹框消失
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_dynamic_sift);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // init() must follow setContentView because it looks up views inside the dialog's content.
        init();
        receive();
        setDialogWidth();
        dialog.show();
    }

    public void init() {
        recyclerView = dialog.findViewById(R.id.recyclerview);
        // 创建一个流式布局管理器
        final ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(activity).setChildGravity(Gravity.LEFT).setScrollingEnabled(true)
                .setMaxViewsInRow(1)
                // set gravity resolver where you can determine gravity for item in position.
                // This method have priority over previous one.
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.LEFT;
                    }
                })
                // 设置竖向你滚动
                .setOrientation(1)
                // row strategy for views in completed row, but last one
                //row中cell的gravity
                .setRowStrategy(1)
                // whether strategy is applied to last row
                .withLastRow(true)
                .build();
        recyclerView.setLayoutManager(layoutManager);

        //核心数据
        adapter = new BaseAdapter<SearchGoodsEntity.DataBeanX.ConditionListBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, SearchGoodsEntity.DataBeanX.ConditionListBean entity, int position) {
                // Each bind builds a fresh visible list, layout manager and sub-adapter for the
                // group, so the collapsed or expanded state is recomputed from the group's isFx
                // value every time the row is rebound.
                holder.setText(R.id.tv_title, entity.getTitle());
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
                ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean> data2 = new ArrayList<>();
                final ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean> dataLists = new ArrayList<>();
                // 创建一个流式布局管理器
                final ChipsLayoutManager layoutManager_sub = ChipsLayoutManager.newBuilder(DynamicSiftDialog.this.activity).setChildGravity(Gravity.LEFT).setScrollingEnabled(true)
                        .setMaxViewsInRow(4)
                        // set gravity resolver where you can determine gravity for item in position.
                        // This method have priority over previous one.
                        .setGravityResolver(new IChildGravityResolver() {
                            @Override
                            public int getItemGravity(int position) {
                                return Gravity.LEFT;
                            }
                        })
                        // 设置竖向你滚动
                        .setOrientation(1)
                        // row strategy for views in completed row, but last one
                        //row中cell的gravity
                        .setRowStrategy(1)
                        // whether strategy is applied to last row
                        .withLastRow(true)
                        .build();

                recyclerView.setLayoutManager(layoutManager_sub);
                final ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean> finalData = (ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean>) entity.getData_list();
                TextView tv_kaiguan = (TextView) holder.getView(R.id.tv_kaiguan);
                // More than 8 options are shown collapsed to the first 8 unless the group is
                // expanded (isFx), and flag true marks them as collapsed. With 11 options, 8 are
                // shown. With 8 or fewer, all are shown and the toggle does nothing.
                if (finalData.size() > 8 && !entity.isFx()) {
                    for (int i = 0; i < finalData.size(); i++) {
                        if (i < 8) {
                            SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean dataListBean = finalData.get(i);
                            data2.add(dataListBean);
                        }
                    }
                    entity.setFlag(true);
                } else {
                    data2.addAll(finalData);
                    entity.setFlag(false);
                }

                // The arrow follows isFx: up when the group was expanded, down otherwise,
                // including groups of 8 or fewer that cannot expand.
                if (entity.isFx()) {
                    tv_kaiguan.setCompoundDrawables(null, null, drawable_value1, null);
                } else {
                    tv_kaiguan.setCompoundDrawables(null, null, drawable_value, null);
                }

                 // Sub-adapter for this group only; the toggle listener below updates it with
                 // setList.
                 BaseAdapter<SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean> adapterSub = new BaseAdapter<SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean>(DynamicSiftDialog.this.activity, data2) {
                    @Override
                    protected void getView(BaseViewHolder holder, final SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean ent, final int pos) {
                        final TextView textView = (TextView) holder.getView(R.id.tv_title);
                        textView.setText(ent.getName());
                        // getActive() must be non-null; "1" marks a chosen option and drives the
                        // selected state of its chip.
                        if (ent.getActive().equals("1")) {
                            textView.setSelected(true);
                        } else {
                            textView.setSelected(false);
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ent.getActive().equals("1")) {
                                    DynamicSiftDialog.this.data.get(position).getData_list().get(pos).setActive("0");
                                    textView.setSelected(false);
                                } else {
                                    DynamicSiftDialog.this.data.get(position).getData_list().get(pos).setActive("1");
                                    textView.setSelected(true);
                                }

                            }
                        });

                    }

                    @Override
                    protected int setLayoutId() {
                        return R.layout.recysler_item_sift_sub;
                    }
                };
                recyclerView.setAdapter(adapterSub);

                // Does nothing for 8 or fewer options. With 11 options, a collapsed group (flag
                // true) expands to all 11 and sets isFx. Tapping again cuts it back to the first 8
                // and clears isFx, keeping flag and isFx opposite.
                holder.setOnClickListener(R.id.tv_kaiguan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalData.size() > 8) {
                            if (entity.isFlag()) {
                                data2.clear();
                                data2.addAll(finalData);
                                adapterSub.setList(data2);
                                entity.setFlag(false);
                                entity.setFx(true);
                                tv_kaiguan.setCompoundDrawables(null, null, drawable_value1, null);
                            } else {
                                data2.clear();
                                if (finalData.size() > 8) {
                                    for (int i = 0; i < finalData.size(); i++) {
                                        if (i < 8) {
                                            SearchGoodsEntity.DataBeanX.ConditionListBean.DataListBean dataListBean = finalData.get(i);
                                            data2.add(dataListBean);
                                        }
                                    }
                                } else {
                                    data2.addAll(finalData);
                                }
                                adapterSub.setList(data2);
                                entity.setFlag(true);
                                entity.setFx(false);
                                tv_kaiguan.setCompoundDrawables(null, null, drawable_value, null);
                            }
                        }
                    }

                });

            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_sift_main;
            }
        };

        //链接recycler
        recyclerView.setAdapter(adapter);
        // Taps on the element with id view close the dialog, as does the outside touch set in
        // show().
        dialog.findViewById(R.id.view).setOnClickListener(this);
        dialog.findViewById(R.id.tv_chongzhi).setOnClickListener(this);
        dialog.findViewById(R.id.tv_queding).setOnClickListener(this);

    }

    public void receive() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_queding:
                // Confirm needs at least one active option in any group; otherwise a toast asks
                // the user to choose a condition first and the dialog stays open.
                boolean flag=false;
                for (int i = 0;i<data.size();i++){
                    for (int j = 0;j<data.get(i).getData_list().size();j++){
                        if (data.get(i).getData_list().get(j).getActive().equals("1")){
                            flag=true;
                        }
                    }
                }

                if (!flag){
                    ToastUtil.toastShortNegative("请先选择查询条件");
                    return;
                }

                // The whole group list is posted with inactive options included, so the active
                // flags travel with it rather than a filtered list.
                YEventBuses.post(new YEventBuses.Event("keyword").setParams(data));
                dialog.dismiss();
                break;
            case R.id.tv_chongzhi:
                // Reset clears every option, redraws the groups, posts a "chongzhi" event and
                // leaves the dialog open.
                suanxin();
                YEventBuses.post(new YEventBuses.Event("chongzhi"));
                break;
            case R.id.view:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Sets every option in every group to "0" and rebinds through setList; the expansion state
     * kept in isFx is untouched. Returns this for chaining.
     */
    public DynamicSiftDialog suanxin() {
        //重置
        for (int j = 0; j < data.size(); j++) {
            for (int i = 0; i < data.get(j).getData_list().size(); i++) {
                data.get(j).getData_list().get(i).setActive("0");
            }
        }
        adapter.setList(data);
        Log.i("mylog", "suanxin");
        return this;
    }

    public DynamicSiftDialog setData(ArrayList<SearchGoodsEntity.DataBeanX.ConditionListBean> datas) {
        // When a different list is passed, the old one is emptied in place before being dropped,
        // so any other holder of that list also sees it empty. Passing the current list skips the
        // clear.
        if (data != datas) {
            data.clear();
        }
        this.data = datas;
        // Option taps write through this.data, so reassigning it first keeps taps and the adapter
        // on the same list.
        adapter.setList(datas);
        return this;
    }

    public void setDialogWidth() {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width matches the screen width and the height fills the parent, so the dialog covers
        // the whole window.
        lp.width = ScreenUtil.getScreenWidth(activity);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
    }
}
