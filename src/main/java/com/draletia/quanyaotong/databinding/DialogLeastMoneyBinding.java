/*
 * Binds the dialog_least_money layout to typed references: its root ConstraintLayout, a close
 * ImageView, a plain View, a RecyclerView and three TextViews. Both inflate overloads route
 * through bind. bind looks up six children in a fixed order and returns a complete, immutable
 * binding, or throws, naming the first missing ID. Setting up the RecyclerView and the text is
 * left to the code that holds the binding.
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
 * The private constructor means instances come only from bind, so the six public fields are never
 * null.
 */
public final class DialogLeastMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Held as a plain View. bind only requires that an element with ID line exists under the root.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPiece;

    @NonNull
    public final TextView tvTitle;

    private DialogLeastMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull TextView tvOrder,
            @NonNull TextView tvPiece, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvOrder = tvOrder;
        this.tvPiece = tvPiece;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLeastMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The root is returned detached and without
        // container-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLeastMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false yields layout params built for that parent.
        // The root is still added only by the explicit addView in the next branch.
        View root = inflater.inflate(R.layout.dialog_least_money, parent, false);
        // This branch calls addView on parent directly, so attachToParent true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLeastMoneyBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // The lookups run in a fixed order and the first null result breaks out. Reaching the code
        // after the block means id names that failed lookup.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The RecyclerView is only located here; no adapter or layout manager is set.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_piece;
            TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
            if (tvPiece == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six children have been found. A
            // root of another type throws ClassCastException at this point.
            return new DialogLeastMoneyBinding((ConstraintLayout) rootView, ivClose, line,
                    recyclerView, tvOrder, tvPiece, tvTitle);
        }
        // The resource name follows the package:type/entry form. For example, a missing tv_piece
        // gives com.draletia.quanyaotong:id/tv_piece in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
