/*
 * Wraps the activity_msg_remain_setting layout so callers get its header include, its RecyclerView
 * and its SmartRefreshLayout as typed fields instead of looking each one up by id. Both inflate
 * overloads build the view tree and pass it to bind; callers that already hold an inflated root
 * can call bind directly. bind resolves every child before building the object and throws if any
 * is absent, so a returned instance never holds a null field.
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

public final class ActivityMsgRemainSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding of the included header, not the header view itself; bind builds it with
     * CommonHeadBinding.bind.
     */
    @NonNull
    public final CommonHeadBinding inTitle;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityMsgRemainSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonHeadBinding inTitle, @NonNull RecyclerView recyclerview,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.inTitle = inTitle;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgRemainSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgRemainSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only for layout params, and attaching is done
        // by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_msg_remain_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgRemainSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it naming the first child not found, and
        // later ids are never checked.
        missingId: {
            id = R.id.inTitle;
            View inTitle = ViewBindings.findChildViewById(rootView, id);
            if (inTitle == null) {
                break missingId;
            }
            CommonHeadBinding binding_inTitle = CommonHeadBinding.bind(inTitle);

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

            return new ActivityMsgRemainSettingBinding((ConstraintLayout) rootView,
                    binding_inTitle, recyclerview, smartRefreshLayout);
        }
        // For example, with no recyclerview child the message ends in the full resource name in
        // package:id/recyclerview form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
