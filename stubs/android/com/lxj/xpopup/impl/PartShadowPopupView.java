/*
 * Stand-in for XPopup (com.lxj.xpopup): a popup that covers the window below its anchor view with
 * a shadow and shows its content at the top of that part, right under the anchor.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    @Override
    protected FrameLayout.LayoutParams layoutParams(ViewGroup window) {
        FrameLayout.LayoutParams params = super.layoutParams(window);
        if (atView != null) {
            int[] anchor = new int[2];
            int[] origin = new int[2];
            atView.getLocationInWindow(anchor);
            window.getLocationInWindow(origin);
            params.topMargin = anchor[1] - origin[1] + atView.getHeight();
        }
        return params;
    }
}
