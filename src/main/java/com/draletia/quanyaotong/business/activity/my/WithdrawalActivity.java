/*
 * Lets the user withdraw part of the wallet balance. initUI reads a WalletEntity from the intent
 * extra "data" and shows the bank name and balances from it. A text watcher limits the amount
 * field to two decimals, and the "all" button fills in the withdrawable balance. tixian checks the
 * typed amount, sends it with MyRequest.withdraw, and on success posts a "gengxin" event on
 * YEventBuses, shows the server message and closes the screen.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.entities.WalletEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

/**
 * 余额提现
 */
public class WithdrawalActivity extends ToolBaseCompatActivity {

    ConstraintLayout clTop;
    TextView tv_yinghang;
    TextView tvDzyhk;

    /**
     * Comes from the intent in initUI, which reads its data and bank info with no null checks, so
     * the caller must pass a fully filled entity under "data".
     */
    WalletEntity walletEntity;

    TextView tvTxje;
    ClearEditText et;
    TextView tvYuer;
    TextView tvTixian;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("余额提现");
        walletEntity = (WalletEntity) getIntent().getSerializableExtra("data");
        tv_yinghang = findViewById(R.id.tv_yinhang);
        tvDzyhk = findViewById(R.id.tv_dzyhk);
        clTop = findViewById(R.id.cl_top);
        tvTxje = findViewById(R.id.tv_txje);
        et = findViewById(R.id.et);
        tvYuer = findViewById(R.id.tv_yuer);
        tvTixian = findViewById(R.id.tv_tixian);
        tv_yinghang.setText(walletEntity.getData().getBank_info().getOpen_bank());
        tvYuer.setText("账户余额￥" + walletEntity.getData().getBalance() + "，其中可提现金额￥" + walletEntity.getData().getWithdraw_balance());
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the input to at most two digits after the point: for "12.345" the point is
                // at index 2, 2 + 3 = 5 < 6, so it becomes substring(0, 5) = "12.34". The setText
                // call fires this method again, but the shorter text fails the length check, so it
                // stops there.
                String s1 = s.toString();
                if (s1.contains(".")) {
                    if (s1.indexOf(".") + 3 < s1.length()) {
                        s1 = s1.substring(0, s1.indexOf(".") + 3);
                        et.setText(s1);
                        //将光标移至文字末尾
                        et.setSelection(s1.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initListener();
    }

    public void tixian() {
        // The empty check runs first, so the parse below only sees non-empty text.
        if (TextUtils.isEmpty(et.getText().toString())) {
            ToastUtil.toastShortNegative("请输入提现金额");
            return;
        }
        // The float is only used for checking; the request sends the field text exactly as typed,
        // so "12.50" goes out as "12.50".
        float mm;
        try {
            mm = Float.parseFloat(et.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.toastShortNegative("请输入提现金额");
            return;
        }
        LogUtil.i("mylog", "" + mm);
        // Rejects zero and negative amounts, such as "0" or "0.00", before any request is made.
        if (mm <= 0) {
            ToastUtil.toastShortNegative("提现金额请大于0");
            return;
        }
        // The subscription is bound to the activity lifecycle, and the scheduler setup is done by
        // DoTransform with this activity passed in.
        MyRequest.withdraw(et.getText().toString()).
                compose(DoTransform.applyScheduler(this, true)).
                compose(bindToLifecycle()).
                subscribe(new HttpSubscriber<BaseEntity>(this) {
                    @Override
                    protected void onSuccess(BaseEntity baseEntity) {
                        // The event is posted before finish(), while this activity is still alive.
                        YEventBuses.post(new YEventBuses.Event("gengxin"));
                        ToastUtil.toastShortPositive(baseEntity.getMsg());
                        WithdrawalActivity.this.finish();
                    }

                    @Override
                    protected void onFail(String message) {
                        ToastUtil.toastShortNegative(message);
                    }
                });

    }

    private void initListener() {
        findViewById(R.id.tv_all_tixian).setOnClickListener(v -> {
            // The withdrawable balance is a String, so it fills the field directly, and its length
            // puts the cursor at the end; a value with more than two decimals is cut by the text
            // watcher.
            et.setText(walletEntity.getData().getWithdraw_balance());
            et.setSelection(walletEntity.getData().getWithdraw_balance().length());
        });
        tvTixian.setOnClickListener(v -> {
            tixian();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initData() {

    }

    @Override
    public String initTitle() {
        return null;
    }

}
