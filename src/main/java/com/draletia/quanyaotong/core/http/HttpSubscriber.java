/*
 * Abstract RxJava observer for BaseEntity results, bound to an Activity. It maps each response
 * code to onSuccess or onFail, and turns errors into a failure message. A session-expired code,
 * while logged in, runs a re-login flow: it opens HomeActivity, posts a "ReLogin" event, updates
 * the shared preferences and finishes the current activity unless it is HomeActivity. onSubscribe
 * and onComplete do nothing.
 */
package com.draletia.quanyaotong.core.http;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.core.app.BaseApplication;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.exception.ApiException;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class HttpSubscriber<T extends BaseEntity> implements Observer<T> {
    /**
     * Used to start HomeActivity and to finish the screen on session expiry, so it must be
     * non-null when that path runs.
     */
    private Activity activity;

    public HttpSubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("HttpSubscriber", "error = " + throwable.toString());
        if (throwable instanceof SocketTimeoutException ||
                throwable instanceof ConnectException ||
                throwable instanceof UnknownHostException) {
            // Every error ends in onFail. Network exceptions use the localized network_error
            // string; other throwables pass their own message, which may be null.
            onFail(BaseApplication.get().getString(R.string.network_error));
        } else if (throwable instanceof ApiException) {
            onFail(throwable.getMessage());
        } else {
            onFail(throwable.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        t.getClass().toString();
        switch (t.getCode()) {
            // When the user is not logged in, this case returns without calling onSuccess or
            // onFail.
            case HttpCode.CODE_40001:
            //token过期
                if (YSPUtils.getBoolean("is_login", false)) {
                    //是否存在 登录界面
                    boolean checkLoginActivity = isLoginActivityInStack();
                    // The "login" flag set below makes later 40001 responses return here, so the
                    // flow runs once until that flag is reset.
                    if (checkLoginActivity) {
                        //存在already在登录界面
                        return;
                    }
                    LogUtil.i("mylog","调转");
                    Intent intent2 = new Intent(activity, HomeActivity.class);
                    // Started from the held Activity, so no NEW_TASK flag is needed.
                    activity.startActivity(intent2);
                    YEventBuses.post(new YEventBuses.Event("ReLogin").setParams(t.getMsg()));
                    SPUtil.put(BaseApplication.get(), "login", true);
                    YSPUtils.putBoolean("is_login", false);
                    //销毁token
                    SPUtil.put(BaseApplication.get(), "token", "");
                    // HomeActivity is left open because it is the screen just launched; any other
                    // activity is finished.
                    if(activity instanceof HomeActivity){
                        return;
                    }
                    activity.finish();
                }
                return;
            // This list is narrower than HttpCode.isSuccess: codes 410, 411, 412, 425, 426 and 430
            // fall to default and reach onFail.
            case HttpCode.CODE_200:
            case HttpCode.CODE_4001:
            case HttpCode.CODE_4024:
            case HttpCode.CODE_40003:
            case HttpCode.CODE_4010:
            case HttpCode.CODE_4011:
            case HttpCode.CODE_4012:
                onSuccess(t);
                return;
            case 0:
                onFail(t.getMsg());
                LogUtil.i("mylog","失败1："+t.getMsg());
                return;
            case 1002:
                // The toast is shown in addition to whatever the subclass does in onFail.
                ToastUtil.toastShortNegative(t.getMsg());
                // falls through: 1002 is also reported as a failure
            default:
                onFail(t.getMsg());
                LogUtil.i("mylog:","失败："+t.getMsg());
                return;
        }


    }


    @Override
    public void onComplete() {

    }

    /**
     * Receives the server message or the derived error text; it may be null.
     */
    protected abstract void onFail(String msg);

    protected abstract void onSuccess(T t);


    /**
     * Reads the "login" preference flag (default false) instead of checking the activity stack.
     */
    private boolean isLoginActivityInStack() {
        return (boolean) SPUtil.get(BaseApplication.get(), "login", false);
    }

}
