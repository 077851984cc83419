/*
 * Binds the dialog_mz layout, whose root is a LinearLayout, to typed references for an ImageView,
 * a RecyclerView, five TextViews and a plain View. The root itself is exposed both through getRoot
 * and through the field cl. inflate passes the new tree to bind. bind takes cl from the root
 * directly and then looks up seven children in a fixed order. It returns a complete immutable
 * binding, or throws naming the first missing ID.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Unlike the other dialog bindings in this package, the root type here is LinearLayout, and
 * getRoot returns that type.
 */
public final class DialogMzBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, so any change made through cl, such as to its padding
     * or visibility, applies to the whole dialog root.
     */
    @NonNull
    public final LinearLayout cl;

    @NonNull
    public final ImageView ivGb;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSjyhHint;

    @NonNull
    public final TextView tvSpyj;

    @NonNull
    public final TextView tvSpyjHint;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View view1;

    private DialogMzBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl,
            @NonNull ImageView ivGb, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvContent, @NonNull TextView tvSjyhHint, @NonNull TextView tvSpyj,
            @NonNull TextView tvSpyjHint, @NonNull TextView tvTitle, @NonNull View view1) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivGb = ivGb;
        this.recyclerview = recyclerview;
        this.tvContent = tvContent;
        this.tvSjyhHint = tvSjyhHint;
        this.tvSpyj = tvSpyj;
        this.tvSpyjHint = tvSpyjHint;
        this.tvTitle = tvTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMzBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned LinearLayout root is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMzBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. Attaching is left to the
        // addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_mz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMzBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // A break from any lookup below skips the constructor. The code after the block then
        // reports id, the ID of the failed lookup.
        missingId: {
            // The root layout itself serves as "cl".
            LinearLayout cl = (LinearLayout) rootView;

            // The cast above runs before any lookup. A root that is not a LinearLayout therefore
            // throws ClassCastException before any missing-ID error can occur.
            id = R.id.iv_gb;
            ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
            if (ivGb == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_sjyh_hint;
            TextView tvSjyhHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSjyhHint == null) {
                break missingId;
            }

            id = R.id.tv_spyj;
            TextView tvSpyj = ViewBindings.findChildViewById(rootView, id);
            if (tvSpyj == null) {
                break missingId;
            }

            id = R.id.tv_spyj_hint;
            TextView tvSpyjHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSpyjHint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // view_1 is checked last, so its absence is reported only after all six earlier
            // children were found.
            id = R.id.view_1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // rootView and cl are the same LinearLayout, so this casts the root a second time and
            // passes it in twice.
            return new DialogMzBinding((LinearLayout) rootView, cl, ivGb, recyclerview, tvContent,
                    tvSjyhHint, tvSpyj, tvSpyjHint, tvTitle, view1);
        }
        // A missing tv_spyj_hint, for example, gives the message "Missing required view with ID:
        // com.draletia.quanyaotong:id/tv_spyj_hint".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
