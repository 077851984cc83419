/*
 * Shows the user's receiving address and its review status, and reloads them whenever a "genxin"
 * event arrives. The first values come from the ReceivingEntity passed in the intent, and
 * getAddress replaces them with a fresh server copy. The shared status field decides whether the
 * edit button opens AlterReceivingActivity. The auth_status to label mapping appears twice, in
 * initUI and in getAddress, so any change to it has to be made in both places.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.entities.ReceivingEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

/**
 * 收货管理页
 */
public class ReceivingManageActivity extends ToolBaseCompatActivity {

    TextView tvAlter;
    TextView tvName;
    TextView tvPhone;
    TextView tvStatus;
    TextView tvXqdz;

    Intent intent;

    /**
     * Starts as the intent's "data" extra, is replaced by each successful getAddress, and is
     * passed on when editing.
     */
    ReceivingEntity receivingEntity;

    /**
     * Only the value 1 (pending review) blocks editing. It is set to 1 only when auth_status is 1.
     */
    int status = 0;//默认为待填写

    @Override
    public int getLayout() {
        return R.layout.activity_receiving_manage;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("收货管理");
        setToolRightImage(R.mipmap.ic_my_contactus);

        // May be null; the fields then stay blank, status stays 0, and editing is still allowed
        // with a null "data" extra.
        receivingEntity = (ReceivingEntity) getIntent().getSerializableExtra("data");

        tvAlter = findViewById(R.id.tv_alter);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvStatus = findViewById(R.id.tv_status);
        tvXqdz = findViewById(R.id.tv_xqdz);


        if (receivingEntity != null) {
            tvName.setText(receivingEntity.getData().getReceiver());
            tvPhone.setText(receivingEntity.getData().getMobile());
            // The shown detail address is the region text directly followed by the street address,
            // with nothing between them.
            tvXqdz.setText(receivingEntity.getData().getRange_str() + receivingEntity.getData().getAddress());
            // An auth_status outside 0 to 3 leaves the status label unchanged and status at 0.
            switch (receivingEntity.getData().getAuth_status()) {
                case 0://待填写
                    tvStatus.setText("(待填写)");
                    break;
                case 1://待审核
                    status = 1;
                    tvStatus.setText("(待审核)");
                    break;
                case 2://审核通过
                    tvStatus.setText("(审核通过)");
                    break;
                case 3://审核失败
                    tvStatus.setText("(审核失败)");
                    break;
            }
        }

        initListener();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        if (event.is("genxin")) {
            // Only the "genxin" event triggers a reload; the superclass handler still runs for
            // every event.
            getAddress();
        }

    }

    //更新地址
    public void getAddress() {
        MyRequest.receivingInfo()
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ReceivingEntity>(this) {
                    @Override
                    protected void onSuccess(ReceivingEntity data) {

                        receivingEntity = data;
                        tvName.setText(receivingEntity.getData().getReceiver());
                        tvPhone.setText(receivingEntity.getData().getMobile());
                        tvXqdz.setText(receivingEntity.getData().getRange_str() + receivingEntity.getData().getAddress());
                        // Reset before the switch so a record that has left the pending-review
                        // state unblocks editing.
                        status = 0;
                        switch (receivingEntity.getData().getAuth_status()) {
                            case 0://待填写
                                tvStatus.setText("(待填写)");
                                break;
                            case 1://待审核
                                status = 1;
                                tvStatus.setText("(待审核)");
                                break;
                            case 2://审核通过
                                tvStatus.setText("(审核通过)");
                                break;
                            case 3://审核失败
                                tvStatus.setText("(审核失败)");
                                break;
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        // On failure the previously shown values and status stay as they were.
                        ToastUtil.toastShortNegative(message);

                    }
                });
    }

    private void initListener() {
        // The toolbar's right icon opens WebServiceActivity.
        findViewById(R.id.iv_toolbar_right).setOnClickListener(view -> {
            startActivity(new Intent(ReceivingManageActivity.this, WebServiceActivity.class));

        });
        tvAlter.setOnClickListener(view -> {
            // Opens the edit page with type 2 and the current entity; in the pending-review state
            // it only shows a toast.
            if (status != 1) {
                intent = new Intent(ReceivingManageActivity.this, AlterReceivingActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("data", receivingEntity);
                startActivity(intent);
            } else {
                ToastUtil.toastShortNegative("待审核不能修改");
            }

        });
    }
}
