package com.draletia.quanyaotong.core.exception;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Leaves the empty, loading and retry views as their layouts draw them. Screens and fragments
 * hand themselves in; the default needs nothing from them.
 */
public class DefaultExceptionListener implements ExceptionManager.OnExceptionListener {

    public DefaultExceptionListener(Context context) {
    }

    public DefaultExceptionListener(Fragment fragment) {
    }

    @Override
    public void onEmpty(View emptyView) {
    }

    @Override
    public void onLoading(View loadingView) {
    }

    @Override
    public void onRetry(View retryView) {
    }
}
