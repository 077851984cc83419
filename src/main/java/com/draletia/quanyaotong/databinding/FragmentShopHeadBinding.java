/*
 * Binds the fragment_shop_head layout, a LinearLayout root holding one RecyclerView rvH. inflate
 * builds the tree and bind finds rvH by id, throwing NullPointerException with the id's resource
 * name if it is absent, so the single field is always non-null.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class FragmentShopHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvH;

    private FragmentShopHeadBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvH) {
        this.rootView = rootView;
        this.rvH = rvH;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root. The
        // optional addView attaches it afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_shop_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopHeadBinding bind(@NonNull View rootView) {
        // With only one view to find, the id is used directly and no labeled block is needed.
        RecyclerView rvH = ViewBindings.findChildViewById(rootView, R.id.rv_h);
        if (rvH == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_h);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FragmentShopHeadBinding((LinearLayout) rootView, rvH);
    }
}
