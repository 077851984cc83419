/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a layout around one content
 * view. Pulling the content down at its top starts a refresh, pulling it up at its end (or scrolling
 * a RecyclerView content to its end) starts loading more, and autoRefresh() starts a refresh at
 * once. Each stays in progress until the caller finishes it. It draws no header or footer: the
 * content follows the finger while pulled.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Its state is only ever None, Refreshing or Loading, and it stays None while dragged, where
 * SmartRefreshLayout passes through pull and release states. The setters return nothing rather
 * than the layout, so they do not chain. Finishing only resets the state, with no delay or
 * animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;

    private final int touchSlop;
    // How far the content must follow the finger before a release starts refresh or load-more.
    private final int triggerDistance;
    private float downY;
    private boolean dragging;
    private boolean pullingDown;

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View target = scrollTarget();
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(endListener);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * While set, neither a pull nor reaching the end starts loading more.
     */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    public RefreshState getState() {
        return state;
    }

    /**
     * Starts the refresh at once with no header animation. It does nothing while refresh is
     * disabled, when there is no listener, or while a refresh or load is already running.
     */
    public void autoRefresh() {
        startRefresh();
    }

    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
    }

    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            state = RefreshState.None;
        }
    }

    /**
     * No footer shows a no-more-data message here. The flag only stops further loading until
     * setNoMoreData(false).
     */
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    private void startRefresh() {
        if (state == RefreshState.None && enableRefresh && refreshListener != null) {
            state = RefreshState.Refreshing;
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state == RefreshState.None && enableLoadMore && !noMoreData && loadMoreListener != null) {
            state = RefreshState.Loading;
            loadMoreListener.onLoadMore(this);
        }
    }

    /**
     * The view that scrolls: the content itself or the first scrolling view inside it.
     */
    private View scrollTarget() {
        if (getChildCount() == 0) {
            return null;
        }
        View found = findScrolling(getChildAt(0));
        return found != null ? found : getChildAt(0);
    }

    private static View findScrolling(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean startsDrag(float dy) {
        View target = scrollTarget();
        if (state != RefreshState.None || target == null || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0) {
            return enableRefresh && refreshListener != null && !target.canScrollVertically(-1);
        }
        return enableLoadMore && !noMoreData && loadMoreListener != null && !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(ev.getY() - downY)) {
                    beginDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (startsDrag(ev.getY() - downY)) {
                        beginDrag(ev.getY());
                    }
                } else {
                    float dy = ev.getY() - downY;
                    float offset = pullingDown ? Math.max(0, dy) : Math.min(0, dy);
                    getChildAt(0).setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    View content = getChildAt(0);
                    float offset = content.getTranslationY();
                    content.setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= triggerDistance) {
                        if (pullingDown) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void beginDrag(float y) {
        pullingDown = y > downY;
        dragging = true;
        downY = y;
    }
}
