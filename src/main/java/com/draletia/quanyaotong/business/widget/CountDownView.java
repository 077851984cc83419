/*
 * A checked text view that acts as a send-verification-code button with a countdown. bindView ties
 * it to a phone input, so the button is enabled only while the trimmed input is non-empty. A click
 * validates the number, disables the button, starts a CountDownTimer that rewrites the label on
 * each tick, and then calls the optional callback. The isCountDown flag is shared by the timer and
 * the text watcher, so typing cannot re-enable the button during a countdown.
 */
package com.draletia.quanyaotong.business.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.interfaces.SimpleTextChangeWatcher;
import com.draletia.quanyaotong.core.util.PhoneUtils;
import com.draletia.quanyaotong.core.util.ToastUtil;

/**
 * 倒计时组件
 */
public class CountDownView extends AppCompatCheckedTextView implements View.OnClickListener {

    public static final int DEFAULT_COUNT_DOWN = 60;

    private int mCountDownSecond;

    private CountDownTimer mCountDownTimer;

    private boolean isCountDown = false;

    private EditText editText;

    private CountDownCallback mCallback;

    public interface CountDownCallback {
        void onStart();
    }

    public void setCountDownCallback(CountDownCallback callback) {
        mCallback = callback;
    }

    private String mShowText;
    private String mTimeStrFormat;

    public void cancelCountDown() {
        if (null != mCountDownTimer) {
            // CountDownTimer.cancel does not call onFinish, so onFinish is invoked first to
            // restore the label, clear isCountDown and re-enable the button.
            mCountDownTimer.onFinish();
            mCountDownTimer.cancel();
        }
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);

        // 按样式属性顺序读取：倒计时秒数、显示文字、倒计时格式
        mCountDownSecond = typedArray.getInteger(0, DEFAULT_COUNT_DOWN);
        mShowText = typedArray.getString(1);
        mTimeStrFormat = typedArray.getString(2);

        // Missing string attributes fall back to built-in defaults; the format must hold one %s,
        // which receives the seconds left.
        if (TextUtils.isEmpty(mShowText)) {
            mShowText = "获取验证码";
        }

        if (TextUtils.isEmpty(mTimeStrFormat)) {
            mTimeStrFormat = "重新获取(%ss)";
        }

        setText(mShowText);

        typedArray.recycle();

        setOnClickListener(this);
    }

    public void bindView(EditText editText){
        this.editText = editText;

        if (editText != null) {
            editText.addTextChangedListener(new SimpleTextChangeWatcher(){
                @Override
                public void afterTextChanged(Editable s) {
                    // During a countdown the timer owns the enabled state, and onFinish re-enables
                    // the button whatever the input holds.
                    if(isCountDown){
                        return;
                    }
                    String content = editText.getText().toString().trim();
                    setEnabled(!TextUtils.isEmpty(content));
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        // A click does nothing until bindView has supplied an input, and an empty input is ignored
        // without a message.
        if (null == editText) {
            return;
        }

        String phone = editText.getText().toString();

        if(TextUtils.isEmpty(phone)){
            return;
        }

        if(!PhoneUtils.isMobileNO(phone)){
            ToastUtil.toastShortNegative("手机号码格式不正确");
            return;
        }

        setEnabled(false);

        isCountDown = true;

        // The total time is the seconds times 1000 ms, with a tick every 500 ms so the label is
        // refreshed twice per second.
        mCountDownTimer = new CountDownTimer(mCountDownSecond * 1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds the remaining time down, and adding 1 makes the label
                // count from the full value down to 1: 59,600 ms left shows 60, and 400 ms left
                // shows 1.
                setText(String.format(mTimeStrFormat, (millisUntilFinished / 1000 + 1)));
            }

            @Override
            public void onFinish() {
                setText(mShowText);

                isCountDown = false;

                setEnabled(true);
            }
        };

        mCountDownTimer.start();

        if (null != mCallback) {
            mCallback.onStart();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks once the view leaves the window, so the timer no longer calls setText on
        // a detached view.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
