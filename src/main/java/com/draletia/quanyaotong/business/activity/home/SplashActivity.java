/*
 * Splash screen that waits one second, then shows a privacy dialog on first launch or goes
 * straight to HomeActivity. The shared-preference flag "one" records acceptance. Accepting reports
 * consent to the analytics SDK, runs initSdk, stores the flag and then navigates, while declining
 * just closes the screen.
 */
package com.draletia.quanyaotong.business.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.commonsdk.UMConfigure;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.dialogs.PrivacyDialog;
import com.draletia.quanyaotong.core.app.BaseApplication;
import com.draletia.quanyaotong.core.util.YSPUtils;

/**
 * 闪屏 处理
 */
public class SplashActivity extends RxAppCompatActivity {

    /**
     * Kept as a field so onDestroy can drop the delayed post if the screen closes within the
     * one-second delay.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {// 不是任务栈的根 Activity 时直接结束
            finish();
            return;
        }

        handler.postDelayed(() -> {
            if (!YSPUtils.getBoolean("one", false)) {
                showPrivacyDialog();
            } else {
                toMain();
            }

        }, 1000);


    }

    private void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(this);
        dialog.setOnListener(new PrivacyDialog.OnListener() {
            @Override
            public void OnClick() {
                finish();
            }

            @Override
            public void tongyi() {
                // Consent is submitted before initSdk runs, and the flag is stored before
                // navigating, so later launches skip the dialog.
                UMConfigure.submitPolicyGrantResult(SplashActivity.this, true);
                BaseApplication.get().initSdk();

                YSPUtils.putBoolean("one", true);
                toMain();
            }
        });
        dialog.show();
    }

    private void toMain() {
        startActivity(new Intent(SplashActivity.this, HomeActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Finishing the splash keeps the back button from returning to it from the home screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消未执行的任务
        handler.removeCallbacksAndMessages(null);
    }
}
