package com.draletia.quanyaotong.core.app;

import android.os.Bundle;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.draletia.quanyaotong.business.dialogs.LoadingProgress;
import com.draletia.quanyaotong.core.util.YEventBuses;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the layout-id screens. onCreate sets the layout from getLayout(), the title from
 * initTitle() unless null, registers on the event bus, then runs initUI(), initUI(Bundle) and
 * initData() in that order.
 */
public abstract class BaseCompatActivity extends RxAppCompatActivity {

    private LoadingProgress loadingProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        String title = initTitle();
        if (title != null) {
            setTitle(title);
        }
        YEventBuses.register(this);
        initUI();
        initUI(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        YEventBuses.unregister(this);
        dismissLoadingDialog();
        super.onDestroy();
    }

    public abstract int getLayout();

    public abstract String initTitle();

    /**
     * Runs before initUI(Bundle); a base such as ToolBaseCompatActivity looks up its views here.
     */
    public void initUI() {
    }

    public abstract void initUI(Bundle savedInstanceState);

    public abstract void initData();

    /**
     * Every event posted through YEventBuses while the screen exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(YEventBuses.Event event) {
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
