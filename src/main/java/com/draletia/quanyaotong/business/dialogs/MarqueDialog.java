/*
 * Shows a bottom dialog for choosing a product's specifications. It shows the product image, price
 * and stock from a GoodDetailsEntity. The constructor stores the ids, builds the dialog and fills
 * it at once through initView. The outer list has one row per specification group, and each row
 * holds a horizontal list of that group's options. Tapping an option marks it selected, clears the
 * rest of its group and stores its item_id in select at the group's index.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.GoodDetailsEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.constant.UrlConst;
import com.draletia.quanyaotong.core.util.ScreenUtil;

import java.util.ArrayList;

import org.feezu.liuli.timeselector.Utils.TextUtil;

//商品规格选择
public class MarqueDialog {
    private SimpleDraweeView simpleDraweeView;
    private TextView tv_price, tv_kucuei, tv_queding;
    String id = "";//产品id
    String goods_id = "";
    /**
     * One chosen item_id per specification group, indexed by the outer row position; sized to the
     * group count in initView.
     */
    String[] select;
    String agent_id = "";
    String item_id = "";
    ArrayList<GoodDetailsEntity.FilterSpecBean> data;
    String num = "";
    String wa_id = "";

    GoodDetailsEntity detailsEntity;

    /**
     * detailsEntity must be non-null, since item_id and all displayed values are read from it.
     */
    public MarqueDialog(Activity activity, GoodDetailsEntity detailsEntity, String id, String goods_id,
                        String agent_id, String num, String wa_id) {
        this.activity = activity;
        this.detailsEntity = detailsEntity;
        this.id = id;
        this.goods_id = goods_id;
        this.agent_id = agent_id;
        this.item_id = detailsEntity.getItem_id();
        this.num = num;
        this.wa_id = wa_id;
        dialog = new Dialog(this.activity, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_marque);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        setDialogWidth();
        initView();
    }

    /**
     * Declared after the constructor but assigned inside it before any other use.
     */
    private Activity activity;
    private Dialog dialog;
    private ImageView iv_close;

    public void setDialogWidth() {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ScreenUtil.getScreenWidth(activity);
        dialog.getWindow().setAttributes(params);
    }

    public void initView() {
        RecyclerView recyclerview = dialog.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        simpleDraweeView = (SimpleDraweeView) dialog.findViewById(R.id.sdv_img);
        tv_price = (TextView) dialog.findViewById(R.id.tv_price);
        tv_kucuei = (TextView) dialog.findViewById(R.id.tv_kuchuen);
        iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        tv_queding = (TextView) dialog.findViewById(R.id.tv_qingdan);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The image path from the goods record is relative, so UrlConst.baseUrl() is put in front
        // to form the full address.
        simpleDraweeView.setImageURI(UrlConst.baseUrl() + detailsEntity.getGoods().getOriginal_img());
        tv_price.setText("￥" + detailsEntity.getGoods().getShop_price());
        tv_kucuei.setText("库存量" + detailsEntity.getGoods().getStore_count() + "件");
        // The cast needs getFilter_spec to return an ArrayList; select gets one slot per group,
        // all null until an option is bound or tapped.
        data = (ArrayList<GoodDetailsEntity.FilterSpecBean>) detailsEntity.getFilter_spec();
        select = new String[data.size()];

        BaseAdapter<GoodDetailsEntity.FilterSpecBean> baseAdapter = new BaseAdapter<GoodDetailsEntity.FilterSpecBean>(activity, data) {
            @Override
            protected void getView(BaseViewHolder holder, GoodDetailsEntity.FilterSpecBean bean, int pos) {

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // The same specBeans list backs the inner adapter and the tap handler, so
                // setSelect changes show up when the adapter rebinds.
                ArrayList<GoodDetailsEntity.FilterSpecBean.SpecBean> specBeans = (ArrayList<GoodDetailsEntity.FilterSpecBean.SpecBean>) bean.getSpec();
                BaseAdapter<GoodDetailsEntity.FilterSpecBean.SpecBean> baseAdapter1 = new BaseAdapter<GoodDetailsEntity.FilterSpecBean.SpecBean>(activity, specBeans) {
                    @Override
                    protected void getView(BaseViewHolder holder, GoodDetailsEntity.FilterSpecBean.SpecBean bean, int position) {
                        holder.setText(R.id.tv, bean.getItem());

                        // A select flag of "1" marks the chosen option; binding also writes its
                        // item_id into select[pos], so preselected options fill select as rows
                        // appear.
                        if (bean.getSelect().equals("1")) {
                            holder.setSelected(R.id.tv, true);
                            select[pos] = specBeans.get(position).getItem_id();
                        } else {
                            holder.setSelected(R.id.tv, false);
                        }
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Walks the whole group so the tapped option becomes "1" and every
                                // other option becomes "0", leaving one selection per group.
                                for (int i = 0; i < specBeans.size(); i++) {
                                    if (i == position) {
                                        specBeans.get(i).setSelect("1");
                                        select[pos] = specBeans.get(position).getItem_id();
                                        String selects = "";
                                        // Joins every group's chosen id with "_" separators; with
                                        // select {"12","34"} this builds "12_34_", and a group
                                        // with no choice yet adds "null".
                                        for (int i1 = 0; i1 < select.length; i1++) {
                                            selects = selects + select[i1] + "_";
                                        }

                                        // Cuts the trailing "_" ("12_34_" becomes "12_34"); the
                                        // check keeps the cut off the empty string that results
                                        // when there are no groups.
                                        if (!TextUtil.isEmpty(selects)) {
                                            selects = selects.substring(0, selects.length() - 1);
                                        }
                                    } else {
                                        specBeans.get(i).setSelect("0");
                                    }
                                }

                                // Rebinds this group's options so the selected state on every chip
                                // is redrawn from the new flags.
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    protected int setLayoutId() {
                        return 0;
                    }
                };
                baseAdapter1.setAnimationsLocked(true);
                recyclerView.setAdapter(baseAdapter1);
            }

            @Override
            protected int setLayoutId() {
                return 0;
            }
        };
        baseAdapter.setAnimationsLocked(true);
        recyclerview.setAdapter(baseAdapter);
    }

    /**
     * The dialog is already fully built in the constructor, so show only displays it.
     */
    public void show() {
        dialog.show();
    }


}
