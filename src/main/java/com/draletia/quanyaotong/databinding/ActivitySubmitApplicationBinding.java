/*
 * Holds typed references to five child views of the activity_submit_application layout under a
 * ConstraintLayout root: a nested ConstraintLayout, a RecyclerView and three TextViews. inflate
 * builds the tree and passes it to bind, which looks up each id in order and throws on the first
 * one it cannot find. Only a fully resolved set of views reaches the private constructor, so every
 * field is non-null.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivitySubmitApplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, so it is a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * Typed as TextView; if the view under iv_service is another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivService;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancelApply;

  private ActivitySubmitApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull TextView ivService,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvApply,
      @NonNull TextView tvCancelApply) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivService = ivService;
    this.recyclerview = recyclerview;
    this.tvApply = tvApply;
    this.tvCancelApply = tvCancelApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_* attributes yield no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only supplies the LayoutParams type, and the
    // addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_submit_application, parent, false);
    // Requires a non-null parent; a null one throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitApplicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run cl, iv_service, recyclerview, tv_apply, tv_cancel_apply and stop at the first
    // miss, so later views are never looked up.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_service;
      TextView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel_apply;
      TextView tvCancelApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelApply == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other type throws ClassCastException.
      return new ActivitySubmitApplicationBinding((ConstraintLayout) rootView, cl, ivService,
          recyclerview, tvApply, tvCancelApply);
    }
    // The full resource name, for example one ending in ":id/tv_apply", goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
