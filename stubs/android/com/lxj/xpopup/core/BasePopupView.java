/*
 * Stand-in for XPopup (com.lxj.xpopup): a popup laid over the activity's window. On its first
 * show it inflates getImplLayoutId() into itself and calls onCreate(); each show and dismiss is
 * reported to the callback first. A tap outside its content dismisses it.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class BasePopupView extends FrameLayout {
    // Set by XPopup.Builder.asCustom.
    public View atView;
    public SimpleCallback callback;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public void show() {
        if (getParent() != null) {
            return;
        }
        if (!created) {
            created = true;
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            // A tap on the content stays there instead of dismissing the popup.
            content.setClickable(true);
            addView(content);
            onCreate();
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        ViewGroup window = (ViewGroup) activity().getWindow().getDecorView();
        window.addView(this, layoutParams(window));
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        ((ViewGroup) getParent()).removeView(this);
    }

    /**
     * Where the popup lies in the window: the whole of it, unless a subclass says otherwise.
     */
    protected FrameLayout.LayoutParams layoutParams(ViewGroup window) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
