/*
 * Binds the dialog_marque layout to typed references: its root ConstraintLayout, a close
 * ImageView, a RecyclerView, a SimpleDraweeView and three TextViews. Both inflate overloads feed
 * the new view tree into bind. bind looks up the six children in a fixed order and returns a
 * filled, immutable binding. If a child is absent, it throws with that child's resource name.
 * Loading the image and the list contents is done by the code holding the binding.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

/**
 * Only bind can create instances, so every public field references a view that was found under the
 * root.
 */
public final class DialogMarqueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * A SimpleDraweeView from the com.facebook.drawee package. This class only locates it and sets
     * no image.
     */
    @NonNull
    public final SimpleDraweeView sdvImg;

    @NonNull
    public final TextView tvKuchuen;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQingdan;

    private DialogMarqueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerview, @NonNull SimpleDraweeView sdvImg,
            @NonNull TextView tvKuchuen, @NonNull TextView tvPrice, @NonNull TextView tvQingdan) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerview = recyclerview;
        this.sdvImg = sdvImg;
        this.tvKuchuen = tvKuchuen;
        this.tvPrice = tvPrice;
        this.tvQingdan = tvQingdan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMarqueBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMarqueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With the parent given but attach false, the root gets layout params fitting that parent
        // while staying detached until the branch below.
        View root = inflater.inflate(R.layout.dialog_marque, parent, false);
        // This branch dereferences parent, so it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMarqueBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // A null result from any lookup breaks out of this block, skipping the constructor, and id
        // keeps the ID that failed.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Only located here; the RecyclerView's adapter is not set by this class.
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.sdv_img;
            SimpleDraweeView sdvImg = ViewBindings.findChildViewById(rootView, id);
            if (sdvImg == null) {
                break missingId;
            }

            id = R.id.tv_kuchuen;
            TextView tvKuchuen = ViewBindings.findChildViewById(rootView, id);
            if (tvKuchuen == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_qingdan;
            TextView tvQingdan = ViewBindings.findChildViewById(rootView, id);
            if (tvQingdan == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after all lookups pass. Any other root type
            // throws ClassCastException instead of the missing-view error.
            return new DialogMarqueBinding((ConstraintLayout) rootView, ivClose, recyclerview,
                    sdvImg, tvKuchuen, tvPrice, tvQingdan);
        }
        // For a missing tv_price, the message reads "Missing required view with ID:
        // com.draletia.quanyaotong:id/tv_price".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
