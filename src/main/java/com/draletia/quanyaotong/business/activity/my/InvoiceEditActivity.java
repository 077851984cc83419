/*
 * Lets the user fill in or change invoice details and save them to the server. The launching
 * Intent supplies the mode ("type"), the starting form ("type_fp"), an optional InvoiceEntivity to
 * prefill from ("data") and a flag ("is_place_order") that loads the saved invoice from the server
 * instead. The shared type_fp field links everything: selectPt and selectZy set it and toggle the
 * extra field group, and submit reads it to decide which fields are required and sent. On a
 * successful save the screen posts three YEventBuses events and closes itself after a one-second
 * delay.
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
import com.draletia.quanyaotong.business.entities.InvoiceEntivity;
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

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceEditActivity extends ToolBaseCompatActivity {

    TextView tvTypePt;
    TextView tvTypeZy;
    ClearEditText etName;
    ClearEditText etNsrbh;
    ClearEditText etZcdz;
    ClearEditText etPhone;
    ClearEditText et_khyh;
    ClearEditText etKhzh;
    ConstraintLayout cl;
    TextView tvSubmit;
    /**
     * From the "type" extra, default 1; 1 picks the fill-in title and prefills only name and tax
     * number, any other value picks the modify title and prefills every field.
     */
    int type = 1;
    /**
     * Form kind, 1 or 2; any value other than 1 coming from the Intent or the server falls through
     * to selectZy and becomes 2.
     */
    int type_fp = 1;
    InvoiceEntivity invoiceEntivity;
    ShippingAddressEntivity addressEntivity;
    /**
     * Region ids copied from the loaded invoice in setData2; they stay 0 when no invoice data is
     * loaded.
     */
    int sheng_id = 0;
    int shi_id = 0;
    int qu_id = 0;

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_edit;
    }

    @Override
    public String initTitle() {
        return null;
    }

    /**
     * Puts name and tax number into their fields and moves each cursor to the end of its text;
     * needs invoiceEntivity, its data and both strings to be non-null, since length() is called on
     * them.
     */
    private void setData1() {
        etName.setText(invoiceEntivity.getData().getAccount_name());
        etName.setSelection(invoiceEntivity.getData().getAccount_name().length());

        etNsrbh.setText(invoiceEntivity.getData().getTax_number());
        etNsrbh.setSelection(invoiceEntivity.getData().getTax_number().length());
    }

    /**
     * Fills the region ids and the four fields of the extra group, with the same cursor placement
     * and non-null requirement as setData1.
     */
    private void setData2() {

        sheng_id = invoiceEntivity.getData().getProvince_id();
        shi_id = invoiceEntivity.getData().getCity_id();
        qu_id = invoiceEntivity.getData().getDistrict_id();

        etZcdz.setText(invoiceEntivity.getData().getAddress());
        etZcdz.setSelection(invoiceEntivity.getData().getAddress().length());

        etPhone.setText(invoiceEntivity.getData().getPhone());
        etPhone.setSelection(invoiceEntivity.getData().getPhone().length());

        et_khyh.setText(invoiceEntivity.getData().getBank());
        et_khyh.setSelection(invoiceEntivity.getData().getBank().length());

        etKhzh.setText(invoiceEntivity.getData().getAccount());
        etKhzh.setSelection(invoiceEntivity.getData().getAccount().length());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolRightImage(R.mipmap.ic_my_contactus);
        // Missing extras fall back to type 1, type_fp 1, no data and no server load.
        type = getIntent().getIntExtra("type", 1);
        type_fp = getIntent().getIntExtra("type_fp", 1);
        invoiceEntivity = (InvoiceEntivity) getIntent().getSerializableExtra("data");
        boolean isPlaceOrder = getIntent().getBooleanExtra("is_place_order", false);

        tvTypePt = findViewById(R.id.tv_type_pt);
        tvTypeZy = findViewById(R.id.tv_type_zy);
        etName = findViewById(R.id.tv_name);
        etNsrbh = findViewById(R.id.tv_nsrbh);
        etZcdz = findViewById(R.id.et_zcdz);
        etPhone = findViewById(R.id.et_phone);
        et_khyh = findViewById(R.id.et_khyh);
        etKhzh = findViewById(R.id.et_khzh);
        cl = findViewById(R.id.cl);
        tvSubmit = findViewById(R.id.tv_submit);

        // Name and tax number are prefilled in both modes; only the modify mode goes on to fill
        // the extra group.
        if (invoiceEntivity != null)
            setData1();

        if (type == 1) {
            setToolTitle("发票信息填写");
        } else {
            setToolTitle("发票信息修改");
            if (invoiceEntivity != null)
                setData2();
        }

        // Routed through selectPt/selectZy, not just stored, so the highlighted tab and the
        // visibility of cl match type_fp from the start.
        if (type_fp == 1)
            selectPt();
        else selectZy();

        // The server response arrives later and overwrites whatever was prefilled from the Intent,
        // including type_fp.
        if (isPlaceOrder)
            getInvoice();

        initListener();

    }

    /**
     * Hides cl, so only name and tax number stay on screen; submit then skips the checks for the
     * hidden fields.
     */
    public void selectPt() {
        type_fp = 1;
        tvTypePt.setSelected(true);
        tvTypeZy.setSelected(false);
        cl.setVisibility(View.GONE);
    }

    public void selectZy() {
        type_fp = 2;
        tvTypePt.setSelected(false);
        tvTypeZy.setSelected(true);
        cl.setVisibility(View.VISIBLE);
    }


    /**
     * bindToLifecycle ties the request to the activity's lifecycle, so a response after the screen
     * is destroyed is not delivered.
     */
    private void getInvoice() {

        MyRequest.invoice()
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<InvoiceEntivity>(this) {
                    @Override
                    protected void onSuccess(InvoiceEntivity data) {
                        // Unlike initUI, both setData1 and setData2 run here whatever type is, and
                        // the form switches to the server's default_type.
                        invoiceEntivity = data;
                        setData1();
                        setData2();
                        type_fp = invoiceEntivity.getData().getDefault_type();
                        if (type_fp == 1)
                            selectPt();
                        else selectZy();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Reads the region list cached under "address" and goes to the network only when nothing is
     * cached, saving the result under the same key.
     */
    public void getAddress() {

        addressEntivity = (ShippingAddressEntivity) SPUtil.getObject("address");
        if (addressEntivity == null)

            MyRequest.getAllRegions()
                    .compose(DoTransform.applyScheduler(this, false))
                    .compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<ShippingAddressEntivity>(this) {
                        @Override
                        protected void onSuccess(ShippingAddressEntivity data) {
                            addressEntivity = data;
                            SPUtil.putObject("address", data);
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one with a toast: name always,
     * then for type_fp 2 phone, khzh, khyh and address; nsrbh is sent even when empty.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String nsrbh = etNsrbh.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String khzh = etKhzh.getText().toString().trim();
        String khyh = et_khyh.getText().toString().trim();
        String address = etZcdz.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortNegative("请填写企业名称");
            return;
        }

        if (type_fp == 2) {
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.toastShortNegative("请填写注册电话");
                return;
            }
            if (TextUtils.isEmpty(khzh)) {
                ToastUtil.toastShortNegative("请填写开户账号");
                return;
            }
            if (TextUtils.isEmpty(khyh)) {
                ToastUtil.toastShortNegative("请填写开户银行");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                ToastUtil.toastShortNegative("请填写注册地址");
                return;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // Sent as a string, e.g. type_fp 2 becomes "2".
            jsonObject.put("default_type", "" + type_fp);
            jsonObject.put("account_name", name);
            jsonObject.put("tax_number", nsrbh);

            // For form 1 only the three keys above are sent, so text left in the hidden fields is
            // not submitted.
            if (type_fp == 2) {
                jsonObject.put("account", khzh);
                jsonObject.put("bank", khyh);
                jsonObject.put("address", address);
                jsonObject.put("phone", phone);
            }

            MyRequest.editInvoice(jsonObject.toString())
                    .compose(DoTransform.applyScheduler(this, true))
                    .compose(bindToLifecycle())
                    .subscribe(new HttpSubscriber<BaseEntity>(this) {
                        @Override
                        protected void onSuccess(BaseEntity entity) {
                            ToastUtil.toastLongPositive(entity.getMsg());
                            // The one-second delay lets the result toast show before the screen
                            // closes; "genxin" is what InvoiceManagementActivity listens for to
                            // refresh or close itself.
                            etName.postDelayed(() -> {
                                YEventBuses.post(new YEventBuses.Event("genxin"));
                                YEventBuses.post(new YEventBuses.Event("my"));
                                YEventBuses.post(new YEventBuses.Event("gb"));
                                finish();
                            }, 1000L);
                        }

                        @Override
                        protected void onFail(String msg) {
                            ToastUtil.toastShortNegative(msg);
                        }
                    });


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    private void initListener() {

        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> {
            startActivity(new Intent(this, WebServiceActivity.class));
        });

        tvTypePt.setOnClickListener(v -> selectPt());

        tvTypeZy.setOnClickListener(v -> selectZy());

        tvSubmit.setOnClickListener(v -> {
            submit();
        });
    }


}
