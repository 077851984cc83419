/*
 * Collects a company's certification details (name, receiver, receiver phone, registered region
 * and detailed address) and sends them to the server with the member id passed in by the intent.
 * On initData it fills the phone from stored preferences, then starts two independent requests:
 * one loads the region tree for the picker, and one loads existing company info to pre-fill the
 * form. The registered region is held as numeric ids in zc_s, zc_c and zc_q. The picker dialog or
 * an OCR response can overwrite them, and submit sends them as strings. The company name is
 * checked with the server when its field loses focus, and a successful save opens
 * EnterpriseActivity.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.dialogs.AddressPickerDialog;
import com.draletia.quanyaotong.business.dialogs.HintRZDialog;
import com.draletia.quanyaotong.business.entities.CompanyInfoEntity;
import com.draletia.quanyaotong.business.entities.OCREntity;
import com.draletia.quanyaotong.business.entities.ShippingAddressEntivity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.PhoneUtils;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

public class EnterpriseInfoActivity extends ToolBaseCompatActivity
{

    /**
     * Tapping this row opens the region picker, as do taps on the three region text fields.
     */
    LinearLayout llZcdz;
    TextView tvSubmit;
    ClearEditText cetQymc;
    ClearEditText cetShr;
    ClearEditText cetShdh;

    /**
     * The three EditTexts show the chosen province, city and district names, and cetZcXq holds the
     * free-text street address.
     */
    ClearEditText  cetZcXq;
    EditText etZcS;
    EditText etZcC;
    EditText etZcQ;

    /**
     * Image URL sent to the OCR request.
     */
    String imgUrl = "";
    /**
     * Numeric ids of the registered province, city and district, where 0 means none has been
     * chosen yet. They are set by the picker callback, the OCR response or the loaded company
     * info.
     */
    int    zc_s   = 0;
    int    zc_c   = 0;
    int    zc_q   = 0;
    String zc_xq  = "";

    /**
     * Region ids copied from the OCR response alongside zc_s/zc_c/zc_q.
     */
    int ck_s = 0;
    int ck_c = 0;
    int ck_q = 0;

    /**
     * getStringExtra returns null when the extra is absent, so this empty default can become null
     * after initData.
     */
    String member_id = "";

    @Override
    public void initUI(Bundle savedInstanceState)
    {
        setToolTitle("企业认证");
        setToolRightImage(R.mipmap.ic_my_contactus);
        cetQymc = findViewById(R.id.cet_qymc);
        cetShr = findViewById(R.id.cet_shr);
        cetShdh = findViewById(R.id.cet_shdh);

        llZcdz = findViewById(R.id.ll_zcdz);
        etZcS = findViewById(R.id.et_zc_s);
        etZcC = findViewById(R.id.et_zc_c);
        etZcQ = findViewById(R.id.et_zc_q);
        cetZcXq = findViewById(R.id.cet_zc_xq);

        tvSubmit = findViewById(R.id.tv_submit);
        initListener();
    }


    @Override
    public void initData()
    {

        // The id arrives from EnterpriseTypeActivity's submit button as the type the user selected
        // there.
        member_id = getIntent().getStringExtra("member_id");
        // Pre-filled from the stored "phone" value. getEnterpriseInfo replaces it later only if
        // the server returns a non-empty mobile.
        cetShdh.setText(YSPUtils.getString("phone", ""));
        // The region load and the company-info load run concurrently with no ordering between
        // their callbacks.
        getAddress();
        getEnterpriseInfo();

        cetQymc.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // The check runs only when focus leaves the field and the trimmed name is
                // non-empty, so clearing the field never triggers a request.
                if (!hasFocus)
                {
                    String name = cetQymc.getText().toString().trim();
                    if (!TextUtils.isEmpty(name))
                    {
                        check(name);
                    }
                }
            }
        });
    }

    /**
     * Sends the name with the fixed flag "1". Any server status other than 1 shows the server
     * message in a HintRZDialog, while transport failures only show a toast.
     */
    public void check(String company_name)
    {
        MyRequest.checkCompanyName(company_name, "1")
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this)
                {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity)
                    {
                        if (baseEntity.getStatus() != 1)
                        {
                            new HintRZDialog(EnterpriseInfoActivity.this, baseEntity.getMsg()).show();
                        }
                    }

                    @Override
                    protected void onFail(String msg)
                    {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Checks run in a fixed order, and the first failing one shows its toast and returns without a
     * request. For example, a filled name with an empty receiver stops at the receiver check, even
     * if the phone is also empty.
     */
    public void submit()
    {
        String qymc = cetQymc.getText().toString().trim();
        String shr = cetShr.getText().toString().trim();
        String shdh = cetShdh.getText().toString().trim();

        // Stored in the field rather than a local, so the detail text is kept on the activity
        // after each submit attempt.
        zc_xq = cetZcXq.getText().toString().trim();

        if (TextUtils.isEmpty(qymc))
        {
            ToastUtil.toastShortNegative("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(shr))
        {
            ToastUtil.toastShortNegative("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(shdh))
        {
            ToastUtil.toastShortNegative("请输入收货电话");
            return;
        }
        if (!PhoneUtils.isMobileNO(shdh))
        {
            ToastUtil.toastShortNegative("请输入正确的手机号码");
            return;
        }
        // Only the province id is required. A city or district id of 0 passes and is sent as "0".
        if (zc_s == 0)
        {
            ToastUtil.toastShortNegative("请选择注册地址");
            return;
        }

        if (TextUtils.isEmpty(zc_xq))
        {
            ToastUtil.toastShortNegative("请输入注册地址详情");
            return;
        }

        // Read from preferences with default 0 when nothing has been stored.
        int qualification_auth = YSPUtils.getInt("qualification_auth", 0);

        // Ids are turned into strings by concatenation, so a province id of 11 is sent as "11".
        MyRequest.saveCompany(member_id, qymc, shr, shdh, zc_s + "", zc_c + "", zc_q + "", zc_xq, qualification_auth)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this)
                {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity)
                    {
                        // Only status 4022 is treated as a refusal shown in a dialog. Any other
                        // status delivered to onSuccess moves on to EnterpriseActivity.
                        if (baseEntity.getStatus() == 4022)
                        {
                            new HintRZDialog(EnterpriseInfoActivity.this, baseEntity.getMsg()).show();
                        }
                        else
                        {
                            Intent intent = new Intent(EnterpriseInfoActivity.this, EnterpriseActivity.class);
                            // The member id is forwarded under the key "member_type_id".
                            intent.putExtra("member_type_id",member_id);
                            startActivity(intent);
                        }
                    }

                    @Override
                    protected void onFail(String msg)
                    {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Loads the full region tree. It is kept in addressEntivity for the picker dialog and also
     * saved to preferences under "address".
     */
    public void getAddress()
    {
        MyRequest.getAllRegions()
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<ShippingAddressEntivity>(this)
                {
                    @Override
                    protected void onSuccess(ShippingAddressEntivity shippingAddressEntivity)
                    {
                        EnterpriseInfoActivity.this.addressEntivity = shippingAddressEntivity;
                        SPUtil.putObject("address", shippingAddressEntivity);
                    }

                    @Override
                    protected void onFail(String msg)
                    {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Fills the form from recognised business-licence data. It overwrites the name (cursor moved
     * to its end), the three region names and ids, and the detail address. Failures are ignored
     * silently.
     */
    public void OCR()
    {
        MyRequest.OCR(imgUrl)
                .compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<OCREntity>(this)
                {
                    @Override
                    protected void onSuccess(OCREntity ocrEntity)
                    {
                        cetQymc.setText(ocrEntity.getData().getName());
                        cetQymc.setSelection(ocrEntity.getData().getName().length());
                        zc_s = Integer.valueOf(ocrEntity.getData().getProvince_id());
                        zc_c = Integer.valueOf(ocrEntity.getData().getCity_id());
                        zc_q = Integer.valueOf(ocrEntity.getData().getDistrict_id());
                        etZcS.setText(ocrEntity.getData().getProvince_name());
                        etZcC.setText(ocrEntity.getData().getCity_name());
                        etZcQ.setText(ocrEntity.getData().getDistrict_name());

                        cetZcXq.setText(ocrEntity.getData().getAddress());

                        ck_s = Integer.valueOf(ocrEntity.getData().getProvince_id());
                        ck_c = Integer.valueOf(ocrEntity.getData().getCity_id());
                        ck_q = Integer.valueOf(ocrEntity.getData().getDistrict_id());
                    }

                    @Override
                    protected void onFail(String msg)
                    {
                    }
                });
    }

    /**
     * Pre-fills the form from saved company info. Failures are ignored, so the form keeps whatever
     * initData put there.
     */
    public void getEnterpriseInfo()
    {
        MyRequest.companyInfo1()
                .compose(DoTransform.applyScheduler(this, false))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CompanyInfoEntity>(this)
                {
                    @Override
                    protected void onSuccess(CompanyInfoEntity companyInfoEntity)
                    {
                        cetQymc.setText(companyInfoEntity.getData().getName());
                        cetShr.setText(companyInfoEntity.getData().getReceiver());
                        // An empty mobile from the server keeps the phone taken from preferences.
                        if (!TextUtils.isEmpty(companyInfoEntity.getData().getMobile()))
                        {
                            cetShdh.setText(companyInfoEntity.getData().getMobile());
                        }
                        // The region names and ids are applied only when exactly three names come
                        // back. A list of two leaves the region fields and zc_* ids unchanged, so
                        // submit still asks for a region if they were 0.
                        if (companyInfoEntity.getData().getRegister_region_name().size() == 3)
                        {
                            etZcS.setText(companyInfoEntity.getData().getRegister_region_name().get(0));
                            etZcC.setText(companyInfoEntity.getData().getRegister_region_name().get(1));
                            etZcQ.setText(companyInfoEntity.getData().getRegister_region_name().get(2));
                            zc_s = companyInfoEntity.getData().getRegister_province_id();
                            zc_c = companyInfoEntity.getData().getRegister_city_id();
                            zc_q = companyInfoEntity.getData().getRegister_district_id();
                        }

                        cetZcXq.setText(companyInfoEntity.getData().getRegister_address());
                    }

                    @Override
                    protected void onFail(String msg)
                    {
                    }
                });
    }

    /**
     * Either event closes this screen, which lets later steps in the certification flow dismiss
     * it.
     */
    @Override
    public void onEventMainThread(YEventBuses.Event event)
    {
        super.onEventMainThread(event);
        if (event.is("chongchuang") || event.is("tijiao"))
        {
            finish();
        }
    }

    /**
     * Stays null until getAddress succeeds, so the picker gets whatever has loaded by the time it
     * opens.
     */
    ShippingAddressEntivity addressEntivity;

    /**
     * Builds a new dialog on every tap. Its callback writes both the display names and the numeric
     * ids, keeping the text fields and zc_* in step.
     */
    private void addressSelect()
    {
        AddressPickerDialog addressPickerDialog = new AddressPickerDialog(this);
        addressPickerDialog.setCallback((province, city, area, provinceId, cityId, areaId) -> {
            etZcS.setText(province);
            etZcC.setText(city);
            etZcQ.setText(area);
            zc_s = provinceId;
            zc_c = cityId;
            zc_q = areaId;
        });
        addressPickerDialog.setData(addressEntivity);
        addressPickerDialog.show();
    }

    /**
     * The toolbar's right icon opens WebServiceActivity, and the submit button runs the validation
     * in submit.
     */
    private void initListener()
    {
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> startActivity(new Intent(this, WebServiceActivity.class)));

        llZcdz.setOnClickListener(v -> {
            addressSelect();
        });

        etZcS.setOnClickListener(v -> {
            addressSelect();
        });

        etZcC.setOnClickListener(v -> {
            addressSelect();
        });

        etZcQ.setOnClickListener(v -> {
            addressSelect();
        });

        tvSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public int getLayout()
    {
        return R.layout.activity_enterprise_info;
    }

    @Override
    public String initTitle()
    {
        return null;
    }
}
