/*
 * Shows custom-layout toasts through the application context from BaseApplication. The positive
 * and negative variants share one static slot, mCustomToast: each cancels whatever toast is held
 * there before building a new one with getToast, so a new message replaces the current one instead
 * of waiting behind it. The int overloads resolve a string resource and delegate to the String
 * versions. toastException and toast build their toasts separately and never store them, so later
 * calls cannot cancel them.
 */
package com.draletia.quanyaotong.core.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.core.app.BaseApplication;

/**
 * 吐司的工具类
 */
public class ToastUtil {

    /**
     * Holds only the last toast shown by the positive and negative methods, and is null after
     * cancelToast.
     */
    private static Toast mCustomToast;// 自定义的Toast

    /**
     * 来一个积极的吐司
     *
     * @param msg 内容
     */
    public static void toastShortPositive(String msg) {
        // Cancelling comes before the empty check, so an empty message still dismisses the toast
        // currently held.
        cancelToast();
        if (TextUtils.isEmpty(msg)) {
            return;// 没写内容没显示
        }

        mCustomToast = getToast(msg, R.mipmap.ic_toast_positive, Toast.LENGTH_SHORT);// 显示时长
        mCustomToast.show();
    }

    /**
     * 来一个积极的吐司
     */
    public static void toastShortPositive(int resId) {
        // An empty resource string returns here before delegating, so unlike the String overload
        // it leaves the current toast on screen.
        String s = BaseApplication.get().getString(resId);
        if (TextUtils.isEmpty(s)) {
            return;// 没写内容没显示
        }
        toastShortPositive(s);
    }

    /**
     * 来一个积极的吐司
     *
     * @param msg 内容
     */
    public static void toastLongPositive(String msg) {
        cancelToast();
        if (TextUtils.isEmpty(msg)) {
            return;// 没写内容没显示
        }

        mCustomToast = getToast(msg, R.mipmap.ic_toast_positive, Toast.LENGTH_LONG);// 显示时长
        mCustomToast.show();
    }

    /**
     * 来一个积极的吐司
     */
    public static void toastLongPositive(int resId) {
        String s = BaseApplication.get().getString(resId);
        if (TextUtils.isEmpty(s)) {
            return;// 没写内容没显示
        }
        toastLongPositive(s);
    }

    /**
     * 来一个消极的吐司
     *
     * @param msg 内容
     */
    public static void toastShortNegative(String msg) {
        cancelToast();
        if (TextUtils.isEmpty(msg)) {
            return;// 没写内容没显示
        }

        mCustomToast = getToast(msg, R.mipmap.ic_toast_negative, Toast.LENGTH_SHORT);// 显示时长
        mCustomToast.show();
    }

    /**
     * 来一个消极的吐司
     */
    public static void toastShortNegative(int resId) {
        String s = BaseApplication.get().getString(resId);
        if (TextUtils.isEmpty(s)) {
            return;// 没写内容没显示
        }
        toastShortNegative(s);
    }

    /**
     * 来一个消极的吐司
     *
     * @param msg 内容
     */
    public static void toastLongNegative(String msg) {
        cancelToast();
        if (TextUtils.isEmpty(msg)) {
            return;// 没写内容没显示
        }

        mCustomToast = getToast(msg, R.mipmap.ic_toast_negative, Toast.LENGTH_LONG);// 显示时长
        mCustomToast.show();
    }

    /**
     * 来一个消极的吐司
     */
    public static void toastLongNegative(int resId) {
        String s = BaseApplication.get().getString(resId);
        if (TextUtils.isEmpty(s)) {
            return;// 没写内容没显示
        }
        toastLongNegative(s);
    }

    /**
     * 创建一个Toast
     *
     * @param msg      文字
     * @param drawable 图片
     * @param length   时长
     * @return 创建好的Toast
     */
    private static Toast getToast(String msg, int drawable, int length) {
        // Built from the application context, so callers that hold no Context can use it.
        Toast toast = new Toast(BaseApplication.get());// 获取Toast实例

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(BaseApplication.get()).inflate(R.layout.toast, null);// 获取布局
        ImageView iv = view.findViewById(R.id.iv);
        TextView tv = view.findViewById(R.id.tv);// 获取控件

        tv.setText(msg);// 写内容
        iv.setImageResource(drawable);// 写图片

        toast.setGravity(Gravity.CENTER, 0, 0);// 居中显示
        toast.setView(view);// 给Toast指定内容
        toast.setDuration(length);// 显示时长

        return toast;
    }

    /**
     * 取消显示Toast
     */
    private static void cancelToast() {
        if (mCustomToast != null) {
            mCustomToast.cancel();
            // Clearing the reference makes the next cancelToast skip a toast that was already
            // cancelled.
            mCustomToast = null;// 取完后置为null
        }
    }

    /**
     * 添加异常Toast
     */
    public static void toastException() {
        Toast toast = new Toast(BaseApplication.get());// 获取Toast实例

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(BaseApplication.get()).inflate(R.layout.toast_exception, null);// 获取布局
        toast.setGravity(Gravity.CENTER, 0, 0);// 居中显示
        toast.setView(view);// 给Toast指定内容
        toast.setDuration(Toast.LENGTH_LONG);// 显示时长
        toast.show(); // 显示Toast
    }


    /**
     * 在底部显示文字Toast
     */
    public static void toast(String msg) {
        Toast toast = new Toast(BaseApplication.get());// 获取Toast实例

        @SuppressLint("InflateParams") View view = LayoutInflater.from(BaseApplication.get()).inflate(R.layout.toast_text_bottom, null);// 获取布局
        TextView tv = view.findViewById(R.id.tv);// 获取控件
        // Unlike the other String methods, this one shows an empty message without checking it.
        tv.setText(msg);// 写内容
        // The y offset lifts the toast 70 dp above the bottom edge, converted to pixels by getDp.
        // At a density of 2.0 that is 140 px.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, getDp(70));
        toast.setView(view);// 给Toast指定内容
        toast.setDuration(Toast.LENGTH_SHORT);// 显示时长
        toast.show(); // 显示Toast
    }

    /**
     * 把dp值转换为px值
     *
     * @param value 要转换的dp值
     * @return 转换后的px值
     */
    private static int getDp(int value) {
        DisplayMetrics d = BaseApplication.get().getResources().getDisplayMetrics();
        // applyDimension multiplies by the display density, and the cast truncates, so 70 dp at
        // density 2.625 gives 183.75, which becomes 183.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, d);
    }
}
