/*
 * Binds the activity_wuliu_details layout: a LinearLayout root whose eight required children are a
 * ConstraintLayout empty_view, an ImageView, a RecyclerView and five TextViews. bind checks them
 * in field order and passes each found view straight to the private constructor. It throws a
 * NullPointerException naming the first absent id. getRoot returns the LinearLayout, the only view
 * not found by lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityWuliuDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView iv;

  /**
   * This field is typed TextView despite the iv prefix of its id. bind assigns the view under
   * R.id.iv_c to a TextView variable, so an image view there would throw ClassCastException.
   */
  @NonNull
  public final TextView ivC;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDanhao;

  @NonNull
  public final TextView tvKdlx;

  private ActivityWuliuDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull ImageView iv, @NonNull TextView ivC,
      @NonNull RecyclerView recyclerview, @NonNull TextView tv1, @NonNull TextView tvCopy,
      @NonNull TextView tvDanhao, @NonNull TextView tvKdlx) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.iv = iv;
    this.ivC = ivC;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tvCopy = tvCopy;
    this.tvDanhao = tvDanhao;
    this.tvKdlx = tvKdlx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuliuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuliuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wuliu_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuliuDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: empty_view, iv, iv_c, recyclerview, tv_1, tv_copy, tv_danhao,
    // tv_kdlx. If tv_1 and tv_kdlx are both missing, the break at tv_1 means tv_kdlx is never
    // looked up.
    missingId: {
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        id = R.id.empty_view;
        break missingId;
      }
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      TextView ivC = ViewBindings.findChildViewById(rootView, R.id.iv_c);
      if (ivC == null) {
        id = R.id.iv_c;
        break missingId;
      }
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv_1);
      if (tv1 == null) {
        id = R.id.tv_1;
        break missingId;
      }
      TextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
      if (tvCopy == null) {
        id = R.id.tv_copy;
        break missingId;
      }
      TextView tvDanhao = ViewBindings.findChildViewById(rootView, R.id.tv_danhao);
      if (tvDanhao == null) {
        id = R.id.tv_danhao;
        break missingId;
      }
      TextView tvKdlx = ViewBindings.findChildViewById(rootView, R.id.tv_kdlx);
      if (tvKdlx == null) {
        id = R.id.tv_kdlx;
        break missingId;
      }
      // All eight lookups have succeeded at this point. The cast treats the root as a
      // LinearLayout, so a layout with another root type throws ClassCastException here, not
      // earlier.
      return new ActivityWuliuDetailsBinding((LinearLayout) rootView, emptyView, iv, ivC,
          recyclerview, tv1, tvCopy, tvDanhao, tvKdlx);
    }
    // For example, a missing tv_copy yields a message ending in ':id/tv_copy'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
