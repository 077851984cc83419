/*
 * Binds the activity_msg_type_details layout, whose root is a LinearLayout, to typed fields for
 * its included header, its RecyclerView and its SmartRefreshLayout. Both inflate overloads end in
 * bind, which needs all three children and throws a NullPointerException naming the first one it
 * cannot find.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

/**
 * 消息 消息列表
 */
public final class ActivityMsgTypeDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonHeadBinding inTitle;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private ActivityMsgTypeDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CommonHeadBinding inTitle, @NonNull RecyclerView recyclerview,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.inTitle = inTitle;
        this.recyclerview = recyclerview;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMsgTypeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMsgTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand with addView rather than passed to the inflater, so
        // parent must not be null when it is true.
        View root = inflater.inflate(R.layout.activity_msg_type_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMsgTypeDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Order matters only for the error: the header is checked first, then the list, then the
        // refresh container, and the first miss is the one reported.
        missingId: {
            id = R.id.inTitle;
            View inTitle = ViewBindings.findChildViewById(rootView, id);
            if (inTitle == null) {
                break missingId;
            }
            // The header's own inner views are resolved by CommonHeadBinding.bind, not here.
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

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new ActivityMsgTypeDetailsBinding((LinearLayout) rootView, binding_inTitle,
                    recyclerview, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
