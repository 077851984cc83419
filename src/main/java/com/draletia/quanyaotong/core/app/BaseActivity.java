package com.draletia.quanyaotong.core.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.dialogs.LoadingProgress;
import com.draletia.quanyaotong.core.util.ViewBindingUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * Base of the view-binding screens; VB is the screen's binding class, inflated from the generic
 * argument. onCreate runs initActivityResult(), sets the binding's root as content, registers on
 * the event bus, then runs initView(Bundle), initListener() and initData() in that order.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends RxAppCompatActivity {

    public VB binding;
    public Context mContext;
    /**
     * Scratch parameters of the screen's next request; clearParamsMap() empties it.
     */
    public HashMap<String, String> httpParamsMap = new HashMap<>();
    private LoadingProgress loadingProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        initActivityResult();
        binding = ViewBindingUtil.inflateBinding(this, getLayoutInflater());
        setContentView(binding.getRoot());
        YEventBuses.register(this);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        YEventBuses.unregister(this);
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Registers activity result launchers; runs first, before the screen is started.
     */
    protected void initActivityResult() {
    }

    protected abstract void initView(Bundle savedInstanceState);

    /**
     * The toolbar's back icon, where the layout has one, closes the screen.
     */
    protected void initListener() {
        View back = findViewById(R.id.iv_toolbar_left);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    protected abstract void initData();

    /**
     * Every event posted through YEventBuses while the screen exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YEventBuses.Event event) {
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void startActivityForResult(ActivityResultLauncher<Intent> launcher, Intent intent) {
        launcher.launch(intent);
    }

    public void clearParamsMap() {
        httpParamsMap.clear();
    }

    public void showLoadingDialog(boolean cancelable) {
        if (loadingProgress == null) {
            loadingProgress = new LoadingProgress(this);
        }
        loadingProgress.setCancelable(cancelable);
        if (!loadingProgress.isShowing() && !isFinishing()) {
            loadingProgress.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingProgress != null && loadingProgress.isShowing()) {
            loadingProgress.dismiss();
        }
    }
}
