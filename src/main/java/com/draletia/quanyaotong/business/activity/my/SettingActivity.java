/*
 * Settings screen. initUI binds the views, shows the app version, the saved user's avatar and the
 * current cache size, then wires click handlers that open account, feedback and web pages, clear
 * the cache, or log out. Logout sends the JPush registration ID to the server. Only after that
 * call succeeds does it post a "Logout" event, clear both preference stores, delete the cache and
 * files directories and two WebView databases, store a null user and sign out of IM before
 * closing. The avatar is set again from the same userEntity whenever an "update_head" event
 * arrives.
 */
package com.draletia.quanyaotong.business.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.WebActivity;
import com.draletia.quanyaotong.business.entities.UserEntity;
import com.draletia.quanyaotong.business.requests.MyRequest;
import com.draletia.quanyaotong.business.util.AppUtil;
import com.draletia.quanyaotong.business.util.ImUtil;
import com.draletia.quanyaotong.business.util.UserInfoManager;
import com.draletia.quanyaotong.component.dialog.DialogHelper;
import com.draletia.quanyaotong.core.app.BaseEntity;
import com.draletia.quanyaotong.core.app.ToolBaseCompatActivity;
import com.draletia.quanyaotong.core.http.DoTransform;
import com.draletia.quanyaotong.core.http.HttpSubscriber;
import com.draletia.quanyaotong.core.util.CacheUtil;
import com.draletia.quanyaotong.core.util.SPUtil;
import com.draletia.quanyaotong.core.util.ToastUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;
import com.draletia.quanyaotong.core.util.YSPUtils;

/**
 * 设置
 */
public class SettingActivity extends ToolBaseCompatActivity {

    SimpleDraweeView sdv;
    /**
     * Shared by the three web-page handlers; each click builds a new Intent with its own title and
     * url extras before starting it.
     */
    Intent intent;
    TextView tv_banbenhao;
    TextView tvClearCacheIv;
    TextView tv_yjfk_iv;
    /**
     * Read once in initUI and may be null when no user is saved, so each avatar update checks it
     * first.
     */
    UserEntity userEntity;

    @Override
    public void initUI(Bundle savedInstanceState) {
        setToolTitle("设置");

        sdv = (SimpleDraweeView) findViewById(R.id.sdv);
        tv_banbenhao = (TextView) findViewById(R.id.tv_banbenhao);
        tv_yjfk_iv = (TextView) findViewById(R.id.tv_yjfk_iv);
        tvClearCacheIv = (TextView) findViewById(R.id.tv_clear_cache_iv);

        tv_banbenhao.setText(AppUtil.getVersionName(this));
        userEntity = UserInfoManager.getInstance().getUserEntity();
        if (userEntity != null) {
            sdv.setImageURI(userEntity.getData().getAvatar());
        }
        // The size text is read on open and read again after a clear, so the label shows the size
        // left after clearing.
        tvClearCacheIv.setText(CacheUtil.getTotalCacheSize(this));
        initListener();
    }

    @Override
    public void initData() {


    }

    public void logout() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so the callbacks
        // below run only while the screen is alive.
        MyRequest.logout(JPushInterface.getRegistrationID(this)).compose(DoTransform.applyScheduler(this, true))
                .compose(bindToLifecycle()).subscribe(new HttpSubscriber<BaseEntity>(this) {
            // All local cleanup happens only here; on failure the stored session is left as it was
            // and the server message is shown instead.
            @Override
            protected void onSuccess(BaseEntity baseEntity) {
                YEventBuses.post(new YEventBuses.Event("Logout"));
                startActivity(new Intent(SettingActivity.this, HomeActivity.class));
                YSPUtils.clearAll();
                SPUtil.clear(SettingActivity.this);
                // deleteDir removes both app-private directories recursively, including the
                // directories themselves.
                deleteDir(getCacheDir());
                deleteDir(getFilesDir());
                deleteDatabase("WebView.db");
                deleteDatabase("WebViewCache.db");
                UserInfoManager.getInstance().saveUser(null);
                ImUtil.INSTANCE.logoutIm();
                finish();

            }

            @Override
            protected void onFail(String message) {
                ToastUtil.toastShortNegative(message);
            }
        });
    }

    @Override
    public void onEventMainThread(YEventBuses.Event event) {
        // Calls super first so base-class event handling still runs before the avatar check.
        super.onEventMainThread(event);
        if (event.is("update_head")) {
            // Uses the userEntity captured in initUI rather than fetching the user again.
            if (userEntity != null)
                sdv.setImageURI(userEntity.getData().getAvatar());
        }
    }

    private void initListener() {
        findViewById(R.id.cl_zhanghao).setOnClickListener(view -> {
            startActivity(new Intent(SettingActivity.this, AccountAndSecurityActivity.class));
        });
        findViewById(R.id.tv_yjfk).setOnClickListener(view -> {
            startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));

        });
        // The feedback label and its neighbouring view both open FeedbackActivity.
        findViewById(R.id.tv_yjfk_iv).setOnClickListener(view -> {
            startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));

        });
        findViewById(R.id.btn_logout).setOnClickListener(view -> {
            logout();
        });

        findViewById(R.id.tv_kefudianhao).setOnClickListener(view -> {
            intent = new Intent(SettingActivity.this, WebActivity.class);
            intent.putExtra("title", "关于我们");
            intent.putExtra("url", "app/v1/h5/about");
            startActivity(intent);
        });

        findViewById(R.id.clServiceAgreement).setOnClickListener(view -> {
            intent = new Intent(SettingActivity.this, WebActivity.class);
            intent.putExtra("title", "用户注册协议");
            intent.putExtra("url", "app/v1/h5/registerAgreement");
            startActivity(intent);
        });

        findViewById(R.id.clPrivacyPolicy).setOnClickListener(view -> {
            intent = new Intent(SettingActivity.this, WebActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "app/v1/h5/privacyPolicy");
            startActivity(intent);
        });

        findViewById(R.id.ll_clear_cache).setOnClickListener(view -> {
            // The clear runs synchronously on the main thread after the user confirms, between
            // showing and dismissing the loading dialog, and the size label is then re-read.
            DialogHelper.showDialog(SettingActivity.this, "确定删除本地缓存？", null, v -> {
                showLoadingDialog(false);
                CacheUtil.clearAllCache(this);
                dismissLoadingDialog();
                tvClearCacheIv.setText(CacheUtil.getTotalCacheSize(this));
            });
        });
    }

    /**
     * Depth-first delete: children go first because File.delete fails on a non-empty directory.
     * Child results are ignored, and the return value is true only if dir itself was removed. Null
     * gives false, and a plain file is simply deleted.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
        }
        return dir != null && dir.delete();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public String initTitle() {
        // Returns null; the visible title comes from setToolTitle in initUI.
        return null;
    }

}
