/*
 * Binds the fragment_yhq layout, a LinearLayout root, to a RecyclerView, a SmartRefreshLayout and
 * the TextView tvLsYhj. Both inflate overloads end in bind, which checks the three ids in
 * declaration order. bind builds the binding only when all are found and otherwise throws
 * NullPointerException naming the first missing one.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

/**
 * 优惠券
 */
public final class FragmentYhqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvLsYhj;

    private FragmentYhqBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerview,
                               @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvLsYhj) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvLsYhj = tvLsYhj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYhqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent layout params are applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // With false, inflate returns the layout root that bind needs. A requested attach is done
        // by addView, which fails with NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.fragment_yhq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYhqBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, if recyclerview and smartRefreshLayout are found but tv_ls_yhj is not, id
        // still holds R.id.tv_ls_yhj when control leaves the block, and the message uses that
        // name.
        missingId:
        {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_ls_yhj;
            TextView tvLsYhj = ViewBindings.findChildViewById(rootView, id);
            if (tvLsYhj == null) {
                break missingId;
            }

            return new FragmentYhqBinding((LinearLayout) rootView, recyclerview, smartRefreshLayout, tvLsYhj);
        }
        // Reached only through a break, so id is always the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
