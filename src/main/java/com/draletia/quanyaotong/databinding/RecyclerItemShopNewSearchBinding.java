/*
 * Binds the recycler_item_shop_new_search layout, exposing its ConstraintLayout root and 12
 * children: TextViews, two ImageViews, a SimpleDraweeView and two plain Views. Unlike the other
 * children, clRoot is not looked up by ID; bind uses the root view itself for it, so clRoot and
 * getRoot() return the same object. inflate creates the tree and forwards it to bind, which
 * resolves each child once and hands them all to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemShopNewSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind assigns the cast root to both.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView info;

    @NonNull
    public final ImageView iv;

    /**
     * iv and ivSelect come from different IDs, R.id.iv and R.id.iv_select, and are separate
     * ImageViews.
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final View line;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvDzkh;

    @NonNull
    public final TextView tvFpsh;

    @NonNull
    public final TextView tvGoshop;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSfsy;

    @NonNull
    public final TextView tvShopname;

    @NonNull
    public final View v;

    /**
     * Both ConstraintLayout parameters receive the same view from bind; the remaining parameters
     * follow the order of the lookups.
     */
    private RecyclerItemShopNewSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull TextView info, @NonNull ImageView iv,
            @NonNull ImageView ivSelect, @NonNull View line, @NonNull SimpleDraweeView sdv,
            @NonNull TextView tvDzkh, @NonNull TextView tvFpsh, @NonNull TextView tvGoshop,
            @NonNull TextView tvInfo, @NonNull TextView tvSfsy, @NonNull TextView tvShopname,
            @NonNull View v) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.info = info;
        this.iv = iv;
        this.ivSelect = ivSelect;
        this.line = line;
        this.sdv = sdv;
        this.tvDzkh = tvDzkh;
        this.tvFpsh = tvFpsh;
        this.tvGoshop = tvGoshop;
        this.tvInfo = tvInfo;
        this.tvSfsy = tvSfsy;
        this.tvShopname = tvShopname;
        this.v = v;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemShopNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemShopNewSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params here; attachment is left to the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_item_shop_new_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemShopNewSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        // clRoot is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing child could be reported.
        int id;
        // The first null lookup breaks out with id still set to that child's ID; e.g. if iv is
        // found but iv_select is not, id is R.id.iv_select when the exception is built.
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

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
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

            // v is the last child checked, so reaching the return below means all 12 lookups
            // succeeded.
            id = R.id.v;
            View v = ViewBindings.findChildViewById(rootView, id);
            if (v == null) {
                break missingId;
            }

            // rootView is cast a second time here; it is the same object already held as clRoot,
            // so both fields end up pointing at the root.
            return new RecyclerItemShopNewSearchBinding((ConstraintLayout) rootView, clRoot, info, iv,
                    ivSelect, line, sdv, tvDzkh, tvFpsh, tvGoshop, tvInfo, tvSfsy, tvShopname, v);
        }
        // The ID kept from the failed step is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
