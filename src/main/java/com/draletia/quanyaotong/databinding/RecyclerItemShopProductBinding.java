/*
 * Binds the recycler_item_shop_product layout, exposing its ConstraintLayout root, an ImageView, a
 * SimpleDraweeView and three TextViews. Both inflate overloads build the tree and pass it to bind,
 * which looks each child up by ID once and hands the results to the private constructor. Callers
 * then read the public final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemShopProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivApplyKx;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvKxHint;

    @NonNull
    public final TextView tvLsj;

    @NonNull
    public final TextView tvTitle;

    private RecyclerItemShopProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivApplyKx, @NonNull SimpleDraweeView sdv, @NonNull TextView tvKxHint,
            @NonNull TextView tvLsj, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivApplyKx = ivApplyKx;
        this.sdv = sdv;
        this.tvKxHint = tvKxHint;
        this.tvLsj = tvLsj;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemShopProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent layout params and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemShopProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by the addView below rather than by the inflater, so attachToParent
        // true with a null parent fails there.
        View root = inflater.inflate(R.layout.recycler_item_shop_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemShopProductBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups follow a fixed order and stop at the first absent child, leaving id set to it:
        // with iv_apply_kx present and sdv missing, id is R.id.sdv and the three TextViews are
        // never searched.
        missingId: {
            id = R.id.iv_apply_kx;
            // The lookup result is assigned to the declared type, so a view under this ID that is
            // not an ImageView fails with ClassCastException.
            ImageView ivApplyKx = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyKx == null) {
                break missingId;
            }

            id = R.id.sdv;
            SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_kx_hint;
            TextView tvKxHint = ViewBindings.findChildViewById(rootView, id);
            if (tvKxHint == null) {
                break missingId;
            }

            id = R.id.tv_lsj;
            TextView tvLsj = ViewBindings.findChildViewById(rootView, id);
            if (tvLsj == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's root is a ConstraintLayout; another root type
            // throws ClassCastException here.
            return new RecyclerItemShopProductBinding((ConstraintLayout) rootView, ivApplyKx, sdv,
                    tvKxHint, tvLsj, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
