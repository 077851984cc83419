/*
 * Binds the activity_pay_success layout to thirteen typed child views under a ConstraintLayout
 * root, one of them a Fresco SimpleDraweeView. inflate creates the tree from the layout resource
 * and passes it to bind. bind finds each child id in a fixed order, then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first missing id.
 * All fields are final and set once, so one binding corresponds to one inflated tree.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the root; bind resolves it among rootView's
   * descendants by the id cl.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGg;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivToolbarLeft;

  /**
   * Fresco's drawee view, bound with its concrete type so image URIs can be set on it without a
   * cast.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the root plus one argument per field, in declaration order. Adding a view to the layout
   * means adding a parameter here, a field above and a lookup in bind.
   */
  private ActivityPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView iv, @NonNull ImageView ivGg,
      @NonNull ImageView ivHint, @NonNull ImageView ivLine, @NonNull ImageView ivToolbarLeft,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvAddress, @NonNull TextView tvDd,
      @NonNull TextView tvGg, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cl = cl;
    this.iv = iv;
    this.ivGg = ivGg;
    this.ivHint = ivHint;
    this.ivLine = ivLine;
    this.ivToolbarLeft = ivToolbarLeft;
    this.sdv = sdv;
    this.tvAddress = tvAddress;
    this.tvDd = tvDd;
    this.tvGg = tvGg;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance on every call; it is the root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout attributes have no parent to generate layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params, while leaving
    // the attach decision to the flag below.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: if cl is missing, the method throws before any other id is checked.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_gg;
      ImageView ivGg = ViewBindings.findChildViewById(rootView, id);
      if (ivGg == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_dd;
      TextView tvDd = ViewBindings.findChildViewById(rootView, id);
      if (tvDd == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new ActivityPaySuccessBinding((ConstraintLayout) rootView, cl, iv, ivGg, ivHint,
          ivLine, ivToolbarLeft, sdv, tvAddress, tvDd, tvGg, tvName, tvPhone, tvType);
    }
    // Builds the message from the resource name of id, which is the id of the lookup that broke
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
