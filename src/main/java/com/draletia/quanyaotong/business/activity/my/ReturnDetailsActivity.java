/*
 * Shows one refund record, read by the "id" extra: status, amount, refund number, dates, order
 * number, rejection reason, payment channel and the refunded products. getData requests the detail
 * and its success callback fills the header views, stores the record-level reason, then hands the
 * goods to the adapter. Product rows fall back to that stored reason when an item has none, so it
 * must be set before the rows are bound, which the callback does. Back, customer-service and
 * order-number taps navigate away, and "buy_gouwuche" or "dianpu" events close the page.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.entities.RefundDetailEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.CommonUtil;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

/**
 * 退款详情
 */
public class ReturnDetailsActivity extends BaseCompatActivity {

    RecyclerView recyclerView;
    BaseAdapter<RefundDetailEntity.DataBean.RefundOrderGoodsBean> baseAdapter;
    ArrayList<RefundDetailEntity.DataBean.RefundOrderGoodsBean> data = new ArrayList<>();
    ConstraintLayout cl_ddbh;
    /**
     * id comes from the intent; reson holds the record-level reason that rows use when their own
     * reason is empty.
     */
    String id = "",time = "",reson = "";
    TextView tv_status,tv_tuikuangjiner,tv_tuikuang_hint,tv_tkdh,tv_sqsj,tv_jjly,tv_jjly_hint,tv_time,tv_ddbh,tv_tkqd;

    Drawable drawable,drawable1;

    @Override
    public int getLayout() {
        return R.layout.activity_return_details;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {

        id = getIntent().getStringExtra("id");
        tv_status = findViewById(R.id.tv_status);
        tv_tuikuangjiner = findViewById(R.id.tv_tuikuangjiner);
        tv_tuikuang_hint = findViewById(R.id.tv_tuikuang_hint);
        tv_tkdh = findViewById(R.id.tv_tkdh);
        tv_sqsj = findViewById(R.id.tv_sqsj);
        tv_jjly = findViewById(R.id.tv_jjly);
        tv_jjly_hint = findViewById(R.id.jjly_hint);
        tv_time = findViewById(R.id.tv_time);
        cl_ddbh = findViewById(R.id.cl_ddbh);
        tv_ddbh = findViewById(R.id.tv_ddbh);
        tv_tkqd = findViewById(R.id.tv_tkqd);
        recyclerView = findViewById(R.id.recyclerview);

        // Each icon gets bounds from its own minimum width and height, since a Drawable needs
        // bounds before it can be drawn at a set size.
        drawable = getResources().getDrawable(R.mipmap.ic_successful);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        drawable1 = getResources().getDrawable(R.mipmap.ic_waiting_time);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(),
                drawable1.getMinimumHeight());


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<RefundDetailEntity.DataBean.RefundOrderGoodsBean>(ReturnDetailsActivity.this,data) {
            @Override
            protected void getView(BaseViewHolder holder, RefundDetailEntity.DataBean.RefundOrderGoodsBean entity, int position) {

                SimpleDraweeView sdv = holder.getView(R.id.sdv);
                // An empty URI is set when there is no picture so a reused row drops its earlier
                // image.
                if(entity.getOrder_goods().getPic() != null){
                    sdv.setImageURI(entity.getOrder_goods().getPic().getFull_path());
                } else {
                    sdv.setImageURI("");
                }

                holder.setText(R.id.tv_title,entity.getOrder_goods().getShow_name());
                // On this page the spec field shows the manufacturer.
                holder.setText(R.id.tv_guige,entity.getOrder_goods().getManufacturer());
                holder.setText(R.id.tv_time,""+entity.getOrder_goods().getEffective_date());
                // The price string is parsed as a float and its text passed to CommonUtil.saveTwo,
                // so "12.5" goes in as "12.5"; a null or non-numeric price makes parseFloat throw
                // during the bind.
                holder.setText(R.id.tv_price,"￥"+CommonUtil.saveTwo(""+Float.parseFloat(entity.getPrice())));
                holder.setText(R.id.tv_num,"x"+entity.getQty());
                holder.setText(R.id.tv_sqsl,"x"+entity.getQty());
                // Rows with no reason of their own show the record-level reason kept in reson.
                if(TextUtils.isEmpty(entity.getReason())){
                    holder.setText(R.id.tv_sqlx,reson);
                }else{
                    holder.setText(R.id.tv_sqlx,entity.getReason());
                }

                entity.getQty();
                // Shows the refund_all_goods_price value with a yuan sign.
                holder.setText(R.id.tv_spyh,"￥"+entity.getRefund_all_goods_price());
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_return_details;
            }
        };
        recyclerView.setAdapter(baseAdapter);

        initListener();
    }

    @Override
    public void initData() {
        getData();
    }

    public void getData(){
        MyRequest.refundDetail(id)
                .compose(DoTransform.applyScheduler(this,true))
                .compose(this.<RefundDetailEntity>bindToLifecycle())
                .subscribe(new HttpSubscriber<RefundDetailEntity>(this) {
                    @Override
                    protected void onSuccess(RefundDetailEntity entity) {
                        // Stored before setList so rows bound afterwards can use it as their
                        // fallback reason.
                        reson = entity.getData().getReason();
                        // The payment channel appears in parentheses only when the server sends a
                        // non-empty value.
                        if(!TextUtils.isEmpty(entity.getData().getRefund_pay_channel())){
                            tv_tkqd.setText("("+entity.getData().getRefund_pay_channel()+")");
                        }
                        tv_tkdh.setText(entity.getData().getId());
                        tv_sqsj.setText(entity.getData().getCreated_at());
                        tv_time.setText(entity.getData().getUpdated_at());
                        tv_ddbh.setText(entity.getData().getOrder_id());
                        // With no rejection reason both the reason and its label are hidden;
                        // otherwise the reason text is shown.
                        if(TextUtils.isEmpty(entity.getData().getRefuse_refund_reason())){
                            tv_jjly_hint.setVisibility(View.GONE);
                            tv_jjly.setVisibility(View.GONE);
                        }else{
                            tv_jjly.setText(entity.getData().getRefuse_refund_reason());
                        }
                        // Sets status text and hint by status code: 401 returning, 402 or 403
                        // success with amount and reason, 404 rejected, 405 cancelled; other codes
                        // set nothing here.
                        switch (entity.getData().getStatusX()){
                            case 401:
                                tv_status.setText("退货中");
                                break;
                            case 402:
                            case 403:
                                tv_status.setText("退货成功");
                                tv_tuikuangjiner.setText("退款金额：¥"+entity.getData().getRefund_amount());
                                tv_tuikuang_hint.setText(entity.getData().getReason());
                                break;
                            case 404:
                                tv_status.setText("退款拒绝");
                                tv_tuikuang_hint.setText(entity.getData().getReason());
                                break;
                            case 405:
                                tv_status.setText("取消退款");
                                tv_tuikuang_hint.setText(entity.getData().getReason());
                                break;
                        }
                        // Amount and status text are set again from refund_amount and status_name
                        // for every code, so the switch's lasting effect is only on the hint text.
                        tv_tuikuangjiner.setText("退款金额：¥"+entity.getData().getRefund_amount());
                        tv_status.setText(entity.getData().getStatus_name());
                        time = entity.getData().getCreated_at();
                        // The goods are appended to the list the adapter was built on, then handed
                        // to setList.
                        data.addAll(entity.getData().getRefund_order_goods());
                        baseAdapter.setList(data);
                    }

                    // Failures are ignored, leaving the page as the layout drew it.
                    @Override
                    protected void onFail(String error) {

                    }
                });
    }

    private void initListener(){

        /**
         * 关闭当前页
         */
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        /**
         * 点击在线客服
         */
        findViewById(R.id.iv_service).setOnClickListener(view -> {
            Intent intent = new Intent(ReturnDetailsActivity.this,WebServiceActivity.class);
            startActivity(intent);
        });


        // The order number is read back from tv_ddbh, so this opens the right order only after
        // getData has filled that view.
        cl_ddbh.setOnClickListener(view -> {
            Intent intent = new Intent(ReturnDetailsActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_id",tv_ddbh.getText().toString());
            startActivity(intent);

        });
    }

    /**
     * 公共响应
     */
    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // Either of these two events closes the page; any other event goes only to the base
        // handler.
        if (event.is("buy_gouwuche")){
            finish();
        }
        if (event.is("dianpu")){
            finish();
        }
    }
}
