/*
 * Binds the recycler_item_shop_new layout, the largest of these item bindings. Besides the
 * ConstraintLayout root it resolves 24 children, among them a nested RecyclerView, an ImageView, a
 * SimpleDraweeView, plain Views and many TextViews. inflate creates the tree and hands it to bind,
 * which looks each child up once, stops at the first missing one and otherwise passes all
 * references to the private constructor, whose final fields callers then read directly. Because
 * every reference is resolved up front, a layout that drops or renames any one of these IDs fails
 * when the binding is created rather than when a field is first used.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemShopNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * info and tvInfo are bound from different IDs, R.id.info and R.id.tv_info, so they are two
     * separate views.
     */
    @NonNull
    public final TextView info;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final View line;

    /**
     * Only the reference is held; nothing in this class sets an adapter or layout manager on this
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView rvSp;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvDzkh;

    @NonNull
    public final TextView tvFpsh;

    @NonNull
    public final TextView tvFz;

    @NonNull
    public final TextView tvGoshop;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLinquan;

    @NonNull
    public final TextView tvMj;

    @NonNull
    public final TextView tvMjHint;

    @NonNull
    public final TextView tvMz;

    @NonNull
    public final TextView tvMzHint;

    @NonNull
    public final TextView tvMzz;

    @NonNull
    public final TextView tvMzzHint;

    @NonNull
    public final TextView tvSfsy;

    @NonNull
    public final TextView tvShopname;

    @NonNull
    public final TextView tvStatusHint;

    @NonNull
    public final TextView tvYhq1;

    @NonNull
    public final TextView tvYhq2;

    /**
     * v, view and line are three distinct IDs all typed as plain View, so the lookup accepts any
     * widget class under them.
     */
    @NonNull
    public final View v;

    @NonNull
    public final View view;

    /**
     * Most parameters share the TextView type, so swapping two of them still compiles and would
     * silently bind a field to the wrong view; the order must match both the field list and the
     * argument list in bind.
     */
    private RecyclerItemShopNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView info,
            @NonNull ImageView iv, @NonNull View line, @NonNull RecyclerView rvSp, @NonNull SimpleDraweeView sdv,
            @NonNull TextView tvDzkh, @NonNull TextView tvFpsh, @NonNull TextView tvFz, @NonNull TextView tvGoshop,
            @NonNull TextView tvInfo, @NonNull TextView tvLinquan, @NonNull TextView tvMj, @NonNull TextView tvMjHint,
            @NonNull TextView tvMz, @NonNull TextView tvMzHint, @NonNull TextView tvMzz,
            @NonNull TextView tvMzzHint, @NonNull TextView tvSfsy, @NonNull TextView tvShopname,
            @NonNull TextView tvStatusHint, @NonNull TextView tvYhq1, @NonNull TextView tvYhq2, @NonNull View v,
            @NonNull View view) {
        this.rootView = rootView;
        this.info = info;
        this.iv = iv;
        this.line = line;
        this.rvSp = rvSp;
        this.sdv = sdv;
        this.tvDzkh = tvDzkh;
        this.tvFpsh = tvFpsh;
        this.tvFz = tvFz;
        this.tvGoshop = tvGoshop;
        this.tvInfo = tvInfo;
        this.tvLinquan = tvLinquan;
        this.tvMj = tvMj;
        this.tvMjHint = tvMjHint;
        this.tvMz = tvMz;
        this.tvMzHint = tvMzHint;
        this.tvMzz = tvMzz;
        this.tvMzzHint = tvMzzHint;
        this.tvSfsy = tvSfsy;
        this.tvShopname = tvShopname;
        this.tvStatusHint = tvStatusHint;
        this.tvYhq1 = tvYhq1;
        this.tvYhq2 = tvYhq2;
        this.v = v;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemShopNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemShopNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by the addView below instead of by the inflater; parent still
        // supplies layout params, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.recycler_item_shop_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemShopNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID before looking it up, so when a lookup returns null the break
        // leaves id naming exactly that child; e.g. a layout lacking tv_fz fails after tv_fpsh
        // succeeds, and the message names tv_fz.
        missingId: {
            id = R.id.info;
            TextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rv_sp;
            // The lookup is generic, so a view under rv_sp that is not a RecyclerView fails this
            // assignment with ClassCastException rather than with the missing-view error.
            RecyclerView rvSp = ViewBindings.findChildViewById(rootView, id);
            if (rvSp == null) {
                break missingId;
            }

            id = R.id.sdv;
            SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_dzkh;
            TextView tvDzkh = ViewBindings.findChildViewById(rootView, id);
            if (tvDzkh == null) {
                break missingId;
            }

            id = R.id.tv_fpsh;
            TextView tvFpsh = ViewBindings.findChildViewById(rootView, id);
            if (tvFpsh == null) {
                break missingId;
            }

            id = R.id.tv_fz;
            TextView tvFz = ViewBindings.findChildViewById(rootView, id);
            if (tvFz == null) {
                break missingId;
            }

            id = R.id.tv_goshop;
            TextView tvGoshop = ViewBindings.findChildViewById(rootView, id);
            if (tvGoshop == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_linquan;
            TextView tvLinquan = ViewBindings.findChildViewById(rootView, id);
            if (tvLinquan == null) {
                break missingId;
            }

            id = R.id.tv_mj;
            TextView tvMj = ViewBindings.findChildViewById(rootView, id);
            if (tvMj == null) {
                break missingId;
            }

            id = R.id.tv_mj_hint;
            TextView tvMjHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMjHint == null) {
                break missingId;
            }

            id = R.id.tv_mz;
            TextView tvMz = ViewBindings.findChildViewById(rootView, id);
            if (tvMz == null) {
                break missingId;
            }

            id = R.id.tv_mz_hint;
            TextView tvMzHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMzHint == null) {
                break missingId;
            }

            id = R.id.tv_mzz;
            TextView tvMzz = ViewBindings.findChildViewById(rootView, id);
            if (tvMzz == null) {
                break missingId;
            }

            id = R.id.tv_mzz_hint;
            TextView tvMzzHint = ViewBindings.findChildViewById(rootView, id);
            if (tvMzzHint == null) {
                break missingId;
            }

            id = R.id.tv_sfsy;
            TextView tvSfsy = ViewBindings.findChildViewById(rootView, id);
            if (tvSfsy == null) {
                break missingId;
            }

            id = R.id.tv_shopname;
            TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
            if (tvShopname == null) {
                break missingId;
            }

            id = R.id.tv_status_hint;
            TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusHint == null) {
                break missingId;
            }

            id = R.id.tv_yhq1;
            TextView tvYhq1 = ViewBindings.findChildViewById(rootView, id);
            if (tvYhq1 == null) {
                break missingId;
            }

            id = R.id.tv_yhq2;
            TextView tvYhq2 = ViewBindings.findChildViewById(rootView, id);
            if (tvYhq2 == null) {
                break missingId;
            }

            // The last two lookups, v and view, are reached only after all 22 earlier children
            // were found.
            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Arguments follow the constructor's order exactly; adding a child means adding a
            // lookup above, a field, a constructor parameter and an argument here, each in the
            // matching position.
            return new RecyclerItemShopNewBinding((ConstraintLayout) rootView, info, iv, line, rvSp, sdv, tvDzkh,
                    tvFpsh, tvFz, tvGoshop, tvInfo, tvLinquan, tvMj, tvMjHint, tvMz, tvMzHint, tvMzz, tvMzzHint,
                    tvSfsy, tvShopname, tvStatusHint, tvYhq1, tvYhq2, v, view);
        }
        // getResourceName turns the ID left by the failed step into its resource name, so the
        // message names the missing child instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so callers catching other exception
        // types will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
