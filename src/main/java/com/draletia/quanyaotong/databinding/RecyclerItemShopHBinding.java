/*
 * Binds the recycler_item_shop_h layout, holding its ConstraintLayout root plus one
 * SimpleDraweeView and two TextViews, so callers read the public fields instead of searching the
 * view tree. Both inflate overloads end in bind, and bind can also wrap a view inflated elsewhere.
 * The private constructor is reached only from bind, so every instance has all of its references
 * set.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemShopHBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvName;

    private RecyclerItemShopHBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdv,
            @NonNull TextView tv, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.sdv = sdv;
        this.tv = tv;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemShopHBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemShopHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout params; attaching
        // happens in the addView below, which fails if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.recycler_item_shop_h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemShopHBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The first child not found breaks out with id still naming it; e.g. with sdv found but
        // tv_ absent, id is left as R.id.tv_ for the message below.
        missingId: {
            id = R.id.sdv;
            SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new RecyclerItemShopHBinding((ConstraintLayout) rootView, sdv, tv, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
