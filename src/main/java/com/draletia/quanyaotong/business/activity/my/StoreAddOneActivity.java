/*
 * First step of adding a store. The user picks one member label from a server list, enters company
 * name, consignee and phone, and picks a registered region through AddressPickerDialog plus a
 * detail address. initUI builds the label list and requests the labels, and initData loads the
 * region tree that the picker later uses. Leaving the company-name field checks the name on the
 * server. Tapping submit checks the name again before submit() validates the form and forwards
 * every value to StoreAddTwoActivity as extras. OCR() can fill the name and region from an OCR
 * result, and a "tijiao" event closes this screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.dialogs.AddressPickerDialog;
import com.draletia.quanyaotong.business.dialogs.HintRZDialog;
import com.draletia.quanyaotong.business.entities.MemberLabelsEntity;
import com.draletia.quanyaotong.business.entities.OCREntity;
import com.draletia.quanyaotong.business.entities.ShippingAddressEntivity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.component.recyclerview.BaseAdapter;
import com.draletia.quanyaotong.component.recyclerview.BaseViewHolder;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.PhoneUtils;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新增门店 第一步
 */
public class StoreAddOneActivity extends ToolBaseCompatActivity {
    RecyclerView rv;
    ClearEditText cetQymc;
    ClearEditText cetShr;
    ClearEditText cetShdh;
    LinearLayout llZcdz;
    ClearEditText cetZcXq;
    TextView tvSubmit;
    EditText etZcS;
    EditText etZcC;
    EditText etZcQ;
    /**
     * Region tree from getAllRegions. It is null until that request succeeds and is handed to the
     * picker as it stands.
     */
    ShippingAddressEntivity addressEntivity;

    BaseAdapter<MemberLabelsEntity.DataBean> baseAdapter;
    /**
     * Sent as the business_type extra; nothing in this class changes it from the empty string.
     */
    String business_type = "";
    String imgUrl = "";
    /**
     * Region ids set together by the picker or by OCR. A zc_s of 0 means no region is chosen, and
     * submit stops there.
     */
    int zc_s = 0;
    int zc_c = 0;
    int zc_q = 0;
    String zc_xq = "";
    /**
     * Id of the selected label as a string, sent as labels_ids. It stays empty if the label list
     * comes back empty.
     */
    String member_id = "";
    /**
     * The one list shared by the adapter and the row click handler; getType clears and refills it
     * in place.
     */
    ArrayList<MemberLabelsEntity.DataBean> data = new ArrayList<>();

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("新增门店");
        setToolRightImage(R.mipmap.ic_my_contactus);
        rv = (RecyclerView) findViewById(R.id.rv);
        cetQymc = (ClearEditText) findViewById(R.id.cet_qymc);
        cetShr = (ClearEditText) findViewById(R.id.cet_shr);
        cetShdh = (ClearEditText) findViewById(R.id.cet_shdh);
        llZcdz = (LinearLayout) findViewById(R.id.ll_zcdz);
        cetZcXq = (ClearEditText) findViewById(R.id.cet_zc_xq);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        etZcS = (EditText) findViewById(R.id.et_zc_s);
        etZcC = (EditText) findViewById(R.id.et_zc_c);
        etZcQ = (EditText) findViewById(R.id.et_zc_q);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(linearLayoutManager);
        baseAdapter = new BaseAdapter<MemberLabelsEntity.DataBean>(this, data) {

            @Override
            protected void getView(BaseViewHolder holder, MemberLabelsEntity.DataBean entity, int position) {
                TextView tv_select = (TextView) holder.getView(R.id.tv_select);
                // Set both ways because a recycled holder would otherwise keep the previous row's
                // selected state.
                if (entity.isSelect()) {
                    tv_select.setSelected(true);
                } else {
                    tv_select.setSelected(false);
                }
                holder.setText(R.id.tv_title, entity.getName());
                holder.setText(R.id.tv_intro, entity.getDesc());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Makes the selection exclusive. For example, tapping row 1 of three marks
                        // index 1 true and indexes 0 and 2 false, sets member_id to row 1's id,
                        // then rebinds every row.
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                data.get(i).setSelect(true);
                                member_id = entity.getId() + "";
                            } else {
                                data.get(i).setSelect(false);
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected int setLayoutId() {
                return R.layout.recycler_itme_enterprise_type;
            }
        };
        rv.setAdapter(baseAdapter);

        getType();

        // Pre-fills the phone from the stored "phone" value, or leaves it empty.
        cetShdh.setText(YSPUtils.getString("phone", ""));

        cetQymc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The name check runs only on focus loss and only for a non-empty trimmed name.
                if (!hasFocus) {
                    String s = cetQymc.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        check(s);
                    }
                }
            }
        });
        initListener();
    }

    /**
     * Result of the latest name check: false after the server rejects a name, true after it
     * accepts one.
     */
    boolean flag = true;

    public void check(String name) {
        MyRequest.checkCompanyName(name, "0").compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        // Status 1 means the name is accepted; any other status shows the server's
                        // message in HintRZDialog.
                        if (baseEntity.getStatus() != 1) {
                            new HintRZDialog(StoreAddOneActivity.this, baseEntity.getMsg()).show();
                            flag = false;
                        } else {
                            flag = true;
                        }
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                    }
                });
    }

    @Override
    public void initData() {
        getAddress();
    }

    public void getType() {

        MyRequest.meberLabels().compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<MemberLabelsEntity>(this) {
                    @Override
                    protected void onSuccess(MemberLabelsEntity entity) {

                        // The first label is preselected so member_id has a value even if no row
                        // is tapped. For example, labels with ids 7 and 9 give member_id "7" until
                        // the second row is tapped.
                        if (entity.getData() != null && !entity.getData().isEmpty()) {
                            entity.getData().get(0).setSelect(true);
                            member_id = entity.getData().get(0).getId() + "";
                        }

                        // Cleared and refilled rather than replaced, since the adapter and the
                        // click loop both hold this same list.
                        data.clear();
                        if (entity.getData() != null) {
                            data.addAll(entity.getData());
                        }
                        baseAdapter.setList(data);

                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                    }
                });
    }

    public void submit() {
        // Checks run in order and stop at the first failure with a toast: name, consignee, phone
        // present, phone format, region, detail address.
        if (TextUtils.isEmpty(cetQymc.getText().toString().trim())) {
            ToastUtil.toastShortNegative("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(cetShr.getText().toString().trim())) {
            ToastUtil.toastShortNegative("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(cetShdh.getText().toString().trim())) {
            ToastUtil.toastShortNegative("请输入收货电话");
            return;
        }
        if (!PhoneUtils.isMobileNO(cetShdh.getText().toString().trim())) {
            ToastUtil.toastShortNegative("请输入正确的手机号码");
            return;
        }
        // Only the province id is tested, because the picker and OCR always set all three ids
        // together.
        if (zc_s == 0) {
            ToastUtil.toastShortNegative("请选择注册地址");
            return;
        }
        // Read without trimming, unlike the other fields; only an empty string fails the check.
        zc_xq = cetZcXq.getText().toString();
        if (TextUtils.isEmpty(zc_xq)) {
            ToastUtil.toastShortNegative("请输入详情地址");
            return;
        }
        // The region ids go as int extras and everything else as strings.
        Intent intent = new Intent(this, StoreAddTwoActivity.class);
        intent.putExtra("business_type", business_type);
        intent.putExtra("labels_ids", member_id);
        intent.putExtra("qymc", cetQymc.getText().toString().trim());
        intent.putExtra("shr", cetShr.getText().toString().trim());
        intent.putExtra("shdh", cetShdh.getText().toString().trim());
        intent.putExtra("zc_s", zc_s);
        intent.putExtra("zc_c", zc_c);
        intent.putExtra("zc_q", zc_q);
        intent.putExtra("zc_xq", zc_xq);
        startActivity(intent);
    }

    public void OCR() {
        MyRequest.OCR(imgUrl).compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<OCREntity>(this) {
                    @Override
                    protected void onSuccess(OCREntity ocrEntity) {

                        cetQymc.setText(ocrEntity.getData().getName());
                        cetQymc.setSelection(ocrEntity.getData().getName().length());
                        // Writes the same fields and ids the picker does, so a later submit treats
                        // an OCR region like a picked one.
                        zc_s = Integer.valueOf(ocrEntity.getData().getProvince_id());
                        zc_c = Integer.valueOf(ocrEntity.getData().getCity_id());
                        zc_q = Integer.valueOf(ocrEntity.getData().getDistrict_id());

                        etZcS.setText(ocrEntity.getData().getProvince_name());
                        etZcC.setText(ocrEntity.getData().getCity_name());
                        etZcQ.setText(ocrEntity.getData().getDistrict_name());
                        cetZcXq.setText(ocrEntity.getData().getAddress());

                    }

                    // On failure the form is left untouched and no message is shown.
                    @Override
                    protected void onFail(String message) {

                    }
                });
    }

    public void getAddress() {
        MyRequest.getAllRegions().compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ShippingAddressEntivity>(this) {
                    @Override
                    protected void onSuccess(ShippingAddressEntivity entivity) {
                        // Kept in memory for the picker and also stored under the "address" key
                        // with SPUtil.
                        addressEntivity = entivity;
                        SPUtil.putObject("address", entivity);

                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                    }
                });
    }

    private void addressSelect() {
        AddressPickerDialog dialog = new AddressPickerDialog(this);
        // The names are only shown, while the ids are what submit validates and forwards.
        dialog.setCallback((province, city, district, sId, cId, dId) -> {
            etZcS.setText(province);
            etZcC.setText(city);
            etZcQ.setText(district);
            zc_s = sId;
            zc_c = cId;
            zc_q = dId;
        });
        dialog.setData(addressEntivity);
        dialog.show();
    }

    @Override
    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        // Closes this step when "tijiao" arrives; unlike the other screens this override does not
        // call super.
        if (event.is("tijiao")) {
            finish();
        }
    }


    private void initListener() {
        findViewById(R.id.iv_toolbar_right).setOnClickListener(view -> {
            startActivity(new Intent(StoreAddOneActivity.this, WebServiceActivity.class));
        });

        // The region row and each of its three fields all open the same picker.
        llZcdz.setOnClickListener(view -> {
            addressSelect();
        });
        etZcS.setOnClickListener(view -> {
            addressSelect();
        });
        etZcQ.setOnClickListener(view -> {
            addressSelect();
        });
        etZcC.setOnClickListener(view -> {
            addressSelect();
        });

        tvSubmit.setOnClickListener(view -> {
            // Only the name is checked before the server call; the rest of validation waits until
            // submit() runs after the name is accepted.
            if (TextUtils.isEmpty(cetQymc.getText().toString().trim())) {
                ToastUtil.toastShortNegative("请输入企业名称");
                return;
            }
            // The name is checked again even if the focus check passed, so moving on depends on
            // the server's answer at tap time.
            MyRequest.checkCompanyName(cetQymc.getText().toString().trim(), "0").compose(DoTransform.applyScheduler(this, false))
                    .compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<BaseEntity>(this) {
                        @Override
                        protected void onSuccess(BaseEntity baseEntity) {
                            if (baseEntity.getStatus() != 1) {
                                new HintRZDialog(StoreAddOneActivity.this, baseEntity.getMsg()).show();
                                flag = false;
                            } else {
                                // submit() runs only after an accepted name, and its own checks
                                // may still stop the flow.
                                submit();
                            }
                        }

                        @Override
                        protected void onFail(String message) {
                            ToastUtil.toastShortNegative(message);
                        }
                    });


        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_store_add_one;
    }

    @Override
    public String initTitle() {
        // Returns null; the title comes from setToolTitle in initUI.
        return null;
    }
}
