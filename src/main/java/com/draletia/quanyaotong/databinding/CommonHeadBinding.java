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

/**
 * The type Common head binding.
 */
public final class CommonHeadBinding implements ViewBinding {
  /**
   * Root of common_head. bind also stores this same object in appBarLayout.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The App bar layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The Iv toolbar left.
   */
  @NonNull
  public final ImageView ivToolbarLeft;

  /**
   * The Iv toolbar right.
   */
  @NonNull
  public final ImageView ivToolbarRight;

  /**
   * The Rl toolbar.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * The Tv toolbar right.
   */
  @NonNull
  public final TextView tvToolbarRight;

  /**
   * The Tv toolbar title.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  private CommonHeadBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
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

  /**
   * Inflate common head binding.
   *
   * @param inflater the inflater
   * @return the common head binding
   */
  @NonNull
  public static CommonHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate common head binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the common head binding
   */
  @NonNull
  public static CommonHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.common_head, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind common head binding.
   *
   * @param rootView the root view
   * @return the common head binding
   */
  @NonNull
  public static CommonHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appBarLayout is taken from the root itself, not looked up, so it is never reported
      // missing. This cast runs before any lookup, so a root that is not an AppBarLayout fails
      // with ClassCastException first.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Lookups run iv_toolbar_left, iv_toolbar_right, rl_toolbar, tv_toolbar_right,
      // tv_toolbar_title. Only the first missing id is reported.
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
      // A view with this id that is not a RelativeLayout fails with ClassCastException at this
      // assignment, not with the missing-view message.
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

      // rootView and appBarLayout receive the same object.
      return new CommonHeadBinding((AppBarLayout) rootView, appBarLayout, ivToolbarLeft,
          ivToolbarRight, rlToolbar, tvToolbarRight, tvToolbarTitle);
    }
    // Reached only through a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
