/*
 * Binds the dialog_hint_rz layout to typed references: its root ConstraintLayout, a LinearLayout
 * and five TextViews. It has the same children as DialogHintPhoneBinding plus tvSure. Inflation
 * always passes through bind. bind checks the six children in a fixed order and builds the
 * instance only if all are present; otherwise it throws, naming the first missing ID. The
 * resulting object is immutable and only exposes the found views and the root.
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
 * All six public fields are final and assigned only from non-null lookup results, so callers can
 * use them without null checks.
 */
public final class DialogHintRzBinding implements ViewBinding {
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
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    private DialogHintRzBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHint,
            @NonNull TextView tvContent, @NonNull TextView tvNoRenzheng,
            @NonNull TextView tvRenzheng, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llHint = llHint;
        this.tvContent = tvContent;
        this.tvNoRenzheng = tvNoRenzheng;
        this.tvRenzheng = tvRenzheng;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintRzBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintRzBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create matching layout params during inflation. Attaching
        // happens separately below, which keeps the inflate-then-bind path the same whether or not
        // the root is attached.
        View root = inflater.inflate(R.layout.dialog_hint_rz, parent, false);
        // Attaching needs a non-null parent; addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintRzBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor call. The id
        // variable then carries the ID that was not found.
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

            // tv_sure is checked fifth. If both tv_renzheng and tv_sure are absent, the error
            // names tv_renzheng, because the checks stop at the first failure.
            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast. Any other root type throws
            // ClassCastException once every child lookup has passed.
            return new DialogHintRzBinding((ConstraintLayout) rootView, llHint, tvContent,
                    tvNoRenzheng, tvRenzheng, tvSure, tvTitle);
        }
        // The resource name has the form package:type/entry, for example
        // com.draletia.quanyaotong:id/tv_sure when tv_sure is the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
