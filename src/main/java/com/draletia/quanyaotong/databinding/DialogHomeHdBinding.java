/*
 * Binds the dialog_home_hd layout to its root ConstraintLayout and three children: a nested
 * ConstraintLayout, an ImageView and a SimpleDraweeView. inflate always finishes in bind. bind
 * resolves cl, iv_gb and sdv in that order and throws, naming the first ID it does not find. The
 * resulting object is immutable.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class DialogHomeHdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A separate ConstraintLayout found by ID under the root, distinct from the root itself.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivGb;

    /**
     * A SimpleDraweeView, the image view from the com.facebook.drawee package. It is located here
     * like any other child; no image is loaded by this class.
     */
    @NonNull
    public final SimpleDraweeView sdv;

    private DialogHomeHdBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
            @NonNull ImageView ivGb, @NonNull SimpleDraweeView sdv) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivGb = ivGb;
        this.sdv = sdv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeHdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeHdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached, if at all, by the
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_home_hd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeHdBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Breaking out of this block skips the constructor. The code that follows runs only for a
        // missing child, with id set to that child's ID.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.iv_gb;
            ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
            if (ivGb == null) {
                break missingId;
            }

            id = R.id.sdv;
            SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout assumes the layout's top element has that type;
            // otherwise a ClassCastException is thrown here.
            return new DialogHomeHdBinding((ConstraintLayout) rootView, cl, ivGb, sdv);
        }
        // For an absent sdv, the message reads "Missing required view with ID:
        // com.draletia.quanyaotong:id/sdv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
