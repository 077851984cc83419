/*
 * Stand-in for XPopup (com.lxj.xpopup): told just before a popup shows and just before it goes.
 * Override the ones wanted.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void beforeShow(BasePopupView popupView) {
    }

    public void beforeDismiss(BasePopupView popupView) {
    }
}
