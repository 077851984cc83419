/*
 * Binds the fragment_refund layout, whose root is a ConstraintLayout, to typed references for its
 * RecyclerView and SmartRefreshLayout. The inflate overloads build the view tree and pass its root
 * to bind. bind finds both children by id and throws NullPointerException naming the first one
 * absent, so a returned binding always has both fields set.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class FragmentRefundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentRefundBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview,
                                  @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent is false here so inflate returns the layout root for bind. Attaching,
        // when asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRefundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // recyclerview is checked before smartRefreshLayout, so when both are missing the
            // error names recyclerview.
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

            // The cast needs the given root to be a ConstraintLayout.
            return new FragmentRefundBinding((ConstraintLayout) rootView, recyclerview, smartRefreshLayout);
        }
        // getResourceName turns the id left over from the failed lookup into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
