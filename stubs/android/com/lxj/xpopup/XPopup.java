/*
 * Stand-in for XPopup (com.lxj.xpopup): its builder, which hands the anchor view and the callback
 * to the caller's popup view.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private View atView;
        private SimpleCallback callback;

        public Builder(Context context) {
        }

        /**
         * The popup shows right under this view.
         */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            popupView.callback = callback;
            return popupView;
        }
    }
}
