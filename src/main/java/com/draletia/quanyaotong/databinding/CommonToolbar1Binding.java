/*
 * Binds the views of R.layout.common_toolbar1 to typed fields: an AppBarLayout root holding two
 * ImageViews, a RelativeLayout and two TextViews. Either inflate overload produces the root and
 * passes it to bind, the only caller of the private constructor. bind accepts the root only when
 * all five children are found under it, so no public field is ever null.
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

public final class CommonToolbar1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root as appBarLayout.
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

  private CommonToolbar1Binding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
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
  public static CommonToolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root has no container LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView, which throws on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_toolbar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbar1Binding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before any child is looked up.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // Lookups run in a fixed order, and each first writes its ID to id, so leaving the block early
    // reports exactly the first child that is absent.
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

      return new CommonToolbar1Binding((AppBarLayout) rootView, appBarLayout, ivToolbarLeft,
          ivToolbarRight, rlToolbar, tvToolbarRight, tvToolbarTitle);
    }
    // getResourceName gives the readable resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
