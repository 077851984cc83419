/*
 * Binds the recycler_item_shop_select layout, exposing its ConstraintLayout root, an ImageView and
 * three TextViews. inflate creates the tree and hands it to bind, and bind can also wrap an
 * existing tree. bind finds each child by ID once and builds the binding only when all four are
 * present; otherwise it throws with the missing ID's name.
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

import com.draletia.quanyaotong.R;

public final class RecyclerItemShopSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvBjy;

    @NonNull
    public final TextView tvShopname;

    @NonNull
    public final TextView tvUsername;

    /**
     * tvBjy, tvShopname and tvUsername share the TextView type, so the argument order here and in
     * bind decides which view each field holds.
     */
    private RecyclerItemShopSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvBjy, @NonNull TextView tvShopname, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvBjy = tvBjy;
        this.tvShopname = tvShopname;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemShopSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemShopSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the addView below does the attaching and throws if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.recycler_item_shop_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemShopSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On the first null lookup the break leaves id naming that child; e.g. with iv and tv_bjy
        // found but tv_shopname missing, id is R.id.tv_shopname and tv_username is never checked.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_bjy;
            TextView tvBjy = ViewBindings.findChildViewById(rootView, id);
            if (tvBjy == null) {
                break missingId;
            }

            id = R.id.tv_shopname;
            TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
            if (tvShopname == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            return new RecyclerItemShopSelectBinding((ConstraintLayout) rootView, iv, tvBjy,
                    tvShopname, tvUsername);
        }
        // The name of the ID kept from the failed step becomes part of the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
