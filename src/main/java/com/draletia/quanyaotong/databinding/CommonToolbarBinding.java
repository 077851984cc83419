/*
 * Wraps an inflated R.layout.common_toolbar tree in an object whose public fields point at its
 * views: the AppBarLayout root, two ImageViews, a RelativeLayout and two TextViews. The inflate
 * overloads create the view tree; bind resolves each child by ID and calls the private constructor
 * only once all five are present. Otherwise it throws, naming the missing ID.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.draletia.quanyaotong.R;

public final class CommonToolbarBinding implements ViewBinding {
  /**
   * Exposed through getRoot and identical to appBarLayout, because bind hands in the one cast root
   * twice.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private CommonToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRight,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvToolbarRight,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.rlToolbar = rlToolbar;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; the view is attached afterwards by addView,
    // and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // ClassCastException here if the inflated root is not an AppBarLayout; no children have been
    // searched yet.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // Writing the ID into id before every lookup means a break leaves id holding the first child,
    // in the order below, that is missing.
    missingId: {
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

      return new CommonToolbarBinding((AppBarLayout) rootView, appBarLayout, ivToolbarLeft,
          ivToolbarRight, rlToolbar, tvToolbarRight, tvToolbarTitle);
    }
    // Resolves the numeric ID to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
