/*
 * Lets the user set a new password. The account field is prefilled from UserInfoManager, and the
 * submit button is enabled only while the account and both password fields are non-empty. Tapping
 * submit runs checkArgs, and changePwd sends the request only if the check passes. On success the
 * session is torn down: a "Logout" event is posted, HomeActivity is started, stored preferences
 * and the saved user are cleared, and this screen finishes.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

public class ModifyPwdActivity extends ToolBaseCompatActivity {

    ClearEditText cet_username;
    ClearEditText etPwd;
    AppCompatCheckedTextView ctvPwdVisible;
    ClearEditText etPwdConfirm;
    AppCompatCheckedTextView ctvPwdConfirmVisible;
    Button btnComplete;

    /**
     * Starts empty and is refreshed from the field by checkArgs right before each request.
     */
    String account = "";

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("修改密码");

        cet_username = (ClearEditText) findViewById(R.id.cet_username);
        etPwd = (ClearEditText) findViewById(R.id.et_pwd);
        ctvPwdVisible = (AppCompatCheckedTextView) findViewById(R.id.ctv_pwd_visible);
        etPwdConfirm = (ClearEditText) findViewById(R.id.et_pwd_confirm);
        ctvPwdConfirmVisible = (AppCompatCheckedTextView) findViewById(R.id.ctv_pwd_confirm_visible);
        btnComplete = (Button) findViewById(R.id.btn_complete);

        SimpleTextChangeWatcher textWatcher = new SimpleTextChangeWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // One watcher serves all three fields, so editing any of them re-evaluates the
                // button; whitespace-only input still counts as non-empty here.
                btnComplete.setEnabled(!TextUtils.isEmpty(etPwd.getText()) && !TextUtils.isEmpty(etPwdConfirm.getText()) && !TextUtils.isEmpty(cet_username.getText()));
            }

        };

        cet_username.addTextChangedListener(textWatcher);
        etPwdConfirm.addTextChangedListener(textWatcher);
        etPwd.addTextChangedListener(textWatcher);

        // Setting the text fires the watcher once, but the button stays disabled until both
        // passwords are typed.
        account = UserInfoManager.getInstance().getAccount();
        cet_username.setText(account);
        cet_username.setSelection(account.length());

        initListener();
    }

    private void changePwd() {

        // Disabled while the request runs so repeated taps can't send it twice; both callbacks
        // turn it back on.
        btnComplete.setEnabled(false);
        // Trimmed values are sent, while checkArgs compares the untrimmed text, so 'abc123 '
        // against 'abc123' is rejected before this point.
        MyRequest.changePassword(etPwd.getText().toString().trim(), etPwdConfirm.getText().toString().trim(), account)
                .compose(DoTransform.applyLoading(this))
                .compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {

                        ToastUtil.toastShortPositive(baseEntity.getMsg());
                        btnComplete.setEnabled(true);

                        // The logout event is posted and HomeActivity started before local data is
                        // cleared; the stored user is set to null last, and then the screen
                        // closes.
                        YEventBuses.post(new YEventBuses.Event("Logout"));
                        ModifyPwdActivity.this.startActivity(new Intent(ModifyPwdActivity.this, HomeActivity.class));

                        YSPUtils.clearAll();
                        SPUtil.clear(ModifyPwdActivity.this);
                        UserInfoManager.getInstance().saveUser(null);

                        finish();
                    }

                    @Override
                    protected void onFail(String msg) {

                        btnComplete.setEnabled(true);
                        ToastUtil.toastShortNegative(msg);
                    }
                });


    }

    @Override
    public String initTitle() {
        return null;
    }


    /**
     * This also refreshes account from the field. Only the minimum of 6 is checked, on trimmed
     * length, so leading and trailing spaces don't count.
     */
    private boolean checkArgs() {
        account = cet_username.getText().toString().trim();

        if (etPwd.getText().toString().trim().length() < 6) {
            ToastUtil.toastShortNegative("密码要求6-16位");
            return false;
        }
        if (etPwdConfirm.getText().toString().trim().length() < 6) {
            ToastUtil.toastShortNegative("密码要求6-16位");
            return false;
        }
        if (!etPwdConfirm.getText().toString().equals(etPwd.getText().toString())) {
            ToastUtil.toastLongNegative("输入的密码不一致，请重新输入");
            return false;
        }

        return true;
    }

    private void updatePwdStatus(AppCompatCheckedTextView pwdVisible, AppCompatEditText editText) {


        // The checked state is toggled first, so being checked after the toggle means the password
        // is now shown.
        pwdVisible.setChecked(!pwdVisible.isChecked());
        if (pwdVisible.isChecked()) {
            pwdVisible.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see, 0, 0, 0);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            pwdVisible.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_see_cancel, 0, 0, 0);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
        editText.setSelection(editText.getText().length());//光标在文本末尾

    }


    private void initListener() {
        ctvPwdVisible.setOnClickListener(v -> {

            updatePwdStatus(ctvPwdVisible,etPwd);
        });
        ctvPwdConfirmVisible.setOnClickListener(v -> {

            updatePwdStatus(ctvPwdConfirmVisible,etPwdConfirm);
        });

        // Validation runs before each request; a failed check shows its own toast and sends
        // nothing.
        btnComplete.setOnClickListener(v -> {

            if (checkArgs()) {
                changePwd();
            }
        });
    }

}
