/*
 * Base RxJava observer for BaseResponse results. A session-expired code triggers a re-login flow;
 * every other code goes to onSuccess. Transport and API errors are shown as a toast before
 * onFailure is called. The re-login state is kept in the shared "is_login", "login" and "token"
 * preferences.
 */
package com.draletia.quanyaotong.core.http;

import android.content.Intent;
import android.util.Log;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.core.app.BaseApplication;
import com.draletia.quanyaotong.core.exception.ApiException;
import com.draletia.quanyaotong.core.http.response.BaseResponse;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class HttpObserver<T extends BaseResponse<?>> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Called for every response whose code is not 40001, including codes that are not success
     * codes.
     */
    protected abstract void onSuccess(T response);

    protected void onFailure() {

    }

    /**
     * Subclasses use this for cleanup after a request. It is skipped when a 40001 response returns
     * early.
     */
    protected abstract void onFinished();

    @Override
    public void onError(Throwable e) {
        Log.e("HttpObserver", "error = " + e.toString());
        // Network exceptions show the localized network_error string, an ApiException shows its
        // own message, and anything else shows a fixed generic text.
        if (e instanceof SocketTimeoutException ||
                e instanceof ConnectException ||
                e instanceof UnknownHostException) {
            ToastUtil.toastShortNegative(BaseApplication.get().getString(R.string.network_error));
        } else if (e instanceof ApiException) {
            ToastUtil.toastShortNegative(e.getMessage());
        } else {
            ToastUtil.toastShortNegative("获取数据异常");
        }
        onFailure();
        onFinished();
    }

    @Override
    public void onNext(T t) {
        // No isSuccess check is made here, so any code other than 40001 reaches onSuccess.
        if (t.getCode() == HttpCode.CODE_40001) {
            // When the user is not logged in, a 40001 response calls neither onSuccess nor the
            // re-login flow, and only onFinished runs.
            if (YSPUtils.getBoolean("is_login", false)) {
                //是否存在 登录界面
                boolean checkLoginActivity = isLoginActivityInStack();
                // A "login" flag of true means the re-login flow has already run, so later 40001
                // responses return here without calling onFinished.
                if (checkLoginActivity) {
                    //存在already在登录界面
                    return;
                }
                Intent intent2 = new Intent(BaseApplication.get(), HomeActivity.class);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an Activity.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.get().startActivity(intent2);
                YEventBuses.post(new YEventBuses.Event("ReLogin").setParams(t.getMsg()));
                // This flag blocks repeated handling, while clearing "is_login" and the token
                // marks the session as ended.
                SPUtil.put(BaseApplication.get(), "login", true);
                YSPUtils.putBoolean("is_login", false);
                //销毁token
                SPUtil.put(BaseApplication.get(), "token", "");
            }
        } else {
            onSuccess(t);
        }
        onFinished();
    }

    @Override
    public void onComplete() {

    }

    /**
     * Reads the "login" preference (default false); it does not inspect the activity stack itself.
     */
    private boolean isLoginActivityInStack() {
        return (boolean) SPUtil.get(BaseApplication.get(), "login", false);
    }

}
