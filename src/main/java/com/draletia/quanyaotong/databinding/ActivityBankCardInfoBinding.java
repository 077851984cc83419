/*
 * Wraps the activity_bank_card_info layout and exposes its root ConstraintLayout and twenty-five
 * child views as public final fields. Both inflate overloads end in bind, and a caller that
 * already has an inflated tree can call bind directly. bind is the only place the private
 * constructor runs. It resolves every child id in a fixed order and either returns a binding with
 * every field set or throws, so a returned instance never holds a null field. No state is kept
 * between calls, so each call gives a new, independent object over whatever tree it was handed.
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
 * Implements ViewBinding so generic code can reach the layout through getRoot; after construction
 * the object only holds view references and never changes them.
 */
public final class ActivityBankCardInfoBinding implements ViewBinding {
    /**
     * The exact view passed to bind, narrowed to ConstraintLayout; reached from outside only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by searching below rootView rather than matching rootView itself, so this is a
     * ConstraintLayout nested inside the root, not the root.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView tvDuishi;

    /**
     * Most fields ending in Hint have a partner with the same stem, such as tvKhdq and tvKhdqHint,
     * but tvKhlxHint has none in this class; each is looked up on its own, and any one missing
     * fails bind.
     */
    @NonNull
    public final TextView tvKhdq;

    @NonNull
    public final TextView tvKhdqHint;

    @NonNull
    public final TextView tvKhh;

    @NonNull
    public final TextView tvKhhHint;

    @NonNull
    public final TextView tvKhlxHint;

    @NonNull
    public final TextView tvKhyh;

    @NonNull
    public final TextView tvKhyhHint;

    @NonNull
    public final TextView tvSbyy;

    @NonNull
    public final TextView tvSbyyHint;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvYhkh;

    @NonNull
    public final TextView tvYhkhHint;

    @NonNull
    public final TextView tvZhm;

    @NonNull
    public final TextView tvZhmHint;

    @NonNull
    public final TextView tvZt;

    @NonNull
    public final TextView tvZtHint;

    /**
     * The seven line fields are typed as plain View, so any view class carrying these ids
     * satisfies bind; only their presence is checked.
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

    @NonNull
    public final View viewLine6;

    @NonNull
    public final View viewLine7;

    /**
     * Stores references only, in the same order bind finds them; bind breaks out before reaching
     * this call if any lookup fails, so no null argument arrives here.
     */
    private ActivityBankCardInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl, @NonNull TextView tvDuishi, @NonNull TextView tvKhdq,
            @NonNull TextView tvKhdqHint, @NonNull TextView tvKhh, @NonNull TextView tvKhhHint,
            @NonNull TextView tvKhlxHint, @NonNull TextView tvKhyh, @NonNull TextView tvKhyhHint,
            @NonNull TextView tvSbyy, @NonNull TextView tvSbyyHint, @NonNull TextView tvSubmit,
            @NonNull TextView tvYhkh, @NonNull TextView tvYhkhHint, @NonNull TextView tvZhm,
            @NonNull TextView tvZhmHint, @NonNull TextView tvZt, @NonNull TextView tvZtHint,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6,
            @NonNull View viewLine7) {
        this.rootView = rootView;
        this.cl = cl;
        this.tvDuishi = tvDuishi;
        this.tvKhdq = tvKhdq;
        this.tvKhdqHint = tvKhdqHint;
        this.tvKhh = tvKhh;
        this.tvKhhHint = tvKhhHint;
        this.tvKhlxHint = tvKhlxHint;
        this.tvKhyh = tvKhyh;
        this.tvKhyhHint = tvKhyhHint;
        this.tvSbyy = tvSbyy;
        this.tvSbyyHint = tvSbyyHint;
        this.tvSubmit = tvSubmit;
        this.tvYhkh = tvYhkh;
        this.tvYhkhHint = tvYhkhHint;
        this.tvZhm = tvZhm;
        this.tvZhmHint = tvZhmHint;
        this.tvZt = tvZt;
        this.tvZtHint = tvZtHint;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
        this.viewLine7 = viewLine7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same rootView on every call; this is the view a caller places on screen or
        // adds to a container.
        return rootView;
    }

    @NonNull
    public static ActivityBankCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from one and is not attached; the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it, but
        // attach is always false here, so the inflater returns the layout's own root and bind
        // never receives the parent instead.
        View root = inflater.inflate(R.layout.activity_bank_card_info, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true, parent must be
        // non-null because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout that has a view under it for every id
     * checked below, each of the expected class.
     */
    @NonNull
    public static ActivityBankCardInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break from this labelled block skips the return and lands on the lines after the block
        // with id still set to the lookup that failed; if tv_khh is absent, for example, the
        // message names tv_khh even when later ids are missing too.
        missingId: {
            id = R.id.cl;
            // The result type is inferred from the variable, so a view that has the right id but a
            // different class fails here with ClassCastException rather than coming back null.
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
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

            id = R.id.tv_khh;
            TextView tvKhh = ViewBindings.findChildViewById(rootView, id);
            if (tvKhh == null) {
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

            id = R.id.tv_sbyy;
            TextView tvSbyy = ViewBindings.findChildViewById(rootView, id);
            if (tvSbyy == null) {
                break missingId;
            }

            id = R.id.tv_sbyy_hint;
            TextView tvSbyyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSbyyHint == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_yhkh;
            TextView tvYhkh = ViewBindings.findChildViewById(rootView, id);
            if (tvYhkh == null) {
                break missingId;
            }

            id = R.id.tv_yhkh_hint;
            TextView tvYhkhHint = ViewBindings.findChildViewById(rootView, id);
            if (tvYhkhHint == null) {
                break missingId;
            }

            id = R.id.tv_zhm;
            TextView tvZhm = ViewBindings.findChildViewById(rootView, id);
            if (tvZhm == null) {
                break missingId;
            }

            id = R.id.tv_zhm_hint;
            TextView tvZhmHint = ViewBindings.findChildViewById(rootView, id);
            if (tvZhmHint == null) {
                break missingId;
            }

            id = R.id.tv_zt;
            TextView tvZt = ViewBindings.findChildViewById(rootView, id);
            if (tvZt == null) {
                break missingId;
            }

            id = R.id.tv_zt_hint;
            TextView tvZtHint = ViewBindings.findChildViewById(rootView, id);
            if (tvZtHint == null) {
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

            id = R.id.view_line6;
            View viewLine6 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine6 == null) {
                break missingId;
            }

            id = R.id.view_line7;
            View viewLine7 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine7 == null) {
                break missingId;
            }

            // The cast of the root runs only after every child is found, so a non-ConstraintLayout
            // root that has all the children throws ClassCastException, while one that lacks a
            // child throws the NullPointerException first.
            return new ActivityBankCardInfoBinding((ConstraintLayout) rootView, cl, tvDuishi, tvKhdq,
                    tvKhdqHint, tvKhh, tvKhhHint, tvKhlxHint, tvKhyh, tvKhyhHint, tvSbyy,
                    tvSbyyHint, tvSubmit, tvYhkh, tvYhkhHint, tvZhm, tvZhmHint, tvZt, tvZtHint,
                    viewLine1, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6, viewLine7);
        }
        // Turns the numeric id into its resource name, such as
        // com.draletia.quanyaotong:id/tv_submit, so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Every failed lookup ends at this throw; it is unchecked, so neither inflate overload
        // needs a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
