/*
 * Changes the account's bound phone number in two steps on the same screen. While isOne is true,
 * the user enters the number passed in the "phone" extra, gets a code for it, and verifies it with
 * MyRequest.changeYMobile. Success clears the fields and sets isOne to false. In the second step
 * the same fields take the new number and its code, which setNewPhone sends with
 * MyRequest.changeMobile. When that succeeds the user is logged out locally: a "Logout" event is
 * posted, HomeActivity is started, stored preferences and the saved user are cleared, and this
 * screen finishes.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.enums.CodeType;
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher;
import com.draletia.quanyaotong.business.requests.LoginRequest;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.business.widget.CountDownView;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.PhoneUtils;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

/**
 * @decs: 改变手机号码
 */
public class ChangePhoneActivity extends ToolBaseCompatActivity {

    ClearEditText etPhone;
    ClearEditText etVerifyCode;
    CountDownView countDownCode;
    TextView tvLogout;

    /**
     * True during the first step, which verifies the old number, and false once that succeeds.
     * Both the countdown callback and the submit button branch on it.
     */
    boolean isOne = true;
    boolean flag = true;
    /**
     * The old number from the "phone" extra; it is null if the extra is absent. In the first step
     * the trimmed input must equal it before a code is sent.
     */
    String phone = "";

    @Override
    public int getLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("更改关联手机");
        etPhone = (ClearEditText) findViewById(R.id.et_phone);
        etVerifyCode = (ClearEditText) findViewById(R.id.et_verify_code);
        countDownCode = (CountDownView) findViewById(R.id.count_down_code);
        tvLogout = (TextView) findViewById(R.id.tv_logout);
        phone = getIntent().getStringExtra("phone");
        SimpleTextChangeWatcher textWatcher = new SimpleTextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // Enables the submit button only while both the phone and the code are non-empty.
                // The click handlers also disable it while a request runs.
                tvLogout.setEnabled(!(TextUtils.isEmpty(etPhone.getText())
                        || TextUtils.isEmpty(etVerifyCode.getText())));

            }
        };
        etPhone.addTextChangedListener(textWatcher);
        etVerifyCode.addTextChangedListener(textWatcher);
        countDownCode.bindView(etPhone);
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        // onStart runs when the countdown begins and decides whether a code is requested. In the
        // first step, a number other than the old one cancels the countdown. A badly formatted
        // number only shows a toast; that branch does not cancel the countdown.
        countDownCode.setCountDownCallback(new CountDownView.CountDownCallback() {
            @Override
            public void onStart() {
                if (isOne) {
                    if (etPhone.getText().toString().trim().equals(phone)) {
                        etVerifyCode.requestFocus();
                        // This local phone shadows the field and holds the untrimmed text, while
                        // the comparison above used the trimmed text.
                        String phone = etPhone.getText().toString();
                        if (PhoneUtils.isMobileNO(phone)) {
                            etVerifyCode.requestFocus();
                            sendCode(phone);
                        } else {
                            ToastUtil.toastShortNegative("手机号码格式不正确");
                        }
                    } else {
                        ToastUtil.toastShortNegative("请输入原来的手机号码");
                        countDownCode.cancelCountDown();
                    }
                } else {
                    etVerifyCode.requestFocus();
                    String phone = etPhone.getText().toString();
                    if (PhoneUtils.isMobileNO(phone)) {
                        etVerifyCode.requestFocus();
                        sendCode(phone);
                    } else {
                        ToastUtil.toastShortNegative("手机号码格式不正确");
                    }

                }
            }
        });
        initListener();
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData() {
    }

    private void sendCode(String mobile) {
        // Requests a code of type CODE_MODIFY_PHONE. A failure cancels the running countdown as
        // well as showing the message.
        LoginRequest.sendCode(mobile, CodeType.CODE_MODIFY_PHONE)
                .compose(DoTransform.applyScheduler(this, true)).compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        ToastUtil.toastShortPositive(entity.getMsg());
                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        countDownCode.cancelCountDown();
                    }
                });
    }

    public void setNewPhone() {
        // Sends the new number and code, both trimmed. On failure the button is enabled again,
        // because the click handler disabled it before calling here.
        MyRequest.changeMobile(etPhone.getText().toString().trim(), etVerifyCode.getText().toString().trim())
                .compose(DoTransform.applyLoading(this)).compose(bindToLifecycle())
                .subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity entity) {
                        ToastUtil.toastShortPositive(entity.getMsg());
                        YEventBuses.post(new YEventBuses.Event("Logout"));
                        startActivity(new Intent(ChangePhoneActivity.this,
                                HomeActivity.class));
                        // The local clearing runs after HomeActivity is started and before finish;
                        // the saved user is replaced with null.
                        YSPUtils.clearAll();
                        SPUtil.clear(ChangePhoneActivity.this);
                        UserInfoManager.getInstance().saveUser(null);
                        finish();

                    }

                    @Override
                    protected void onFail(String msg) {
                        ToastUtil.toastShortNegative(msg);
                        tvLogout.setEnabled(true);
                    }
                });

    }

    private void initListener() {
        tvLogout.setOnClickListener(v -> {

            if (isOne) {
                // Disabling the button before each request stops a second press while one is
                // running. Each failure path turns it back on.
                tvLogout.setEnabled(false);
                MyRequest.changeYMobile(etPhone.getText().toString().trim(), etVerifyCode.getText().toString().trim())
                        .compose(DoTransform.applyLoading(this)).compose(bindToLifecycle())
                        .subscribe(new HttpSubscriber<BaseEntity>(this) {
                            @Override
                            protected void onSuccess(BaseEntity entity) {
                                // After this, code requests skip the old-number check. Clearing
                                // both fields runs the watcher, which keeps the button disabled
                                // until the new number and code are entered. Cancelling the
                                // countdown ends the timer started for the old number.
                                isOne = false;
                                etPhone.setText("");
                                etVerifyCode.setText("");
                                etPhone.setHint("请输入新的手机号码");
                                tvLogout.setText("确认修改");
                                etPhone.setFocusable(true);
                                countDownCode.cancelCountDown();
                            }

                            @Override
                            protected void onFail(String msg) {
                                ToastUtil.toastShortNegative(msg);
                                tvLogout.setEnabled(true);
                            }
                        });
            } else {
                tvLogout.setEnabled(false);
                setNewPhone();
            }

        });
    }
}
