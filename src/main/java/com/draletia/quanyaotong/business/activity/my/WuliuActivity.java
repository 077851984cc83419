/*
 * Shows the delivery packages of an order, read from an OrderDeliveryEntity in the intent extra
 * "data", as a RecyclerView list. initUI copies the package list into data, shows the package
 * count in a hint, and binds each package through a BaseAdapter over that same list. Each row's
 * layout depends on the package type. Tapping a courier row of type 1 or 2 opens
 * WuliuDetailsActivity, and the copy button puts the tracking number on the clipboard.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.OrderDeliveryEntity;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.util.ArrayList;

/**
 * 物流
 */
public class WuliuActivity extends ToolBaseCompatActivity {
    RecyclerView recyclerView;
    OrderDeliveryEntity entity;
    /**
     * The adapter is built on this same list; it is filled once in initUI before the adapter is
     * created and is not changed after that.
     */
    ArrayList<OrderDeliveryEntity.DataBean.DeliveryInfoBean> data = new ArrayList<>();
    BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean> baseAdapter;
    TextView tv_hint;
    ClipboardManager clipboard;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("查看物流");
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        entity = (OrderDeliveryEntity) getIntent().getSerializableExtra("data");
        // If the entity, its data or its delivery list is null, the list stays empty and the hint
        // reports 0 packages.
        if (entity != null && entity.getData() != null && entity.getData().getDelivery_info() != null) {
            data.addAll(entity.getData().getDelivery_info());
        }
        tv_hint = findViewById(R.id.tv_hint);
        recyclerView = findViewById(R.id.recyclerview);
        // The count is the number of delivery entries, so three entries show "拆成3个包裹".
        tv_hint.setText("注！商家将您的订单拆成" + data.size() + "个包裹发货");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseAdapter = new BaseAdapter<OrderDeliveryEntity.DataBean.DeliveryInfoBean>(this, data) {


            @Override
            protected void getView(BaseViewHolder holder, OrderDeliveryEntity.DataBean.DeliveryInfoBean item, int position) {
                // Types 1, 2 and 4 show courier details and type 3 is self pickup; any other type
                // value changes no views in this switch.
                switch (item.getType()) {

                    case 1:
                    case 2:
                    case 4:
                        holder.setVisibility(R.id.cl, View.VISIBLE);
                        holder.setVisibility(R.id.tv_time, View.VISIBLE);
                        holder.setText(R.id.tv_kdlx, item.getExpress_company());
                        holder.setText(R.id.tv_danhao, item.getExpress_number());
                        // Only the first entry of the track list fills the content and time
                        // fields; with no entries the row shows "暂无物流信息" and a blank time.
                        if (item.getTrack_info_arr() != null && item.getTrack_info_arr().size() > 0) {
                            holder.setText(R.id.tv_content, item.getTrack_info_arr().get(0).getAcceptStation());
                            holder.setText(R.id.tv_time, item.getTrack_info_arr().get(0).getAcceptTime());
                        } else {
                            holder.setText(R.id.tv_content, "暂无物流信息");
                            holder.setText(R.id.tv_time, "");
                        }
                        holder.setVisibility(R.id.iv, View.VISIBLE);
                        // The copy button is hidden when there is no tracking number, so its
                        // listener can only run with a non-empty number.
                        if (TextUtils.isEmpty(item.getExpress_number())) {
                            holder.setVisibility(R.id.tv_copy, View.GONE);
                        } else {
                            holder.setVisibility(R.id.tv_copy, View.VISIBLE);
                        }
                        break;
                    // Rows are reused between items, so each branch sets cl, tv_time, iv and
                    // tv_copy explicitly; this keeps a pickup row from showing a courier row's old
                    // views.
                    case 3://自提
                        holder.setVisibility(R.id.cl, View.GONE);
                        holder.setVisibility(R.id.tv_time, View.GONE);
                        holder.setText(R.id.tv_content, "自提");
                        holder.setVisibility(R.id.iv, View.GONE);
                        holder.setVisibility(R.id.tv_copy, View.GONE);
                        break;

                }


                holder.itemView.setOnClickListener(v -> {
                    // Only types 1 and 2 open the details screen; type 4 shows courier data but
                    // ignores the tap. The item itself goes in the extra "item".
                    if (item.getType() == 1 || item.getType() == 2) {
                        Intent intent = new Intent(WuliuActivity.this, WuliuDetailsActivity.class);
                        intent.putExtra("item", item);
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.tv_copy, v -> {
                    // The clip is plain text labelled "物流单号" and replaces the current primary
                    // clip.
                    ClipData clipData = ClipData.newPlainText("物流单号", item.getExpress_number());
                    clipboard.setPrimaryClip(clipData);
                    ToastUtil.toastShortPositive("复制成功");
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_item_wuliu;
            }
        };
        recyclerView.setAdapter(baseAdapter);
        initListener();
    }

    private void initListener() {
        // The toolbar back icon only closes this screen.
        findViewById(R.id.iv_toolbar_left).setOnClickListener(v -> finish());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_wuliu;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initTitle() {
        return null;
    }

}
