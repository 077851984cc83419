/*
 * Shows a company information form that the user completes and submits to the server, in one of
 * two modes. With the intent extra "alter" true it is edit mode, where the entity comes from the
 * "data" extra. Otherwise getData fetches it from MyRequest.companyInfo. Either way showInfo
 * copies it into the form. The region comes in through an "address" event handled by
 * onEventMainThread, and the company type comes from the EnterpriseChooseDialog callback into
 * selectedEnterpriseId. submitData checks the fields, builds a JSON body and calls
 * MyRequest.editCompany; on success, edit mode posts events and closes, while first-time mode
 * opens EnterpriseActivity.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.dialogs.EnterpriseChooseDialog;
import com.draletia.quanyaotong.business.dialogs.HomeAddressDialog;
import com.draletia.quanyaotong.business.entities.AddressEnitity;
import com.draletia.quanyaotong.business.entities.CompanyInfoEntity;
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import java.util.ArrayList;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @decs: 认证填写
 */
public class CertificationActivity extends ToolBaseCompatActivity {

    /**
     * Filled from the "data" extra in edit mode or by getData() otherwise, and shown in the form
     * by showInfo().
     */
    CompanyInfoEntity companyInfoEntity;
    /**
     * The region names and ids stay empty until an "address" event or the loaded info sets them.
     * An empty sheng_id is what submitData() treats as "no region chosen".
     */
    String sheng_name = "";
    String shi_name = "";
    String qu_name = "";
    String sheng_id = "";
    String shi_id = "";
    String qu_id = "";
    /**
     * The province, city and district lists from the last "address" event. areaClick hands them,
     * with the current names and ids, to HomeAddressDialog once dataSheng is non-empty.
     */
    ArrayList<AddressEnitity.DataBean> dataSheng = new ArrayList<>();
    ArrayList<AddressEnitity.DataBean> dataShi = new ArrayList<>();
    ArrayList<AddressEnitity.DataBean> dataQu = new ArrayList<>();
    Button btnNext;
    ClearEditText etCompany;
    AppCompatTextView tvEnterprises;
    AppCompatTextView tvArea;
    ClearEditText etAddress;
    ConstraintLayout cl_buzh;
    ClearEditText et_lxr;
    ClearEditText et_lxhm;

    /**
     * Id of the company type picked in EnterpriseChooseDialog; 0 means nothing picked yet, and
     * submitData rejects that. Only the dialog callback sets it, never the loaded info, so even in
     * edit mode a type must be chosen before submitting.
     */
    private int selectedEnterpriseId = 0;
    /**
     * Set from the "alter" extra. It decides where the info comes from, the button label, and what
     * happens after a successful submit.
     */
    boolean isAlter = false;

    @Override
    public int getLayout() {
        return R.layout.activity_fill_certification;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        isAlter = getIntent().getBooleanExtra("alter", false);
        etCompany = (ClearEditText) findViewById(R.id.et_company);
        tvEnterprises = (AppCompatTextView) findViewById(R.id.tv_enterprises);
        tvArea = (AppCompatTextView) findViewById(R.id.tv_area);
        etAddress = (ClearEditText) findViewById(R.id.et_address);
        cl_buzh = (ConstraintLayout) findViewById(R.id.ll_buzu);
        et_lxr = (ClearEditText) findViewById(R.id.et_lxr);
        et_lxhm = (ClearEditText) findViewById(R.id.et_lxhm);
        btnNext = (Button) findViewById(R.id.btn_next);
        // In edit mode the caller supplies the entity, so no request is made here. Otherwise
        // getData fills the form later, when the response arrives.
        if (isAlter) {
            companyInfoEntity = (CompanyInfoEntity) getIntent().getSerializableExtra("data");
            showInfo();
            btnNext.setText("提交");
        } else {
            getData();
        }

        // One watcher shared by the four required inputs: the button is enabled only while the
        // name, company type text, region text and address are all non-empty. Contact and phone
        // are not part of this check; submitData checks them.
        SimpleTextChangeWatcher textWatcher = new SimpleTextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                btnNext.setEnabled(!(
                        TextUtils.isEmpty(etCompany.getText().toString())
                                || TextUtils.isEmpty(tvEnterprises.getText().toString())
                                || TextUtils.isEmpty(tvArea.getText().toString())
                                || TextUtils.isEmpty(etAddress.getText().toString())));
            }
        };
        etCompany.addTextChangedListener(textWatcher);
        tvEnterprises.addTextChangedListener(textWatcher);
        tvArea.addTextChangedListener(textWatcher);
        etAddress.addTextChangedListener(textWatcher);
        // The button starts enabled even with empty fields, because the watcher only acts at the
        // first text change. submitData still rejects incomplete input with a specific toast.
        btnNext.setEnabled(true);
        initListener();
    }

    @Override
    public void initData() {
        setToolTitle("企业信息");
        setToolRightImage(R.mipmap.ic_my_contactus);
    }

    @Override
    protected void onToolbarRightClick(View v) {
        // Keeps the base class handling, then opens WebServiceActivity from the toolbar's right
        // icon.
        super.onToolbarRightClick(v);
        startActivity(new Intent(CertificationActivity.this, WebServiceActivity.class));
    }

    public void getData() {
        // bindToLifecycle ties the subscription to this activity's lifecycle. On success the
        // result replaces companyInfoEntity and is shown; on failure only a toast appears and the
        // form keeps its current content.
        MyRequest.companyInfo().compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<CompanyInfoEntity>(this) {
                    @Override
                    protected void onSuccess(CompanyInfoEntity entity) {
                        companyInfoEntity = entity;
                        showInfo();
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });
    }

    /**
     * Fills the name, contact, phone, registered region and address. The company type is not part
     * of this info, so it is still chosen in the form.
     */
    private void showInfo() {
        if (companyInfoEntity == null || companyInfoEntity.getData() == null) {
            return;
        }
        CompanyInfoEntity.DataBean info = companyInfoEntity.getData();
        etCompany.setText(info.getName());
        et_lxr.setText(info.getReceiver());
        et_lxhm.setText(info.getMobile());
        // The region is filled only when exactly three names come back, one each for sheng_name,
        // shi_name and qu_name. For example, a list of A, B and C shows "A / B / C". Any other
        // size leaves the ids empty, so submitData asks for a region. The numeric ids become
        // strings through + "".
        if (info.getRegister_region_name() != null && info.getRegister_region_name().size() == 3) {
            sheng_name = info.getRegister_region_name().get(0);
            shi_name = info.getRegister_region_name().get(1);
            qu_name = info.getRegister_region_name().get(2);
            tvArea.setText(sheng_name + " / " + shi_name + " / " + qu_name);
            sheng_id = info.getRegister_province_id() + "";
            shi_id = info.getRegister_city_id() + "";
            qu_id = info.getRegister_district_id() + "";
        }
        etAddress.setText(info.getRegister_address());
    }

    /**
     * Checks in a fixed order and stops at the first failure with a toast: name, company type id,
     * contact, phone, region id, then address. Only sheng_id is tested for the region, because
     * showInfo and the "address" event set all three ids together.
     */
    public void submitData() {
        if (TextUtils.isEmpty(etCompany.getText().toString())) {
            ToastUtil.toastShortNegative("请输入企业名称");
            return;
        }
        if (selectedEnterpriseId == 0) {
            ToastUtil.toastShortNegative("请选择经营企业");
            return;
        }
        if (TextUtil.isEmpty(et_lxr.getText().toString())) {
            ToastUtil.toastShortNegative("请输入联系人");
            return;
        }
        if (TextUtil.isEmpty(et_lxhm.getText().toString())) {
            ToastUtil.toastShortNegative("请输入联系号码");
            return;
        }
        if (TextUtils.isEmpty(sheng_id)) {
            ToastUtil.toastShortNegative("请选择注册区域");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString())) {
            ToastUtil.toastShortNegative("请输入详情地址");
            return;
        }

        JSONObject params = new JSONObject();
        // The ids go into the body as strings. A JSONException from put is only printed, and the
        // request is still sent with whatever was added before it.
        try {
            params.put("name", etCompany.getText().toString());
            params.put("address", etAddress.getText().toString());
            params.put("contact", et_lxr.getText().toString());
            params.put("mobile", et_lxhm.getText().toString());
            params.put("province_id", sheng_id);
            params.put("city_id", shi_id);
            params.put("district_id", qu_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The company type id goes as a separate string argument, not inside the JSON body.
        MyRequest.editCompany(params.toString(), selectedEnterpriseId + "").compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {

                        // Edit mode posts the "my" and "submitSucess" events and closes this
                        // screen. First-time mode keeps it open and starts EnterpriseActivity with
                        // type 1 and the chosen type id as a string.
                        if (isAlter) {
                            ToastUtil.toastShortPositive(entity.getMsg());
                            YEventBuses.post(new YEventBuses.Event("my"));
                            YEventBuses.post(new YEventBuses.Event("submitSucess"));
                            finish();
                        } else {
                            Intent intent = new Intent(CertificationActivity.this,
                                    EnterpriseActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("member_type_id", selectedEnterpriseId + "");
                            startActivity(intent);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                    }
                });

    }

    @Subscribe
    @Override
    public void onEventMainThread(YEventBuses.Event e) {
        // The "address" event carries nine params in this order: three names, three ids, then the
        // three lists. They are cast without checks, so any sender must keep that order and those
        // types. A "gb" event only closes this screen.
        if (e.is("address")) {
            sheng_name = (String) e.getParams(0);
            shi_name = (String) e.getParams(1);
            qu_name = (String) e.getParams(2);
            tvArea.setText(sheng_name + " / " + shi_name + " / " + qu_name);

            sheng_id = (String) e.getParams(3);
            shi_id = (String) e.getParams(4);
            qu_id = (String) e.getParams(5);

            dataSheng = (ArrayList) e.getParams(6);
            dataShi = (ArrayList) e.getParams(7);
            dataQu = (ArrayList) e.getParams(8);

        } else if (e.is("gb")) {
            finish();
        }
    }

    private void areaClick() {
        // After an "address" event has supplied lists, the dialog gets them along with the current
        // selection. Before that, it is opened with only the context.
        if (dataSheng.size() > 0) {
            new HomeAddressDialog(this, dataSheng, dataShi, dataQu, sheng_name, shi_name, qu_name,
                    sheng_id, shi_id, qu_id)
                    .show();
        } else {
            new HomeAddressDialog(this).show();
        }
    }

    private void enterpriseClick() {
        // Passes the current selectedEnterpriseId, which is 0 before any pick. The callback stores
        // the picked entity's id and shows its name; setting that text also runs the enable
        // watcher.
        new EnterpriseChooseDialog().show(getSupportFragmentManager(), selectedEnterpriseId, (position, entity) -> {
            selectedEnterpriseId = entity.getId();
            tvEnterprises.setText(entity.getName());
        });
    }

    private void initListener() {
        // The label, arrow icon and text view of each row all open the same chooser.
        findViewById(R.id.label_enterprises).setOnClickListener(v -> enterpriseClick());
        findViewById(R.id.iv_enterprise_choose).setOnClickListener(v -> enterpriseClick());
        tvEnterprises.setOnClickListener(v -> enterpriseClick());
        findViewById(R.id.label_area).setOnClickListener(v -> areaClick());
        findViewById(R.id.iv_area_choose).setOnClickListener(v -> areaClick());
        tvArea.setOnClickListener(v -> areaClick());

        btnNext.setOnClickListener(v -> submitData());
        // Also opens WebServiceActivity from the toolbar icon, found by its view id.
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> startActivity(new Intent(CertificationActivity.this, WebServiceActivity.class)));
    }

    @Override
    public String initTitle() {
        // Returns null; the title is set with setToolTitle in initData.
        return null;
    }
}
