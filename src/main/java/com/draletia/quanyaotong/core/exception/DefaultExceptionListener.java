package com.draletia.quanyaotong.core.exception;

import android.content.Context;
import android.view.View;

/**
 * Leaves the empty, loading and retry views as their layouts draw them.
 */
public class DefaultExceptionListener implements ExceptionManager.OnExceptionListener {

    protected final Context context;

    public DefaultExceptionListener(Context context) {
        this.context = context;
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
