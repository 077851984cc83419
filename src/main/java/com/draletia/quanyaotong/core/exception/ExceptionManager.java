/*
 * Puts a content view inside an ExceptionLayout that switches between the content and loading,
 * empty and retry layouts. The two-argument constructor, used by initialize, takes the content
 * view out of its parent and inserts the wrapper at the same index with the same layout params.
 * The three-argument constructor builds the wrapper without attaching it anywhere. Both start on
 * the content and hand the three state views to the listener once so the caller can bind them. The
 * show methods and hide delegate to the wrapper.
 */
package com.draletia.quanyaotong.core.exception;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.draletia.quanyaotong.R;

public class ExceptionManager {
    private final ExceptionLayout exceptionLayout;

    public static ExceptionManager initialize(View view, OnExceptionListener listener) {
        return new ExceptionManager(view, listener);
    }

    public ExceptionLayout getExceptionLayout() {
        return exceptionLayout;
    }

    /**
     * Layout resource ids come from the overridable getters below, so a subclass can swap any
     * state layout.
     */
    private ExceptionLayout getExceptionLayout(Context context) {
        ExceptionLayout exceptionLayout = new ExceptionLayout(context);
        exceptionLayout.setLoadingView(getLoadingView());
        exceptionLayout.setEmptyView(getEmptyView());
        exceptionLayout.setRetryView(getRetryView());
        return exceptionLayout;
    }

    public ExceptionManager(Context context, View contentView, OnExceptionListener listener) {
        exceptionLayout = getExceptionLayout(context);
        exceptionLayout.setContentView(contentView);
        exceptionLayout.showContent();
        if (listener != null) {
            listener.onEmpty(exceptionLayout.getEmptyView());
            listener.onLoading(exceptionLayout.getLoadingView());
            listener.onRetry(exceptionLayout.getRetryView());
        }
    }

    /**
     * Precondition: contentView must already have a ViewGroup parent.
     */
    public ExceptionManager(View contentView, OnExceptionListener listener) {
        ViewGroup parentView = (ViewGroup) contentView.getParent();
        // Stays 0 if the view is not found among the children.
        int position = 0;
        for (int i = 0; i < parentView.getChildCount(); i++) {
            if (parentView.getChildAt(i) == contentView) {
                position = i;
                break;
            }
        }
        // Read before removal, so the wrapper takes the content's place with identical params.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        ExceptionLayout exceptionLayout = getExceptionLayout(contentView.getContext());
        // Detached first, since Android rejects adding a view that still has a parent to another
        // one.
        parentView.removeView(contentView);
        parentView.addView(exceptionLayout, position, layoutParams);
        exceptionLayout.setContentView(contentView);
        exceptionLayout.showContent();
        if (listener != null) {
            listener.onEmpty(exceptionLayout.getEmptyView());
            listener.onLoading(exceptionLayout.getLoadingView());
            listener.onRetry(exceptionLayout.getRetryView());
        }
        this.exceptionLayout = exceptionLayout;
    }

    public void showEmpty() {
        exceptionLayout.showEmpty();
    }

    public void showRetry() {
        exceptionLayout.showRetry();
    }

    public void showLoading() {
        exceptionLayout.showLoading();
    }

    public void hide() {
        exceptionLayout.showContent();
    }

    /**
     * Default layouts for each state. Override these getters to change them.
     */
    protected int getEmptyView() {
        return R.layout.base_empty;
    }

    protected int getLoadingView() {
        return R.layout.base_loading;
    }

    protected int getRetryView() {
        return R.layout.base_retry;
    }

    public interface OnExceptionListener {
        void onEmpty(View emptyView);

        void onLoading(View loadingView);

        void onRetry(View retryView);

    }
}
