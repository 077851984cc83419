/*
 * Binds the dialog_home_address layout to typed references: its root ConstraintLayout, a close
 * ImageView, a RecyclerView, four TextViews and a plain View. inflate creates the view tree and
 * hands it to bind. bind looks up the seven children in a fixed order and returns a populated
 * instance, or throws naming the first child it could not find. The binding holds only these
 * references; filling the RecyclerView, for example with an adapter, is left to the caller.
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

import com.draletia.quanyaotong.R;

/**
 * Instances come only from bind, since the constructor is private. That guarantees every public
 * field points at a view found under the root.
 */
public final class DialogHomeAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerviewAddress;

    @NonNull
    public final TextView tvQu;

    @NonNull
    public final TextView tvSheng;

    @NonNull
    public final TextView tvShi;

    @NonNull
    public final TextView tvSzdq;

    /**
     * Typed as a plain View because the lookup needs no subclass behaviour. Only its presence in
     * the layout is checked.
     */
    @NonNull
    public final View viewLine2;

    private DialogHomeAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView recyclerviewAddress, @NonNull TextView tvQu,
            @NonNull TextView tvSheng, @NonNull TextView tvShi, @NonNull TextView tvSzdq,
            @NonNull View viewLine2) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerviewAddress = recyclerviewAddress;
        this.tvQu = tvQu;
        this.tvSheng = tvSheng;
        this.tvShi = tvShi;
        this.tvSzdq = tvSzdq;
        this.viewLine2 = viewLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params suited to that parent
        // without adding it. That addition happens only in the branch below.
        View root = inflater.inflate(R.layout.dialog_home_address, parent, false);
        // attachToParent true with a null parent fails inside addView, since parent is used
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeAddressBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Any lookup that returns null breaks out here, skipping the return. id then keeps the
        // failing ID for the error message after the block.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The RecyclerView is found like any other child. Its adapter and layout manager are
            // not set by this class.
            id = R.id.recyclerview_address;
            RecyclerView recyclerviewAddress = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewAddress == null) {
                break missingId;
            }

            id = R.id.tv_qu;
            TextView tvQu = ViewBindings.findChildViewById(rootView, id);
            if (tvQu == null) {
                break missingId;
            }

            id = R.id.tv_sheng;
            TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
            if (tvSheng == null) {
                break missingId;
            }

            id = R.id.tv_shi;
            TextView tvShi = ViewBindings.findChildViewById(rootView, id);
            if (tvShi == null) {
                break missingId;
            }

            id = R.id.tv_szdq;
            TextView tvSzdq = ViewBindings.findChildViewById(rootView, id);
            if (tvSzdq == null) {
                break missingId;
            }

            // view_line2 is the last child checked, so it is reported only when all six earlier
            // lookups have succeeded.
            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout. A layout whose root is another type throws
            // ClassCastException here rather than the missing-view error.
            return new DialogHomeAddressBinding((ConstraintLayout) rootView, ivClose,
                    recyclerviewAddress, tvQu, tvSheng, tvShi, tvSzdq, viewLine2);
        }
        // For a missing tv_shi, the message ends with com.draletia.quanyaotong:id/tv_shi, the
        // package:type/entry name returned for the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
