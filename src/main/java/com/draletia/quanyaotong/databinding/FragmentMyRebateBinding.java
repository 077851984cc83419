/*
 * Holds typed references to the views of the fragment_my_rebate layout, so callers need no
 * findViewById calls. Both inflate overloads create the layout and hand its root to bind, and bind
 * can also take a view inflated elsewhere. bind looks up eight required child views by id and
 * passes them to the private constructor. Every public field is final and set once, so a binding
 * reflects one inflated tree, and getRoot returns that tree's top LinearLayout. A missing child
 * makes bind throw NullPointerException naming the first absent id, so the layout and this class
 * must keep the same ids.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

/**
 * 返利
 */
public final class FragmentMyRebateBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. bind casts the view it receives to LinearLayout, so a
     * different root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llJiner;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout rlTime;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvHejiHint;

    @NonNull
    public final TextView tvJiner;

    @NonNull
    public final TextView tvTime;

    private FragmentMyRebateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llJiner,
                                    @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlTime,
                                    @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvAll,
                                    @NonNull TextView tvHejiHint, @NonNull TextView tvJiner,
                                    @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.llJiner = llJiner;
        this.recyclerview = recyclerview;
        this.rlTime = rlTime;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAll = tvAll;
        this.tvHejiHint = tvHejiHint;
        this.tvJiner = tvJiner;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyRebateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent, and false
        // keeps it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyRebateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the call returns the layout
        // root rather than the parent, while the parent still supplies layout params. If
        // attachToParent is true and parent is null, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_my_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyRebateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id naming the first view not found. For example, if ll_jiner is found but recyclerview
        // is not, the exception message ends with the full resource name of recyclerview.
        missingId:
        {
            id = R.id.ll_jiner;
            LinearLayout llJiner = ViewBindings.findChildViewById(rootView, id);
            if (llJiner == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.rl_time;
            RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
            if (rlTime == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_heji_hint;
            TextView tvHejiHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHejiHint == null) {
                break missingId;
            }

            id = R.id.tv_jiner;
            TextView tvJiner = ViewBindings.findChildViewById(rootView, id);
            if (tvJiner == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new FragmentMyRebateBinding((LinearLayout) rootView, llJiner, recyclerview, rlTime,
                    smartRefreshLayout, tvAll, tvHejiHint, tvJiner, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
