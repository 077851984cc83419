/*
 * Wraps the activity_bind_bank_card layout, a ConstraintLayout root holding three ClearEditText
 * inputs, a set of TextViews and five line views. Control runs from either inflate overload, or
 * straight from a caller that already has the tree, into bind. bind looks up all twenty child ids
 * in order and builds the binding through the private constructor only when each one is present. A
 * returned binding therefore has every field non-null, and any failed lookup ends in an exception
 * rather than a partial object.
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
import com.draletia.quanyaotong.business.widget.ClearEditText;

/**
 * Holds only final view references fixed at construction; getRoot is the one ViewBinding member it
 * supplies.
 */
public final class ActivityBindBankCardBinding implements ViewBinding {
    /**
     * The view handed to bind, narrowed to ConstraintLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    /**
     * The three input fields require the app's ClearEditText class or a subclass of it in the
     * layout; a plain EditText under one of these ids makes bind throw ClassCastException.
     */
    @NonNull
    public final ClearEditText etYhh;

    @NonNull
    public final ClearEditText etYhkh;

    @NonNull
    public final ClearEditText etZhm;

    /**
     * tvDuigong and tvDuishi are bound as two separate TextViews; this class does not link them,
     * so any relation between them is kept by the caller.
     */
    @NonNull
    public final TextView tvDuigong;

    @NonNull
    public final TextView tvDuishi;

    @NonNull
    public final TextView tvKhdq;

    @NonNull
    public final TextView tvKhdqHint;

    @NonNull
    public final TextView tvKhhHint;

    @NonNull
    public final TextView tvKhlxHint;

    @NonNull
    public final TextView tvKhyh;

    @NonNull
    public final TextView tvKhyhHint;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvYhkhHint;

    @NonNull
    public final TextView tvZhmHint;

    /**
     * Plain View type, so bind accepts any view class under the view_line ids and checks only that
     * each exists.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    @NonNull
    public final View viewLine5;

    /**
     * Private, so bind is the only way to get an instance; it assigns each argument to the field
     * of the same name and does no checking of its own.
     */
    private ActivityBindBankCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl, @NonNull ClearEditText etYhh,
            @NonNull ClearEditText etYhkh, @NonNull ClearEditText etZhm,
            @NonNull TextView tvDuigong, @NonNull TextView tvDuishi, @NonNull TextView tvKhdq,
            @NonNull TextView tvKhdqHint, @NonNull TextView tvKhhHint,
            @NonNull TextView tvKhlxHint, @NonNull TextView tvKhyh, @NonNull TextView tvKhyhHint,
            @NonNull TextView tvSubmit, @NonNull TextView tvYhkhHint, @NonNull TextView tvZhmHint,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4, @NonNull View viewLine5) {
        this.rootView = rootView;
        this.cl = cl;
        this.etYhh = etYhh;
        this.etYhkh = etYhkh;
        this.etZhm = etZhm;
        this.tvDuigong = tvDuigong;
        this.tvDuishi = tvDuishi;
        this.tvKhdq = tvKhdq;
        this.tvKhdqHint = tvKhdqHint;
        this.tvKhhHint = tvKhhHint;
        this.tvKhlxHint = tvKhlxHint;
        this.tvKhyh = tvKhyh;
        this.tvKhyhHint = tvKhyhHint;
        this.tvSubmit = tvSubmit;
        this.tvYhkhHint = tvYhkhHint;
        this.tvZhmHint = tvZhmHint;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and no attach, leaving the root without
        // parent layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout's root; the parent is still
        // passed so the inflater can shape the root's layout params from it.
        View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
        // parent.addView is called directly, so attachToParent true with a null parent fails with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a ConstraintLayout root; the lookups run from cl through view_line5, and the first
     * missing id stops the search.
     */
    @NonNull
    public static ActivityBindBankCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving this block by break means a lookup failed, and id keeps that id for the message
        // built below; if et_yhkh is absent, the message names et_yhkh even when tv_submit is
        // missing too.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.et_yhh;
            // Because the return type is taken from the variable, a view under et_yhh of another
            // class throws ClassCastException at this assignment.
            ClearEditText etYhh = ViewBindings.findChildViewById(rootView, id);
            if (etYhh == null) {
                break missingId;
            }

            id = R.id.et_yhkh;
            ClearEditText etYhkh = ViewBindings.findChildViewById(rootView, id);
            if (etYhkh == null) {
                break missingId;
            }

            id = R.id.et_zhm;
            ClearEditText etZhm = ViewBindings.findChildViewById(rootView, id);
            if (etZhm == null) {
                break missingId;
            }

            id = R.id.tv_duigong;
            TextView tvDuigong = ViewBindings.findChildViewById(rootView, id);
            if (tvDuigong == null) {
                break missingId;
            }

            id = R.id.tv_duishi;
            TextView tvDuishi = ViewBindings.findChildViewById(rootView, id);
            if (tvDuishi == null) {
                break missingId;
            }

            id = R.id.tv_khdq;
            TextView tvKhdq = ViewBindings.findChildViewById(rootView, id);
            if (tvKhdq == null) {
                break missingId;
            }

            id = R.id.tv_khdq_hint;
            TextView tvKhdqHint = ViewBindings.findChildViewById(rootView, id);
            if (tvKhdqHint == null) {
                break missingId;
            }

            id = R.id.tv_khh_hint;
            TextView tvKhhHint = ViewBindings.findChildViewById(rootView, id);
            if (tvKhhHint == null) {
                break missingId;
            }

            id = R.id.tv_khlx_hint;
            TextView tvKhlxHint = ViewBindings.findChildViewById(rootView, id);
            if (tvKhlxHint == null) {
                break missingId;
            }

            id = R.id.tv_khyh;
            TextView tvKhyh = ViewBindings.findChildViewById(rootView, id);
            if (tvKhyh == null) {
                break missingId;
            }

            id = R.id.tv_khyh_hint;
            TextView tvKhyhHint = ViewBindings.findChildViewById(rootView, id);
            if (tvKhyhHint == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_yhkh_hint;
            TextView tvYhkhHint = ViewBindings.findChildViewById(rootView, id);
            if (tvYhkhHint == null) {
                break missingId;
            }

            id = R.id.tv_zhm_hint;
            TextView tvZhmHint = ViewBindings.findChildViewById(rootView, id);
            if (tvZhmHint == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.view_line4;
            View viewLine4 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine4 == null) {
                break missingId;
            }

            id = R.id.view_line5;
            View viewLine5 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine5 == null) {
                break missingId;
            }

            // rootView is cast only here, after all children are found, so a root of the wrong
            // type is reported only when the layout is otherwise complete.
            return new ActivityBindBankCardBinding((ConstraintLayout) rootView, cl, etYhh, etYhkh,
                    etZhm, tvDuigong, tvDuishi, tvKhdq, tvKhdqHint, tvKhhHint, tvKhlxHint, tvKhyh,
                    tvKhyhHint, tvSubmit, tvYhkhHint, tvZhmHint, viewLine1, viewLine2, viewLine3,
                    viewLine4, viewLine5);
        }
        // The resource name, such as com.draletia.quanyaotong:id/et_yhh, is used instead of the
        // raw number so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break above; the resulting message names the first id that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
