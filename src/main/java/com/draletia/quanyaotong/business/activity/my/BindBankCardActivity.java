/*
 * Screen for binding a new bank card or editing an existing one. initUI reads an optional
 * serialized card from the "data" extra; when present it fills the fields and ids and puts the
 * screen in edit mode, otherwise it starts empty with type 1. initData loads the bank list from
 * the server and region data from the SPUtil cache or the server. The pickers set bank_id,
 * province_id and city_id, and the two toggle views set type. submitData checks the five text
 * fields, then sends bindBankCard or editBanksCard depending on edit mode, and on success posts a
 * "gengxin" event and closes after one second.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.weigan.loopview.LoopView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.dialogs.LocaitonPickerDialog;
import com.draletia.quanyaotong.business.dialogs.PickerViewDialog;
import com.draletia.quanyaotong.business.entities.BankCardInfoEntity;
import com.draletia.quanyaotong.business.entities.BankInfoEntity;
import com.draletia.quanyaotong.business.entities.LocalEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;
import java.util.List;

public class BindBankCardActivity extends ToolBaseCompatActivity {
    TextView tvKhyh, tvKhdq;
    ConstraintLayout cl;
    /**
     * Filled by getBankCardList and handed to the bank picker; it stays empty until that request
     * succeeds.
     */
    ArrayList<BankInfoEntity.DataBean> bankInfo = new ArrayList<>();
    /**
     * Non-null only when a card was passed in for editing; this decides the title, the prefill and
     * which request submitData sends.
     */
    BankCardInfoEntity bankCardInfoEntity = null;
    TextView tvDuigong, tvDuishi;
    ClearEditText etZhm, etYhkh, etYhh;
    /**
     * Index of the last confirmed bank, given back to the picker as its starting position.
     */
    int lastPostion = 0;
    /**
     * Account type: 1 while tvDuigong is selected, 2 while tvDuishi is selected; sent to the
     * server as a string.
     */
    int type = 1;
    /**
     * Sent with the submit; stays 0 until the bank picker or an edited card sets it.
     */
    int bank_id = 0;
    int province_id = 0, city_id = 0;

    /**
     * Region data for the location picker, taken from the SPUtil key "location" or from the
     * network.
     */
    LocalEntity localEntity;

    @Override
    public int getLayout() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Without a "data" extra this is null, which selects bind mode below.
        bankCardInfoEntity = (BankCardInfoEntity) getIntent().getSerializableExtra("data");
        tvKhyh = findViewById(R.id.tv_khyh);
        tvKhdq = findViewById(R.id.tv_khdq);
        tvDuigong = findViewById(R.id.tv_duigong);
        tvDuishi = findViewById(R.id.tv_duishi);
        etZhm = findViewById(R.id.et_zhm);
        etYhkh = findViewById(R.id.et_yhkh);
        etYhh = findViewById(R.id.et_yhh);
        cl = findViewById(R.id.cl);
        if (bankCardInfoEntity != null) {
            setToolTitle("修改银行卡");
            tvKhyh.setText(bankCardInfoEntity.getData().getBank_name());
            tvKhdq.setText(bankCardInfoEntity.getData().getRegions());
            etZhm.setText(bankCardInfoEntity.getData().getAccount_name());
            etYhkh.setText(bankCardInfoEntity.getData().getAccount_number());
            etYhh.setText(bankCardInfoEntity.getData().getOpen_bank());
            type = bankCardInfoEntity.getData().getType();
            // Any type other than 1 highlights tvDuishi.
            if (type == 1) {
                tvDuigong.setSelected(true);
                tvDuishi.setSelected(false);
            } else {
                tvDuigong.setSelected(false);
                tvDuishi.setSelected(true);
            }
            // The ids are copied so that an edit can resubmit the same bank and region without
            // reopening the pickers.
            bank_id = bankCardInfoEntity.getData().getBank_id();
            province_id = bankCardInfoEntity.getData().getProvince_id();
            city_id = bankCardInfoEntity.getData().getCity_id();

        } else {
            setToolTitle("绑定银行卡");
            // Only tvDuigong is marked, matching the field default type = 1.
            tvDuigong.setSelected(true);
        }
        initListener();
    }

    @Override
    public void initData() {
        // Both loads start together and neither waits for the other.
        getBankCardList();
        getLocal();

    }

    public void getBankCardList() {
        // bindToLifecycle ties the subscription to this activity's lifecycle.
        MyRequest.bankInfo().compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BankInfoEntity>(this) {
                    @Override
                    protected void onSuccess(BankInfoEntity bankInfoEntity) {
                        // addAll appends, so each success adds to whatever the list already holds.
                        bankInfo.addAll(bankInfoEntity.getData());
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }


    public void getLocal() {
        // The network is used only when the cache returns null.
        localEntity= (LocalEntity) SPUtil.getObject("location");
        if (localEntity==null){
            MyRequest.location().compose(DoTransform.applyScheduler(this, false))
                    .compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<LocalEntity>(this) {
                        @Override
                        protected void onSuccess(LocalEntity localEntity1) {
                            localEntity=localEntity1;
                            // Cached under "location" so that later openings of this screen skip
                            // the request.
                            SPUtil.putObject("location",localEntity);
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });
        }

    }

    public void submitData() {
        // All five texts are read first; the checks below run in order and stop at the first empty
        // one with a toast.
        String tv_Khyh = tvKhyh.getText().toString();
        String tv_Khdq = tvKhdq.getText().toString();
        String tv_Zhm = etZhm.getText().toString();
        String tv_Yhkh = etYhkh.getText().toString();
        String tv_Yhh = etYhh.getText().toString();
        if (TextUtils.isEmpty(tv_Khyh)) {
            ToastUtil.toastShortNegative("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(tv_Khdq)) {
            ToastUtil.toastShortNegative("请选择开户地址");
            return;
        }
        if (TextUtils.isEmpty(tv_Zhm)) {
            ToastUtil.toastShortNegative("请输入账户名");
            return;
        }
        if (TextUtils.isEmpty(tv_Yhkh)) {
            ToastUtil.toastShortNegative("请输入正常银行卡号");
            return;
        }
        if (TextUtils.isEmpty(tv_Yhh)) {
            ToastUtil.toastShortNegative("开户行");
            return;
        }
        // Bind and edit send the same arguments in the same order; the ids become strings by
        // concatenation, e.g. bank_id 0 gives "0".
        if (bankCardInfoEntity == null)
            MyRequest.bindBankCard(bank_id + "", type + "", tv_Zhm, tv_Yhkh, tv_Yhh, province_id + "", city_id + "")
                    .compose(DoTransform.applyScheduler(this, true))
                    .compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<BaseEntity>(this) {
                        @Override
                        protected void onSuccess(BaseEntity o) {
                            ToastUtil.toastShortPositive(o.getMsg());
                         // The 1000 ms delay keeps the screen open while the toast shows; then the
                         // "gengxin" event is posted and the activity finishes.
                         tvDuigong.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    YEventBuses.post(new YEventBuses.Event("gengxin"));
                                    finish();
                                }
                            },1000);

                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });
        else {
            // Edit mode, which differs from the bind branch only in the request it calls.
            MyRequest.editBanksCard(bank_id + "", type + "", tv_Zhm, tv_Yhkh, tv_Yhh, province_id + "", city_id + "")
                    .compose(DoTransform.applyScheduler(this, true))
                    .compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<BaseEntity>(this) {
                        @Override
                        protected void onSuccess(BaseEntity o) {
                            ToastUtil.toastShortPositive(o.getMsg());
                            tvDuigong.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    YEventBuses.post(new YEventBuses.Event("gengxin"));
                                    finish();
                                }
                            },1000);

                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });
        }
    }

    private void initListener() {
        tvKhyh.setOnClickListener(v -> {
            // The picker opens at lastPostion; on confirm it records the bank's name, its id and
            // the chosen position.
            new PickerViewDialog<BankInfoEntity.DataBean>(this, bankInfo, lastPostion) {
                @Override
                protected void setItems(LoopView loopView, List<BankInfoEntity.DataBean> items) {
                    ArrayList<String> strings = new ArrayList<>();
                    // Names are added in list order, so a picker index maps back to the same
                    // DataBean.
                    for (int i = 0; i < items.size(); i++) {
                        strings.add(items.get(i).getName());
                    }
                    loopView.setItems(strings);
                }

                @Override
                protected void onConfirm(BankInfoEntity.DataBean confirmItem, int position) {
                    tvKhyh.setText(confirmItem.getName());
                    bank_id = confirmItem.getId();
                    lastPostion = position;
                }
            }.show();
        });
        tvKhdq.setOnClickListener(view -> {
            LocaitonPickerDialog dialog=new LocaitonPickerDialog(this);
            // The callback receives names and ids for province, city and district; only province
            // and city are kept, shown as "province/city".
            dialog.setCallback((province, city, district, provinceId, cityId, districtId) -> {
                tvKhdq.setText(province+"/"+city);
                province_id=provinceId;
                city_id=cityId;
            });
            // Passes localEntity as getLocal has set it so far.
            dialog.setData(localEntity);
            dialog.show();
        });
        // The two toggles set type and keep exactly one of the views selected.
        tvDuigong.setOnClickListener(view -> {
            type = 1;
            tvDuigong.setSelected(true);
            tvDuishi.setSelected(false);
        });
        tvDuishi.setOnClickListener(view -> {
            type = 2;
            tvDuigong.setSelected(false);
            tvDuishi.setSelected(true);
        });
        // Submit runs the checks and the request in submitData.
        findViewById(R.id.tv_submit).setOnClickListener(view -> {
            submitData();
        });
    }
}
