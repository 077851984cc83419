/*
 * Binds the fragment_shop layout, rooted in a LinearLayout, to typed fields for two LinearLayouts,
 * an XRecyclerView and a SmartRefreshLayout. Callers either inflate through the static overloads
 * or call bind on an existing view, and both paths end in bind. bind resolves the four ids in
 * declaration order and builds the binding only when every one is found. The fields are final, so
 * each binding stays tied to the tree it was built from.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

/**
 * 店铺
 */
public final class FragmentShopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Declared as XRecyclerView, so the view with id recyclerview in this layout must be that
     * type, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final XRecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
                                @NonNull LinearLayout llTop, @NonNull XRecyclerView recyclerview,
                                @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.llSearch = llSearch;
        this.llTop = llTop;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent: no parent layout params are applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup breaks here with id still set to that view's id. For example, a layout
        // lacking only ll_top fails after ll_search succeeds, and the message names ll_top.
        missingId:
        {
            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            XRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new FragmentShopBinding((LinearLayout) rootView, llSearch, llTop, recyclerview,
                    smartRefreshLayout);
        }
        // Reached only through a break, never after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
