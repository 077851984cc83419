/*
 * Stacks a content view and three inflated state views as children of one FrameLayout and switches
 * between them by visibility. Each setter removes the previous view of its kind before adding the
 * new one. Every show method goes through all children, making only the requested view VISIBLE and
 * the rest GONE. The getters return the inflated state views so that callers can work with their
 * contents.
 */
package com.draletia.quanyaotong.core.exception;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds a content view and the empty, loading and retry views over it; exactly one of them is
 * visible at a time.
 */
public class ExceptionLayout extends FrameLayout {

    private View contentView;
    private View emptyView;
    private View loadingView;
    private View retryView;

    public ExceptionLayout(Context context) {
        super(context);
    }

    public ExceptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(View view) {
        // The content fills the layout, which took over the content's place and size.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // replace removes the old content first, so the layout holds at most one content view.
        contentView = replace(contentView, view);
    }

    public void setEmptyView(int layoutId) {
        emptyView = replace(emptyView, inflate(layoutId));
    }

    public void setLoadingView(int layoutId) {
        loadingView = replace(loadingView, inflate(layoutId));
    }

    public void setRetryView(int layoutId) {
        retryView = replace(retryView, inflate(layoutId));
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getRetryView() {
        return retryView;
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showRetry() {
        show(retryView);
    }

    private View inflate(int layoutId) {
        // Passing this as the root with attachToParent false gives the view FrameLayout params
        // from its layout file without adding it; replace adds it afterwards.
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            addView(view);
        }
        return view;
    }

    private void show(View view) {
        // If the view is null or is not a child, every child ends up GONE.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? VISIBLE : GONE);
        }
    }
}
