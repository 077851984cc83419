/*
 * Lets the user fill in or edit a receiving address and submit it to the server. initUI reads the
 * "type" extra: type 1 loads the current record with getInfo, and type 2 fills the form from a
 * ReceivingEntity passed in the intent and hides cl_buzu. initData loads the region tree that the
 * picker dialog needs, from the SPUtil cache under "address" or else from the server. The loaded
 * record, the type-2 extra and the picker all write the shared sheng_id, shi_id and qu_id fields,
 * which submitData sends along with the contact fields and the detailed address. After a
 * successful submit, type 1 opens InvoiceEditActivity, and any other type posts "genxin" and "my"
 * events and closes after one second.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.dialogs.AddressPickerDialog;
import com.draletia.quanyaotong.business.entities.ReceivingEntity;
import com.draletia.quanyaotong.business.entities.ShippingAddressEntivity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AlterReceivingActivity extends ToolBaseCompatActivity {

    ConstraintLayout cl_buzu;
    ClearEditText etLink, etPhone, etXianxidizhi;
    TextView tvAddress, tvSubmit,tvZcdhHint,tvKhyhHint,tvKhzhHint;
    ConstraintLayout constraintLayout;
    /**
     * Defaults to 1 and is then replaced by the "type" extra; a value other than 1 or 2 leaves the
     * form empty, yet on success it still takes the post-events-and-finish branch of submitData.
     */
    int type=1;
    @Override
    public void initData() {
        getAddress();
    }

    /**
     * Region tree handed to AddressPickerDialog; it stays null until the cache or the request
     * fills it, so a picker opened before that receives null data.
     */
    ShippingAddressEntivity addressEntivity;
    ReceivingEntity receivingEntity;

    /**
     * Region ids sent on submit; they stay 0 until the loaded record, the passed record or the
     * picker sets them, and submitData sends whatever they hold.
     */
    int sheng_id=0,shi_id=0,qu_id=0;
    @Override
    public void initUI(Bundle savedInstanceState) {
        type=getIntent().getIntExtra("type",1);
        etLink = (ClearEditText) findViewById(R.id.et_link);
        tvZcdhHint=(TextView)findViewById(R.id.tv_zcdh_hint);
        etPhone = (ClearEditText) findViewById(R.id.et_phone);
        tvKhyhHint=(TextView)findViewById(R.id.tv_khyh_hint);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvKhzhHint=(TextView)findViewById(R.id.tv_khzh_hint);
        etXianxidizhi = (ClearEditText) findViewById(R.id.et_xianxidizhi);
        constraintLayout=(ConstraintLayout)findViewById(R.id.constraintLayout);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        cl_buzu=(ConstraintLayout)findViewById(R.id.ll_buzu);
        if (type==1){
            setToolTitle("填写地址");
            getInfo();
        }else if (type==2){
            setToolTitle("修改地址");
            // The edit path expects getData() and its receiver, mobile and address strings to be
            // non-null, since their lengths place the cursor at the end of each field.
            receivingEntity = (ReceivingEntity) getIntent().getSerializableExtra("data");
            cl_buzu.setVisibility(View.GONE);
            if (receivingEntity != null) {
                etLink.setText(receivingEntity.getData().getReceiver());
                etLink.setSelection(receivingEntity.getData().getReceiver().length());
                etPhone.setText(receivingEntity.getData().getMobile());
                etPhone.setSelection(receivingEntity.getData().getMobile().length());
                tvAddress.setText(receivingEntity.getData().getRange_str());
                etXianxidizhi.setText(receivingEntity.getData().getAddress());
                etXianxidizhi.setSelection(receivingEntity.getData().getAddress().length());
                sheng_id = receivingEntity.getData().getProvince_id();
                shi_id = receivingEntity.getData().getCity_id();
                qu_id = receivingEntity.getData().getDistrict_id();
            }

        }

        setToolRightImage(R.mipmap.ic_my_contactus);
        initListener();
    }

    /**
     * A request is made only when SPUtil holds nothing under "address"; once cached, the stored
     * tree is used as it is on every later visit.
     */
    public void getAddress() {
        addressEntivity = (ShippingAddressEntivity) SPUtil.getObject("address");
        if (addressEntivity == null) {
            MyRequest.getAllRegions().compose(DoTransform.applyScheduler(AlterReceivingActivity.this, false))
                    .compose(this.bindToLifecycle())
                    .subscribe(new HttpSubscriber<ShippingAddressEntivity>(this) {

                        @Override
                        protected void onSuccess(ShippingAddressEntivity entity) {
                            addressEntivity = entity;
                            // Caching here is what lets later openings of this screen skip the
                            // request.
                            SPUtil.putObject("address", addressEntivity);
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });
        }
    }

    /**
     * Runs only for type 1 and fills the same fields as the type-2 branch, but from the server's
     * current record.
     */
    public void getInfo() {
        MyRequest.receivingInfo().compose(DoTransform.applyScheduler(this, true))
                .compose(this.bindToLifecycle())
                .subscribe(new HttpSubscriber<ReceivingEntity>(this) {

                    @Override
                    protected void onSuccess(ReceivingEntity entity) {
                        receivingEntity = entity;
                        etLink.setText(receivingEntity.getData().getReceiver());
                        etLink.setSelection(receivingEntity.getData().getReceiver().length());
                        etPhone.setText(receivingEntity.getData().getMobile());
                        etPhone.setSelection(receivingEntity.getData().getMobile().length());
                        tvAddress.setText(receivingEntity.getData().getRange_str());
                        etXianxidizhi.setText(receivingEntity.getData().getAddress());
                        etXianxidizhi.setSelection(receivingEntity.getData().getAddress().length());
                        sheng_id = receivingEntity.getData().getProvince_id();
                        shi_id = receivingEntity.getData().getCity_id();
                        qu_id = receivingEntity.getData().getDistrict_id();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Checks contact, phone, region text and detailed address in that order and stops at the first
     * empty one with a toast, so nothing is sent unless all four have text.
     */
    public void submitData() {
        String linkName = etLink.getText().toString();
        String phone = etPhone.getText().toString();
        String address = tvAddress.getText().toString();
        String xiugairdizhi = etXianxidizhi.getText().toString();

        if (TextUtils.isEmpty(linkName)) {
            ToastUtil.toastShortNegative("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastShortNegative("请输入联系号码");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.toastShortNegative("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(xiugairdizhi)) {
            ToastUtil.toastShortNegative("请输入详情地址");
            return;
        }
        // Region ids and detailed address travel as one JSON string with each id turned into text,
        // e.g. sheng_id 11 is sent as "11".
        JSONObject object = new JSONObject();
        try {
            object.put("province_id", "" + sheng_id);
            object.put("city_id", "" + shi_id);
            object.put("district_id", "" + qu_id);
            object.put("address", "" + xiugairdizhi);

        } catch (JSONException e) {
            // A JSONException is only logged; the request below still goes out with whatever keys
            // were already added.
            e.printStackTrace();
        }
        MyRequest.alterAddress(linkName, phone, object.toString()).compose(DoTransform.applyScheduler(AlterReceivingActivity.this, true))
                .compose(this.bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {

                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        ToastUtil.toastLongPositive(entity.getMsg());
                        // Type 1 moves on to InvoiceEditActivity and leaves this screen open, so a
                        // later "gb" event is what closes it.
                        if (type==1){
                            Intent intent = new Intent(AlterReceivingActivity.this, InvoiceEditActivity.class);
                            intent.putExtra("type",1);
                            startActivity(intent);
                        }else {
                            // The one-second delay lets the success toast show before the refresh
                            // events are posted and the screen closes.
                            tvAddress.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    YEventBuses.post(new YEventBuses.Event("genxin"));
                                    YEventBuses.post(new YEventBuses.Event("my"));
                                    finish();
                                }
                            }, 1000);
                        }

                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }


    /**
     * Any "gb" event closes this screen, whichever type opened it.
     */
    @Override
    @Subscribe
    public void onEventMainThread(YEventBuses.Event event) {
        if (event.is("gb")) {
            finish();
        }
    }

    private void initListener() {
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> startActivity(new Intent(this, WebServiceActivity.class)));
        tvAddress.setOnClickListener(v -> {
            // A new dialog is built on each tap; onSelected qualifies the fields with the activity
            // because its parameters shadow them, and shows the names joined by "/", e.g. "A/B/C".
            AddressPickerDialog dialog = new AddressPickerDialog(AlterReceivingActivity.this);
            dialog.setCallback(new AddressPickerDialog.Callback() {
                @Override
                public void onSelected(String shengName, String shiName, String quName,
                                       int sheng_id, int shi_id, int qu_id) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(shengName).append("/").append(shiName).append("/").append(quName);
                    AlterReceivingActivity.this.sheng_id = sheng_id;
                    AlterReceivingActivity.this.shi_id = shi_id;
                    AlterReceivingActivity.this.qu_id = qu_id;
                    tvAddress.setText(stringBuilder.toString());
                }
            });
            // Data is set after the callback so the dialog has both before show.
            dialog.setData(addressEntivity);
            dialog.show();
        });
        tvSubmit.setOnClickListener(v -> {
            submitData();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_receiving_alter;
    }

    @Override
    public String initTitle() {
        return null;
    }
}
