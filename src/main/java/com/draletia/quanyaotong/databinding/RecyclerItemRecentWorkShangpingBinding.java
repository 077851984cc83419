/*
 * Binds the row layout inflated from recycler_item_recent_work_shangping to typed references for
 * its root ConstraintLayout and six named children, so callers can fill the row without repeated
 * lookups. Both inflate overloads inflate the layout and pass the result to bind, and a caller
 * that already holds the row view can call bind directly. bind finds every child before it builds
 * the object, so a returned instance never holds a null field. A missing child ends the call with
 * an exception naming that ID, and getRoot then hands back the root for adding to a list or
 * container.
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

public final class RecyclerItemRecentWorkShangpingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvGuige;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvMaijia;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private, so bind is the only way to get an instance, and the null checks
     * there guard every field.
     */
    private RecyclerItemRecentWorkShangpingBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull SimpleDraweeView sdv, @NonNull TextView tvGuige,
                                                   @NonNull TextView tvJoin, @NonNull TextView tvMaijia,
                                                   @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.sdv = sdv;
        this.tvGuige = tvGuige;
        this.tvJoin = tvJoin;
        this.tvMaijia = tvMaijia;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemRecentWorkShangpingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means LayoutInflater has no container to resolve the root's
        // layout_ attributes against, so they are not applied to the inflated root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemRecentWorkShangpingBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets LayoutInflater build layout params from
        // parent, while the attachment itself happens in the explicit addView below. With
        // attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.recycler_item_recent_work_shangping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemRecentWorkShangpingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path after it.
        // Because each break directly follows an assignment to id, id always holds the ID whose
        // lookup failed.
        missingId:
        {
            id = R.id.sdv;
            SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
            if (sdv == null) {
                break missingId;
            }

            id = R.id.tv_guige;
            TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
            if (tvGuige == null) {
                break missingId;
            }

            id = R.id.tv_join;
            TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
            if (tvJoin == null) {
                break missingId;
            }

            id = R.id.tv_maijia;
            TextView tvMaijia = ViewBindings.findChildViewById(rootView, id);
            if (tvMaijia == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a root of any
            // other class throws ClassCastException here instead of the missing-view error.
            return new RecyclerItemRecentWorkShangpingBinding((ConstraintLayout) rootView, sdv, tvGuige, tvJoin,
                    tvMaijia, tvPrice, tvTitle);
        }
        // Example: sdv and tv_guige are found but tv_join is not, so id is R.id.tv_join and
        // getResourceName returns the package:id/tv_join form used in the message. This String
        // reuses the label's name, which Java permits because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
