/*
 * Binds the recycler_item_shop_item layout, exposing its ConstraintLayout root and five children:
 * an ImageView, a SimpleDraweeView, two TextViews and one plain View. inflate builds the tree and
 * passes it to bind, and bind may also be called on an existing tree. In both cases each child is
 * looked up once and stored in a final field, so the binding stays tied to the one tree it was
 * built from.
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

public final class RecyclerItemShopItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvYj;

    /**
     * Typed only as View, so any widget class under R.id.view satisfies the lookup.
     */
    @NonNull
    public final View view;

    private RecyclerItemShopItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
            @NonNull SimpleDraweeView sdv, @NonNull TextView tvPrice, @NonNull TextView tvYj, @NonNull View view) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.sdv = sdv;
        this.tvPrice = tvPrice;
        this.tvYj = tvYj;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the parent's
        // layout params on the root while letting the caller decide on attachment; a null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.recycler_item_shop_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemShopItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Children are checked in a fixed order and the first absent one wins: with iv_type and
        // sdv present but tv_price missing, id ends as R.id.tv_price and the later IDs are never
        // checked.
        missingId: {
            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.sdv;
            SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_yj;
            TextView tvYj = ViewBindings.findChildViewById(rootView, id);
            if (tvYj == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reaching here means all five lookups succeeded; the root cast still throws
            // ClassCastException if the layout root is another type.
            return new RecyclerItemShopItemBinding((ConstraintLayout) rootView, ivType, sdv, tvPrice, tvYj, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
