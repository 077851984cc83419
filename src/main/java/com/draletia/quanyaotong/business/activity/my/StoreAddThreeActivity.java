/*
 * Final screen of a store-adding flow: it takes values passed in the launching Intent, collects an
 * account and a password typed twice, checks them and sends everything through
 * MyRequest.addCompany. initUI binds the views, reads the extras and wires the listeners.
 * updateBtnStatus keeps the complete button in step with the three fields, and submit validates
 * before the request. Success posts a "tijiao" event and closes the screen, and a later
 * "chongchuang" event also closes it.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.common.WebServiceActivity;
import com.draletia.quanyaotong.business.dialogs.HintRZDialog;
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

public class StoreAddThreeActivity extends ToolBaseCompatActivity {
    ClearEditText etAccount;
    ClearEditText etPwd;
    ClearEditText etPwdConfirm;
    Button btnComplete;
    CheckedTextView ctvVisible;
    CheckedTextView ctvVisibleTwo;
    /**
     * These empty defaults last only until initUI, where each is replaced by getStringExtra. That
     * call yields null for any key the Intent lacks. The values are never edited here, only
     * forwarded to addCompany.
     */
    String business_type = "";
    String labels_ids = "";
    String edit_json = "";
    String qymc = "";
    String shr = "";
    String shdh = "";
    String zc_s = "";
    String zc_c = "";
    String zc_q = "";
    String zc_xq = "";


    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("新增门店");
        setToolRightImage(R.mipmap.ic_my_contactus);
        etAccount = findViewById(R.id.et_account);
        etPwd = findViewById(R.id.et_pwd);
        etPwdConfirm = findViewById(R.id.et_pwd_confirm);
        btnComplete = findViewById(R.id.btn_complete);
        ctvVisible = findViewById(R.id.ctv_pwd_visible);
        ctvVisibleTwo = findViewById(R.id.ctv_pwd_confirm_visible);
        // One watcher is shared by all three fields, so an edit in any of them rechecks the
        // button.
        SimpleTextChangeWatcher mTextWatcher = new SimpleTextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateBtnStatus();
            }
        };
        etAccount.addTextChangedListener(mTextWatcher);
        etPwd.addTextChangedListener(mTextWatcher);
        etPwdConfirm.addTextChangedListener(mTextWatcher);
        business_type = getIntent().getStringExtra("business_type");
        labels_ids = getIntent().getStringExtra("labels_ids");
        qymc = getIntent().getStringExtra("qymc");
        shr = getIntent().getStringExtra("shr");
        shdh = getIntent().getStringExtra("shdh");
        zc_s = getIntent().getStringExtra("zc_s");
        zc_c = getIntent().getStringExtra("zc_c");
        zc_q = getIntent().getStringExtra("zc_q");
        zc_xq = getIntent().getStringExtra("zc_xq");
        edit_json = getIntent().getStringExtra("edit_json");
        // Text watchers fire only on edits, so this first call sets the starting state, for
        // example disabled when the fields open empty.
        updateBtnStatus();

        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        initListener();
    }


    /**
     * The button is enabled only when all three fields have text. The length and match
     * rules are enforced only in submit().
     */
    public void updateBtnStatus() {
        btnComplete.setEnabled(!TextUtils.isEmpty(etAccount.getText().toString())
                && !TextUtils.isEmpty(etPwd.getText())
                && !TextUtils.isEmpty(etPwdConfirm.getText()));
    }

    public void submit() {
        String account = etAccount.getText().toString();
        String pwd = etPwd.getText().toString();
        String pwdConfirm = etPwdConfirm.getText().toString();


        // The length must be 6 to 16 characters inclusive: 5 is rejected and 16 is accepted. The
        // account text is sent as typed.
        if (pwd.length() < 6 || pwd.length() > 16) {
            ToastUtil.toastShortNegative("请设置6至16位密码");
            return;
        }
        if (!pwd.equals(pwdConfirm)) {
            ToastUtil.toastShortNegative("两次密码不一致");
            return;
        }
        // Appending "" turns a null zc_s, zc_c or zc_q into the text "null", while zc_xq and the
        // other extras are passed unchanged. The password is sent twice, as pwd and pwdConfirm.
        // bindToLifecycle ties the request to this activity's lifecycle.
        MyRequest.addCompany(business_type,labels_ids,qymc,shr,shdh,zc_s + "",zc_c + "",zc_q + "",zc_xq,edit_json,account,pwd,pwdConfirm).compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle()).subscribe(new HttpSubscriber<BaseEntity>(this) {


            @Override
            protected void onSuccess(BaseEntity data) {
                // A status of 4022 only opens HintRZDialog with the server message and leaves the
                // screen open. Every other status reaching onSuccess is treated as done: it shows
                // a toast, broadcasts "tijiao" and finishes.
                if (data.getStatus() == 4022) {
                    new HintRZDialog(StoreAddThreeActivity.this, data.getMsg()).show();
                } else {
                    ToastUtil.toastShortPositive(data.getMsg());
                    YEventBuses.post(new YEventBuses.Event("tijiao"));
                    finish();
                }
            }

            @Override
            protected void onFail(String message) {
                // A failure only shows the message; the typed fields stay, so the user can press
                // the button again.
                ToastUtil.toastShortNegative(message);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public String initTitle() {
        // The visible title comes from setToolTitle in initUI, not from this value.
        return null;
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        super.onEventMainThread(event);
        // super runs first so the base class still handles every event; only "chongchuang" closes
        // this screen.
        if (event.is("chongchuang")) {

            finish();

        }
    }

    private void initListener() {
        // The toolbar's right image, set in initUI, opens WebServiceActivity.
        findViewById(R.id.iv_toolbar_right).setOnClickListener(v -> {
            startActivity(new Intent(this, WebServiceActivity.class));
        });
        // Each click flips the checked state first, then shows the password as plain text with the
        // ic_see icon when checked, or masks it with ic_see_cancel when unchecked. The field
        // starts in whatever mode the layout gives it.
        ctvVisible.setOnClickListener(v -> {

            ctvVisible.setChecked(!ctvVisible.isChecked());
            CheckedTextView mctvVisible = ctvVisible;
            if (mctvVisible.isChecked()) {
                ctvVisible.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see, 0, 0, 0);
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ctvVisible.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see_cancel, 0, 0, 0);
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            ClearEditText mClearEditText = etPwd;
            // Swapping the transformation can reset the cursor, so it is put back after the last
            // character.
            mClearEditText.setSelection(mClearEditText.getText().length());
        });
        // Same toggle for the confirmation field. Its state is separate from the first field's, so
        // one can be visible while the other stays masked.
        ctvVisibleTwo.setOnClickListener(v -> {
            ctvVisibleTwo.setChecked(!ctvVisibleTwo.isChecked());
            CheckedTextView mctvVisible = ctvVisibleTwo;
            if (mctvVisible.isChecked()) {
                ctvVisibleTwo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see, 0, 0, 0);
                etPwdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ctvVisibleTwo.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see_cancel, 0, 0, 0);
                etPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            ClearEditText mClearEditText = etPwdConfirm;
            mClearEditText.setSelection(mClearEditText.getText().length());
        });
    }

    @Override
    public int getLayout() {
        // This layout must hold every id looked up in initUI and initListener, or findViewById
        // returns null and the calls made on those views fail.
        return R.layout.activity_store_add_three;
    }
}
