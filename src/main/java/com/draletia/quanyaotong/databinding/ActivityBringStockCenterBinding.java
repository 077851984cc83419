/*
 * Wraps the activity_bring_stock_center layout, a LinearLayout root holding an AppBarLayout,
 * toolbar images and texts, a TabLayout and a ViewPager. Both inflate overloads pass the new tree
 * to bind, which finds the ten children in order and builds the binding through the private
 * constructor only when all are present. The binding only locates these views; it does not connect
 * the TabLayout to the ViewPager or fill in any content.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.draletia.quanyaotong.R;

public final class ActivityBringStockCenterBinding implements ViewBinding {
    /**
     * The root passed to bind, narrowed to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivToolbarLeft;

    @NonNull
    public final ImageView ivToolbarRight;

    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * TabLayout and AppBarLayout come from the Material components library and ViewPager from
     * androidx, so the layout must use exactly these classes or subclasses of them under these
     * ids.
     */
    @NonNull
    public final TabLayout tablayout;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvToolbarRight;

    @NonNull
    public final TextView tvToolbarTitle;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private ActivityBringStockCenterBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivSearch,
            @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRight,
            @NonNull RelativeLayout rlToolbar, @NonNull TabLayout tablayout,
            @NonNull TextView tvStatus, @NonNull TextView tvToolbarRight,
            @NonNull TextView tvToolbarTitle, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.ivSearch = ivSearch;
        this.ivToolbarLeft = ivToolbarLeft;
        this.ivToolbarRight = ivToolbarRight;
        this.rlToolbar = rlToolbar;
        this.tablayout = tablayout;
        this.tvStatus = tvStatus;
        this.tvToolbarRight = tvToolbarRight;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBringStockCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBringStockCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout's own root; a true
        // attachToParent then adds it by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_bring_stock_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with all ten ids below it; a child of the wrong class throws
     * ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityBringStockCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break leaves id at the failing lookup; if tablayout is absent, the message names
        // tablayout, and later ids are not checked.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_left;
            ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarLeft == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_right;
            ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarRight == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_right;
            TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarRight == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a wrong root type surfaces only after every
            // child lookup has passed.
            return new ActivityBringStockCenterBinding((LinearLayout) rootView, appBarLayout,
                    ivSearch, ivToolbarLeft, ivToolbarRight, rlToolbar, tablayout, tvStatus,
                    tvToolbarRight, tvToolbarTitle, viewPager);
        }
        // Converts the id to its resource name for the message, as in
        // com.draletia.quanyaotong:id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        // The single failure exit: every break above leads here, and the message carries the
        // resource name of the first id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
