/*
 * Binds the dialog_login layout to its root ConstraintLayout and three TextViews. inflate creates
 * the tree and passes it to bind. bind resolves tv_hint, tv_login and tv_reg in order and either
 * builds an immutable binding or throws, naming the first absent ID.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * The three public fields are final and set only from successful lookups, so they stay non-null
 * for the instance's lifetime.
 */
public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvReg;

    private DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHint,
            @NonNull TextView tvLogin, @NonNull TextView tvReg) {
        this.rootView = rootView;
        this.tvHint = tvHint;
        this.tvLogin = tvLogin;
        this.tvReg = tvReg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params during inflation. Attaching is done by
        // addView below when asked for.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        // addView runs on parent without a null check, so a true attachToParent needs a real
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Every null lookup breaks out of this labeled block, so the error code after it sees id
        // set to the missing child's ID.
        missingId: {
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_reg;
            TextView tvReg = ViewBindings.findChildViewById(rootView, id);
            if (tvReg == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. A different root type throws
            // ClassCastException here, after all three lookups succeed.
            return new DialogLoginBinding((ConstraintLayout) rootView, tvHint, tvLogin, tvReg);
        }
        // If tv_login is absent, the message ends with com.draletia.quanyaotong:id/tv_login, built
        // from the package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
