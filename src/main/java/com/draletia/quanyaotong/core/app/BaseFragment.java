/*
 * Gives fragments a binding and event-bus registration whose lifetime matches the view's. It also
 * offers helpers for starting screens, checking permissions and showing loading and permission
 * dialogs. Registration happens in onViewCreated and ends in onDestroyView, so a fragment whose
 * view is recreated from the back stack registers and unregisters once per view. Both dialogs are
 * created lazily and reused across calls.
 */
package com.draletia.quanyaotong.core.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.draletia.quanyaotong.business.dialogs.LoadingProgress;
import com.draletia.quanyaotong.business.dialogs.PermissionDialog;
import com.draletia.quanyaotong.core.util.ViewBindingUtil;
import com.draletia.quanyaotong.core.util.YEventBuses;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the view-binding fragments; VB is the binding class, inflated from the generic
 * argument. onCreate runs initActivityResult(); once the view exists the fragment registers on
 * the event bus and runs initView(Bundle), initListener() and initData() in that order. It
 * unregisters when the view is destroyed.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends RxFragment {

    /**
     * Set in onCreateView, so it is usable from initView onward and refers to the current view's
     * widgets.
     */
    public VB binding;
    public FragmentActivity mActivity;
    public Context mContext;
    private LoadingProgress loadingProgress;
    private PermissionDialog permissionDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The host activity exists once the fragment is attached, so requireActivity() returns it
        // here.
        mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers must be registered before the fragment is started. onCreate runs once per
        // instance, unlike the view callbacks, so each launcher is registered only once.
        initActivityResult();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewBindingUtil.inflateBinding(this, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only after the view exists, so handlers running on the main thread can use
        // the binding's views.
        YEventBuses.register(this);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, so no event reaches the fragment while its views are being
        // torn down. The loading dialog is closed at the same point.
        YEventBuses.unregister(this);
        dismissLoadingDialog();
        super.onDestroyView();
    }

    /**
     * Registers activity result launchers; runs before the fragment is started.
     */
    protected void initActivityResult() {
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected void initListener() {
    }

    protected abstract void initData();

    /**
     * Every event posted through YEventBuses while the view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(YEventBuses.Event event) {
    }

    public void startActivity(Class<?> activityClass) {
        // Uses mContext, so it works only after onAttach.
        startActivity(new Intent(mContext, activityClass));
    }

    protected boolean hasPermissions(String... permissions) {
        // Every permission must be granted; the first missing one returns false at once. An empty
        // list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Explains why a permission is needed; the callback learns whether the user agreed.
     */
    protected void showPermissionDialog(String message, PermissionDialog.Callback callback) {
        // Created once and reused. Each show passes the message and callback again.
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog(mContext);
        }
        permissionDialog.show(message, callback);
    }

    public void showLoadingDialog(boolean cancelable) {
        if (loadingProgress == null) {
            // Built on the host activity, since a dialog window needs an activity context, and
            // kept for later calls.
            loadingProgress = new LoadingProgress(mActivity);
        }
        loadingProgress.setCancelable(cancelable);
        // Repeated calls while the dialog is showing do not show it twice, though setCancelable
        // still updates it.
        if (!loadingProgress.isShowing()) {
            loadingProgress.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingProgress != null && loadingProgress.isShowing()) {
            loadingProgress.dismiss();
        }
    }
}
