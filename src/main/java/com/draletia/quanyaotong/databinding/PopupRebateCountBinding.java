/*
 * Gives typed access to the popup_rebate_count layout: a LinearLayout root, one ImageView and
 * seven TextViews. Both inflate overloads inflate the layout and pass the result to bind, which
 * can also take a view inflated elsewhere. bind resolves every child by id and calls the private
 * constructor only when all are found, so every public field of an existing instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class PopupRebateCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Hint;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Hint;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Hint;

  @NonNull
  public final TextView tvTitle;

  private PopupRebateCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGb,
      @NonNull TextView tv1, @NonNull TextView tv1Hint, @NonNull TextView tv2,
      @NonNull TextView tv2Hint, @NonNull TextView tv3, @NonNull TextView tv3Hint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGb = ivGb;
    this.tv1 = tv1;
    this.tv1Hint = tv1Hint;
    this.tv2 = tv2;
    this.tv2Hint = tv2Hint;
    this.tv3 = tv3;
    this.tv3Hint = tv3Hint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static PopupRebateCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container against which to resolve the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRebateCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true: the parent still supplies
    // layout params, and the inflater returns the layout's own root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.popup_rebate_count, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRebateCountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed; if tv_2
    // is missing, iv_gb, tv_1 and tv_1_hint are found, id stays R.id.tv_2, and its resource name
    // goes into the exception message.
    missingId: {
      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_1_hint;
      TextView tv1Hint = ViewBindings.findChildViewById(rootView, id);
      if (tv1Hint == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_2_hint;
      TextView tv2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tv2Hint == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_3_hint;
      TextView tv3Hint = ViewBindings.findChildViewById(rootView, id);
      if (tv3Hint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other type throws ClassCastException,
      // but only after all eight lookups have succeeded.
      return new PopupRebateCountBinding((LinearLayout) rootView, ivGb, tv1, tv1Hint, tv2, tv2Hint,
          tv3, tv3Hint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
