/*
 * Wraps recycler_item_yinyezhizhao, whose root is a FrameLayout rather than a LinearLayout. The
 * root holds an inner FrameLayout, a delete ImageView and a SimpleDraweeView. inflate builds the
 * tree, adds it to the parent when asked, and passes it to bind. bind checks fl_select, iv_delete
 * and sdv in that order and returns a holder only when all three exist.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed references to the views with ids in recycler_item_yinyezhizhao.
 */
public final class RecyclerItemYinyezhizhaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An inner FrameLayout, separate from rootView even though both share a type.
   */
  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView sdv;

  /**
   * Private, so instances come only from bind, with all views non-null.
   */
  private RecyclerItemYinyezhizhaoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelect, @NonNull ImageView ivDelete, @NonNull SimpleDraweeView sdv) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.ivDelete = ivDelete;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemYinyezhizhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemYinyezhizhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_yinyezhizhao, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemYinyezhizhaoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the failure path names it. With fl_select present and
    // iv_delete missing, the error names iv_delete, and sdv is not checked.
    missingId: {
      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new RecyclerItemYinyezhizhaoBinding((FrameLayout) rootView, flSelect, ivDelete, sdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
