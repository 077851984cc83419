/*
 * Gives typed access to the jmui_drop_down_list_header layout: a RelativeLayout root holding a
 * loading image, a loading text view and a LinearLayout named loadingView. inflate builds the
 * tree, attaches it when asked, and passes the root to bind. bind resolves the three children in
 * order and throws naming the first missing id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class JmuiDropDownListHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView jmuiLoadingImg;

    @NonNull
    public final TextView jmuiLoadingTxt;

    /**
     * Unlike the chat item bindings, this LinearLayout is a child found by lookup, not the root.
     */
    @NonNull
    public final LinearLayout loadingView;

    /**
     * Private so that instances come only from bind with every reference non-null.
     */
    private JmuiDropDownListHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView jmuiLoadingImg, @NonNull TextView jmuiLoadingTxt,
            @NonNull LinearLayout loadingView) {
        this.rootView = rootView;
        this.jmuiLoadingImg = jmuiLoadingImg;
        this.jmuiLoadingTxt = jmuiLoadingTxt;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JmuiDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to create the root's layout params. attachToParent true calls addView
     * and requires a non-null parent.
     */
    @NonNull
    public static JmuiDropDownListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jmui_drop_down_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run image, text, then loadingView, and each sets id first so the failing one is
     * reported.
     */
    @NonNull
    public static JmuiDropDownListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.jmui_loading_img;
            ImageView jmuiLoadingImg = ViewBindings.findChildViewById(rootView, id);
            if (jmuiLoadingImg == null) {
                break missingId;
            }

            id = R.id.jmui_loading_txt;
            TextView jmuiLoadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (jmuiLoadingTxt == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new JmuiDropDownListHeaderBinding((RelativeLayout) rootView, jmuiLoadingImg,
                    jmuiLoadingTxt, loadingView);
        }
        // Example: if loading_view is missing, the first two lookups pass, id becomes
        // R.id.loading_view, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
