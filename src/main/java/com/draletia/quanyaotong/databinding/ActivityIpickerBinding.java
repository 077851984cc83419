/*
 * Binds the activity_ipicker layout's LinearLayout root and its AppBarLayout, RecyclerView and
 * Toolbar to typed fields. inflate builds the tree, and bind checks and casts each required view,
 * throwing if one is absent.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.draletia.quanyaotong.R;

public final class ActivityIpickerBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Refers to the same LinearLayout object as rootView, not to a separate child view, because
     * bind passes the root for both.
     */
    public final LinearLayout layoutContainer;
    private final LinearLayout rootView;
    public final RecyclerView rvPhotos;
    public final Toolbar toolbar;

    private ActivityIpickerBinding(LinearLayout rootView, AppBarLayout appBarLayout, LinearLayout layoutContainer, RecyclerView rvPhotos, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.layoutContainer = layoutContainer;
        this.rvPhotos = rvPhotos;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityIpickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is left false so that the returned tree is the layout itself. parent must be
     * non-null when attachToParent is true, because addView is called on it.
     */
    public static ActivityIpickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ipicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIpickerBinding bind(View rootView) {
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        if (appBarLayout != null) {
            // The root is cast only after appBarLayout is found, so a missing app bar is reported
            // before a root of the wrong type could throw ClassCastException.
            LinearLayout linearLayout = (LinearLayout) rootView;
            i = R.id.rv_photos;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_photos);
            if (recyclerView != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    return new ActivityIpickerBinding(linearLayout, appBarLayout, linearLayout, recyclerView, toolbar);
                }
            }
        }
        // i names the first of the three looked-up ids whose lookup returned null. layoutContainer
        // is never looked up, so it can never be the missing one.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
