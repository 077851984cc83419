/*
 * Gives typed fields for the views of R.layout.common_toolbar_blue: an AppBarLayout root with two
 * ImageViews, a RelativeLayout and two TextViews. inflate creates the tree, optionally adds it to
 * a parent, and then calls bind. bind finds each child by ID and builds the instance only when all
 * are present, so every public field is non-null. A missing child ends in an exception that names
 * its resource ID.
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

public final class CommonToolbarBlueBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance that bind also stores in appBarLayout.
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

  private CommonToolbarBlueBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivToolbarLeft,
      @NonNull ImageView ivToolbarRight, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle) {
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
  public static CommonToolbarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root starts without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, since attachToRoot is false; attaching happens
    // through addView, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.common_toolbar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBlueBinding bind(@NonNull View rootView) {
    // Throws ClassCastException immediately if the root is not an AppBarLayout.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // Each lookup records its ID in id first, so breaking out leaves id pointing at the first
    // child, in this order, that was not found under the root.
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

      return new CommonToolbarBlueBinding((AppBarLayout) rootView, appBarLayout, ivToolbarLeft,
          ivToolbarRight, rlToolbar, tvToolbarRight, tvToolbarTitle);
    }
    // getResourceName makes the numeric ID readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
