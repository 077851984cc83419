/*
 * Binds the fragment_show_authentication layout, a ConstraintLayout root, to typed fields for a
 * nested ConstraintLayout, nine TextViews and three plain Views. Both inflate overloads build the
 * tree and pass its root to bind, and bind can also take a view inflated elsewhere. bind looks up
 * the thirteen required ids one after another and builds the binding through the private
 * constructor only when all are present. Otherwise it throws NullPointerException naming the first
 * missing id. The fields are public and final, so a binding is fixed to one inflated tree and
 * holds no other state.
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

public final class FragmentShowAuthenticationBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts its argument to ConstraintLayout,
     * so a different root type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clYyxx;

    @NonNull
    public final TextView tvQymc;

    @NonNull
    public final TextView tvQymcHint;

    @NonNull
    public final TextView tvShdh;

    @NonNull
    public final TextView tvShdhHint;

    @NonNull
    public final TextView tvShr;

    @NonNull
    public final TextView tvShrHint;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView tvZcdz;

    @NonNull
    public final TextView tvZcdzHint;

    /**
     * Typed only as View, so bind accepts any view type under view_line1. The same holds for
     * viewLine2 and viewLine5.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine5;

    /**
     * Only bind calls this constructor, after checking that each argument is non-null, which is
     * what backs the NonNull annotations on the fields.
     */
    private FragmentShowAuthenticationBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout clYyxx, @NonNull TextView tvQymc,
                                              @NonNull TextView tvQymcHint, @NonNull TextView tvShdh,
                                              @NonNull TextView tvShdhHint, @NonNull TextView tvShr,
                                              @NonNull TextView tvShrHint, @NonNull TextView tvUpdate,
                                              @NonNull TextView tvZcdz, @NonNull TextView tvZcdzHint,
                                              @NonNull View viewLine1, @NonNull View viewLine2,
                                              @NonNull View viewLine5) {
        this.rootView = rootView;
        this.clYyxx = clYyxx;
        this.tvQymc = tvQymc;
        this.tvQymcHint = tvQymcHint;
        this.tvShdh = tvShdh;
        this.tvShdhHint = tvShdhHint;
        this.tvShr = tvShr;
        this.tvShrHint = tvShrHint;
        this.tvUpdate = tvUpdate;
        this.tvZcdz = tvZcdz;
        this.tvZcdzHint = tvZcdzHint;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine5 = viewLine5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root itself. A true attachToParent is
        // then handled by addView, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_show_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowAuthenticationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so a break leaves it holding the failed id. For
        // example, if cl_yyxx through tv_update are found but tv_zcdz is missing, id is
        // R.id.tv_zcdz and the message names it, while later ids are never checked.
        missingId:
        {
            id = R.id.cl_yyxx;
            ConstraintLayout clYyxx = ViewBindings.findChildViewById(rootView, id);
            if (clYyxx == null) {
                break missingId;
            }

            id = R.id.tv_qymc;
            TextView tvQymc = ViewBindings.findChildViewById(rootView, id);
            if (tvQymc == null) {
                break missingId;
            }

            id = R.id.tv_qymc_hint;
            TextView tvQymcHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQymcHint == null) {
                break missingId;
            }

            id = R.id.tv_shdh;
            TextView tvShdh = ViewBindings.findChildViewById(rootView, id);
            if (tvShdh == null) {
                break missingId;
            }

            id = R.id.tv_shdh_hint;
            TextView tvShdhHint = ViewBindings.findChildViewById(rootView, id);
            if (tvShdhHint == null) {
                break missingId;
            }

            id = R.id.tv_shr;
            TextView tvShr = ViewBindings.findChildViewById(rootView, id);
            if (tvShr == null) {
                break missingId;
            }

            id = R.id.tv_shr_hint;
            TextView tvShrHint = ViewBindings.findChildViewById(rootView, id);
            if (tvShrHint == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdate == null) {
                break missingId;
            }

            id = R.id.tv_zcdz;
            TextView tvZcdz = ViewBindings.findChildViewById(rootView, id);
            if (tvZcdz == null) {
                break missingId;
            }

            id = R.id.tv_zcdz_hint;
            TextView tvZcdzHint = ViewBindings.findChildViewById(rootView, id);
            if (tvZcdzHint == null) {
                break missingId;
            }

            id = R.id.view_line1;
            // These lookups use View as the target type, so no ClassCastException can occur for
            // these three, whatever view the layout puts there.
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line5;
            View viewLine5 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine5 == null) {
                break missingId;
            }

            // The ConstraintLayout cast of rootView happens only after all lookups succeed.
            return new FragmentShowAuthenticationBinding((ConstraintLayout) rootView, clYyxx, tvQymc, tvQymcHint,
                    tvShdh, tvShdhHint, tvShr, tvShrHint, tvUpdate, tvZcdz, tvZcdzHint, viewLine1, viewLine2,
                    viewLine5);
        }
        // Converts the leftover id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
