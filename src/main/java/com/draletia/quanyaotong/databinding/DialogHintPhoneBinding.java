/*
 * Binds the dialog_hint_phone layout to typed references: its root ConstraintLayout, one
 * LinearLayout and four TextViews. Both inflate overloads end in bind. bind resolves every child
 * by ID and either returns a fully filled instance or throws, so a binding never exists with a
 * missing view. After construction the instance only hands out these final references and holds no
 * other state.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Each public field is set once in the constructor from a successful lookup in bind, so all of
 * them are non-null for the life of the instance.
 */
public final class DialogHintPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llHint;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNoRenzheng;

    @NonNull
    public final TextView tvRenzheng;

    @NonNull
    public final TextView tvTitle;

    private DialogHintPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHint,
            @NonNull TextView tvContent, @NonNull TextView tvNoRenzheng,
            @NonNull TextView tvRenzheng, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llHint = llHint;
        this.tvContent = tvContent;
        this.tvNoRenzheng = tvNoRenzheng;
        this.tvRenzheng = tvRenzheng;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent build layout
        // params for the root from its XML attributes. Attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.dialog_hint_phone, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintPhoneBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // The code after this labeled block runs only through a break, that is, only when a lookup
        // returned null. At that point id still holds the ID of the failed lookup.
        missingId: {
            id = R.id.ll_hint;
            LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
            if (llHint == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no_renzheng;
            TextView tvNoRenzheng = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRenzheng == null) {
                break missingId;
            }

            id = R.id.tv_renzheng;
            TextView tvRenzheng = ViewBindings.findChildViewById(rootView, id);
            if (tvRenzheng == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. A root of another type
            // fails here with ClassCastException, and only after all five lookups have succeeded.
            return new DialogHintPhoneBinding((ConstraintLayout) rootView, llHint, tvContent,
                    tvNoRenzheng, tvRenzheng, tvTitle);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_content yields
        // the message "Missing required view with ID: com.draletia.quanyaotong:id/tv_content".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
