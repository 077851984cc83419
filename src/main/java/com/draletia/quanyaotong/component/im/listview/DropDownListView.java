/*
 * Is its own scroll listener and watches for the header, item 0, coming into view during a touch
 * scroll or fling; it then marks itself loading and calls the drop-down listener. No further call
 * comes until onDropDownComplete clears loading. None comes at all after setOffset gets 0 or less,
 * until a later setOffset with a positive value. The header's spinner and text follow these two
 * flags.
 */
package com.draletia.quanyaotong.component.im.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.draletia.quanyaotong.databinding.JmuiDropDownListHeaderBinding;

/**
 * Message list that asks for older messages when the user scrolls up to its header. The owner
 * loads them, then calls onDropDownComplete and setOffset with the number it got (0: no more).
 */
public class DropDownListView extends ListView implements AbsListView.OnScrollListener {
    private final JmuiDropDownListHeaderBinding header;
    private OnDropDownListener onDropDownListener;
    private OnScrollListener onScrollListener;
    /**
     * Starts idle so that the onScroll calls made when the list is first laid out do not start a
     * load.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean loading = false;
    private boolean hasMore = true;

    public DropDownListView(Context context) {
        this(context, null);
    }

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = JmuiDropDownListHeaderBinding.inflate(LayoutInflater.from(context), this, false);
        // Not selectable, so the header takes no clicks or focus.
        addHeaderView(header.getRoot(), null, false);
        // super is called directly, because this class's own setOnScrollListener only stores the
        // owner's listener.
        super.setOnScrollListener(this);
        showState();
    }

    public void setOnDropDownListener(OnDropDownListener onDropDownListener) {
        this.onDropDownListener = onDropDownListener;
    }

    /**
     * The owner's scroll listener is called after the list's own handling.
     */
    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void onDropDownComplete() {
        loading = false;
        showState();
    }

    public void setOffset(int offset) {
        hasMore = offset > 0;
        showState();
    }

    public int getHeaderHeight() {
        // 0 until the header has been laid out.
        return header.getRoot().getHeight();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header sits at position 0, so firstVisibleItem 0 means it is at least partly
        // visible.
        if (firstVisibleItem == 0 && scrollState != SCROLL_STATE_IDLE && !loading && hasMore
                && onDropDownListener != null) {
            loading = true;
            showState();
            onDropDownListener.onDropDown();
        }
        if (onScrollListener != null) {
            onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private void showState() {
        header.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        header.jmuiLoadingImg.setVisibility(loading ? View.VISIBLE : View.GONE);
        header.jmuiLoadingTxt.setText(loading ? "加载中…" : hasMore ? "下拉加载更多消息" : "没有更多消息了");
    }

    public interface OnDropDownListener {
        void onDropDown();
    }
}
