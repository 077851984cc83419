/*
 * Binds the recycler_item_pay_list layout's child views to typed final fields, reached either by
 * inflating through one of the inflate overloads or by passing an inflated root to bind. bind
 * looks up 8 views in declaration order and stops at the first absent id. The private constructor
 * runs only when all 8 are present, so the public fields are never null.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

/**
 * A view Binding for RecyclerView item view which name ends with <i>recycler_item_pay_list.xml</i>
 */
public final class RecyclerItemPayListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind's cast to ConstraintLayout requires the
   * layout's root element to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed LinearLayout, so the view under id ll must be a LinearLayout or its lookup throws a
   * ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvYeHint;

  @NonNull
  public final TextView tvYeHint1;

  @NonNull
  public final TextView tvYuer;

  @NonNull
  public final TextView tvYuer1;

  /**
   * Only bind calls this, after it has checked each argument against null.
   */
  private RecyclerItemPayListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout ll, @NonNull SimpleDraweeView sdv, @NonNull TextView tv1,
      @NonNull TextView tvYeHint, @NonNull TextView tvYeHint1, @NonNull TextView tvYuer,
      @NonNull TextView tvYuer1) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.sdv = sdv;
    this.tv1 = tv1;
    this.tvYeHint = tvYeHint;
    this.tvYeHint1 = tvYeHint1;
    this.tvYuer = tvYuer;
    this.tvYuer1 = tvYuer1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to resolve against and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater only borrows parent for layout params and
    // adding the view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.recycler_item_pay_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPayListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On the first null lookup, control jumps past the constructor call with id still holding the
    // failing resource id.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      // Matching uses the XML id tv_1, while the field name tv1 has no underscore; renaming one
      // leaves the other unchanged.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_ye_hint;
      TextView tvYeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvYeHint == null) {
        break missingId;
      }

      id = R.id.tv_ye_hint1;
      TextView tvYeHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYeHint1 == null) {
        break missingId;
      }

      id = R.id.tv_yuer;
      TextView tvYuer = ViewBindings.findChildViewById(rootView, id);
      if (tvYuer == null) {
        break missingId;
      }

      id = R.id.tv_yuer1;
      TextView tvYuer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuer1 == null) {
        break missingId;
      }

      // Runs only after all 8 lookups have succeeded.
      return new RecyclerItemPayListBinding((ConstraintLayout) rootView, iv, ll, sdv, tv1,
          tvYeHint, tvYeHint1, tvYuer, tvYuer1);
    }
    // Resolves the failing id to a name like package:id/tv_yuer1 so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
