/*
 * Shows the user's bank card record and lets them open BindBankCardActivity to change it. initData
 * requests the record, keeps it in bankCardInfoEntity and fills the text views, showing the
 * failure-reason row only when the status is 3. The submit button works from that stored entity,
 * so it does nothing until a load has succeeded, and it refuses to open the editor while the
 * status is 1. A "gengxin" event closes the screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.BankCardInfoEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

public class BankCardInfoActivity extends ToolBaseCompatActivity {
    TextView tv_khyh, tv_khdq, tv_duishi, tv_zhm, tv_yhkh, tv_khh, tv_zt, tv_sbyy,tv_sbyy_hint;
    View view;
    /**
     * Last record loaded; the submit listener reads it and passes it on to the editor.
     */
    BankCardInfoEntity bankCardInfoEntity;
    @Override
    public void initData() {
        MyRequest.myBanksCardInfo().compose(DoTransform.applyScheduler(BankCardInfoActivity.this, true)).compose(this.bindToLifecycle())
                .subscribe(new HttpSubscriber<BankCardInfoEntity>(this) {
                    @Override
                    protected void onSuccess(BankCardInfoEntity entity) {
                        bankCardInfoEntity = entity;
                        tv_khyh.setText(entity.getData().getBank_name());
                        tv_khdq.setText(entity.getData().getRegions());
                        tv_duishi.setText(entity.getData().getType_name());
                        tv_zhm.setText(entity.getData().getAccount_name());
                        tv_yhkh.setText(entity.getData().getAccount_number());
                        tv_khh.setText(entity.getData().getOpen_bank());
                        tv_zt.setText(entity.getData().getStatus_name());
                        tv_sbyy.setText(entity.getData().getStatus_remark());
                        // Status 3 is the only one that shows the divider, the reason label and
                        // the reason text; every other status hides all three.
                        if (entity.getData().getStatusX()==3){
                            view.setVisibility(View.VISIBLE);
                            tv_sbyy_hint.setVisibility(View.VISIBLE);
                            tv_sbyy.setVisibility(View.VISIBLE);
                        }else {
                            view.setVisibility(View.GONE);
                            tv_sbyy_hint.setVisibility(View.GONE);
                            tv_sbyy.setVisibility(View.GONE);
                        }
                    }

                    // A failed load shows the message, and the fields keep their layout text.
                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        // The base class handles the event first, then "gengxin" closes this screen.
        super.onEventMainThread(event);
        if (event.is("gengxin")) {
            finish();
        }
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("银行卡");
        tv_khyh = (TextView) findViewById(R.id.tv_khyh);
        tv_khdq = (TextView) findViewById(R.id.tv_khdq);
        tv_duishi = (TextView) findViewById(R.id.tv_duishi);
        tv_zhm = (TextView) findViewById(R.id.tv_zhm);
        tv_yhkh = (TextView) findViewById(R.id.tv_yhkh);
        tv_khh = (TextView) findViewById(R.id.tv_khh);
        tv_zt = (TextView) findViewById(R.id.tv_zt);
        tv_sbyy = (TextView) findViewById(R.id.tv_sbyy);
        tv_sbyy_hint=(TextView)findViewById(R.id.tv_sbyy_hint);
        view=findViewById(R.id.view_line7);
        initListener();
    }


    private void initListener() {
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // A tap before the load succeeds, or on a record without data, is ignored.
            if (bankCardInfoEntity == null || bankCardInfoEntity.getData() == null) {
                return;
            }
            // Status 1 blocks editing with a toast; every other status, 3 included, opens the bind
            // screen.
            if (bankCardInfoEntity.getData().getStatusX()!=1){
                Intent intent = new Intent(BankCardInfoActivity.this,BindBankCardActivity.class);
                // The whole entity goes under "data", which requires BankCardInfoEntity to be
                // Serializable or Parcelable for putExtra.
                intent.putExtra("data",bankCardInfoEntity);
                startActivity(intent);
            }else {
                ToastUtil.toastShortNegative("当前状态不能修改");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_card_info;
    }

    @Override
    public String initTitle() {
        return null;
    }
}
