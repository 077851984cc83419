/*
 * Binds the refund-list row layout to typed references for fourteen children: three layout
 * containers, a nested RecyclerView, a SimpleDraweeView and nine TextViews. Both inflate routes
 * end in bind, which looks up each child below the root and builds the binding only once all
 * fourteen are found. Fields are final and assigned once in the private constructor, so one
 * instance can be kept and reused without further lookups. If any child is absent, construction
 * stops with a NullPointerException that names the first missing ID in lookup order.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemRefundListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and is set only by the constructor; bind has checked every one
     * for null before that constructor runs.
     */
    @NonNull
    public final ConstraintLayout clSingleGoods;

    @NonNull
    public final FrameLayout flGoods;

    @NonNull
    public final LinearLayout llMoreGoods;

    /**
     * rvGoods is only a reference to the nested list; nothing in this class sets its adapter or
     * layout manager, so the code that uses the binding must supply both.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final SimpleDraweeView sdv;

    @NonNull
    public final TextView tvGuige;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPzNum;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvXq;

    /**
     * Arguments arrive in the same order in which bind looks them up, and the constructor only
     * stores them.
     */
    private RecyclerItemRefundListBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout clSingleGoods, @NonNull FrameLayout flGoods,
                                          @NonNull LinearLayout llMoreGoods, @NonNull RecyclerView rvGoods,
                                          @NonNull SimpleDraweeView sdv, @NonNull TextView tvGuige,
                                          @NonNull TextView tvNum, @NonNull TextView tvPrice,
                                          @NonNull TextView tvPzNum, @NonNull TextView tvStatus,
                                          @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                          @NonNull TextView tvTotalPrice, @NonNull TextView tvXq) {
        this.rootView = rootView;
        this.clSingleGoods = clSingleGoods;
        this.flGoods = flGoods;
        this.llMoreGoods = llMoreGoods;
        this.rvGoods = rvGoods;
        this.sdv = sdv;
        this.tvGuige = tvGuige;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvPzNum = tvPzNum;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.tvXq = tvXq;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemRefundListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container, and
        // the row is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemRefundListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent serves only to build layout params.
        // Attachment happens through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_item_refund_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemRefundListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, from cl_single_goods to tv_xq. When several children are
        // absent, only the first one in that order is reported, because its null result leaves the
        // block at once.
        missingId:
        {
            id = R.id.cl_single_goods;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view that has this ID but is not a ConstraintLayout throws
            // ClassCastException here instead of being reported as missing.
            ConstraintLayout clSingleGoods = ViewBindings.findChildViewById(rootView, id);
            if (clSingleGoods == null) {
                break missingId;
            }

            id = R.id.fl_goods;
            FrameLayout flGoods = ViewBindings.findChildViewById(rootView, id);
            if (flGoods == null) {
                break missingId;
            }

            id = R.id.ll_more_goods;
            LinearLayout llMoreGoods = ViewBindings.findChildViewById(rootView, id);
            if (llMoreGoods == null) {
                break missingId;
            }

            id = R.id.rv_goods;
            // A RecyclerView is matched by ID like any other child, and its own item views play no
            // part in this lookup.
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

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

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_pz_num;
            TextView tvPzNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPzNum == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_xq;
            TextView tvXq = ViewBindings.findChildViewById(rootView, id);
            if (tvXq == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all fourteen children are found; a
            // layout with a root of another class fails here with ClassCastException.
            return new RecyclerItemRefundListBinding((ConstraintLayout) rootView, clSingleGoods, flGoods, llMoreGoods,
                    rvGoods, sdv, tvGuige, tvNum, tvPrice, tvPzNum, tvStatus, tvTime, tvTitle, tvTotalPrice, tvXq);
        }
        // Example: if every child before tv_status is present and tv_status is absent, id still
        // holds R.id.tv_status when control leaves the block. getResourceName turns that into the
        // package:id/tv_status form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
