/*
 * Shows the refund records of one order, identified by the "order_id" extra, as a list with a
 * header holding the store name and order number. initUI finds the views and builds an adapter
 * over the shared data list, and getData, run from initData, fills that list and the header from
 * the server response. Each row shows either one refunded product in detail or a horizontal strip
 * of thumbnails when the record covers several products. Tapping a row opens ReturnDetailsActivity
 * for that record.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.RefundListEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款列表
 */
public class RefundListActivity extends ToolBaseCompatActivity {

    RecyclerView recyclerView;
    TextView tv_name,tv_num;
    BaseAdapter<RefundListEntity.DataBeanX.DataBean> baseAdapter;
    /**
     * Backing list shared with baseAdapter; getData clears and refills this same object, so the
     * list given at construction and the one passed to setList stay identical.
     */
    ArrayList<RefundListEntity.DataBeanX.DataBean> data = new ArrayList<>();
    /**
     * Replaced in initUI by the "order_id" extra, which is null if the launching intent did not
     * supply it.
     */
    String order_id = "";
    ConstraintLayout cl;

    @Override
    public int getLayout() {
        return R.layout.activity_refund_list;
    }

    @Override
    public String initTitle() {
        // The toolbar title is set in initUI through setToolTitle instead.
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("退款列表");
        order_id = getIntent().getStringExtra("order_id");
        cl = findViewById(R.id.cl);
        tv_name = findViewById(R.id.tv_name);
        tv_num = findViewById(R.id.tv_num);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<RefundListEntity.DataBeanX.DataBean>(this,data) {
            @Override
            protected void getView(BaseViewHolder holder, RefundListEntity.DataBeanX.DataBean entity, int position) {

                List<RefundListEntity.DataBeanX.DataBean.RefundOrderGoodsBean> refund_order_goods = entity.getRefund_order_goods();
                // A null or empty goods list binds neither goods area; only the status text and
                // click handler are set for such a row.
                if (refund_order_goods != null && !refund_order_goods.isEmpty()) {
                    // Exactly one product gets the detailed single layout; two or more get a count
                    // plus thumbnails, e.g. three products show "共3品种".
                    if (refund_order_goods.size() == 1) {
                        holder.getView(R.id.cl_single_goods).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_more_goods).setVisibility(View.GONE);
                        SimpleDraweeView sdv = holder.getView(R.id.sdv);
                        // An empty URI is still set when there is no picture, so a reused row does
                        // not keep the image from the row it showed before.
                        if(refund_order_goods.get(0).getOrder_goods().getPic() != null){
                            sdv.setImageURI(refund_order_goods.get(0).getOrder_goods().getPic().getFull_path());
                        }  else {
                            sdv.setImageURI("");
                        }

                        holder.setText(R.id.tv_title,refund_order_goods.get(0).getOrder_goods().getShow_name());
                        holder.setText(R.id.tv_guige,refund_order_goods.get(0).getOrder_goods().getSpec());
                        holder.setText(R.id.tv_time,refund_order_goods.get(0).getOrder_goods().getEffective_date());
                        // Price gets a yuan sign and quantity an "x" prefix, e.g. qty 2 shows
                        // "x2".
                        holder.setText(R.id.tv_price,"￥"+refund_order_goods.get(0).getPrice());
                        holder.setText(R.id.tv_num,"x"+refund_order_goods.get(0).getQty());

                    } else {
                        holder.getView(R.id.cl_single_goods).setVisibility(View.GONE);
                        holder.getView(R.id.ll_more_goods).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_pz_num,"共"+refund_order_goods.size()+"品种");
                        // A fresh layout manager and nested adapter are made on every bind of a
                        // multi-product row; the nested adapter reads the record's goods list
                        // directly.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RefundListActivity.this);
                        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        RecyclerView rv_goods = (RecyclerView) holder.getView(R.id.rv_goods);
                        rv_goods.setLayoutManager(linearLayoutManager);
                        BaseAdapter<RefundListEntity.DataBeanX.DataBean.RefundOrderGoodsBean> adapter1 = new BaseAdapter<RefundListEntity.DataBeanX.DataBean.RefundOrderGoodsBean>(RefundListActivity.this, refund_order_goods) {
                            @Override
                            protected void getView(BaseViewHolder holder, RefundListEntity.DataBeanX.DataBean.RefundOrderGoodsBean refund_order_goodsEntity, int position) {

                                SimpleDraweeView sdv = holder.getView(R.id.sdv);
                                if(refund_order_goodsEntity.getOrder_goods().getPic() != null){
                                    sdv.setImageURI(refund_order_goodsEntity.getOrder_goods().getPic().getFull_path());
                                } else {
                                    sdv.setImageURI("");
                                }

                                holder.setText(R.id.tv_num,"x"+refund_order_goodsEntity.getQty());

                            }

                            @Override
                            protected int setLayoutId() {
                                return R.layout.recycler_item_my_order_sdv1;
                            }
                        };
                       rv_goods.setAdapter(adapter1);
                    }
                }


                holder.setText(R.id.tv_status,entity.getStatus_name());

                // The lambda captures this row's entity, so the tap opens details with its id
                // under "id", the key ReturnDetailsActivity reads.
                holder.itemView.setOnClickListener(view -> {

                    Intent intent = new Intent(context, ReturnDetailsActivity.class);
                    intent.putExtra("id",entity.getId());
                    context.startActivity(intent);
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_refund_list;
            }
        };
        recyclerView.setAdapter(baseAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData(){
        MyRequest.refundList(order_id)
                .compose(DoTransform.applyScheduler(this,true))
                .compose(this.<RefundListEntity>bindToLifecycle())
                .subscribe(new HttpSubscriber<RefundListEntity>(this) {
                    @Override
                    protected void onSuccess(RefundListEntity entity) {
                        // Header values come from the response's top-level data object, while the
                        // rows come from the list nested inside it.
                        tv_name.setText(entity.getData().getStore_name());
                        tv_num.setText(entity.getData().getOrder_id());
                        // Clearing before adding makes a repeat call replace the rows rather than
                        // append to them.
                        data.clear();
                        data.addAll(entity.getData().getData());
                        baseAdapter.setList(data);

                    }

                    // Failures are ignored, leaving the list and header as they were.
                    @Override
                    protected void onFail(String error) {

                    }
                });
    }
}
