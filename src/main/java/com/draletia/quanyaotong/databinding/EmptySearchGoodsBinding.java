/*
 * Wraps the empty_search_goods layout, whose root is a ConstraintLayout, and exposes that same
 * root a second time as clRoot. No child lookups are made, so bind can only fail on a null root or
 * one that is not a ConstraintLayout.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in empty_search_goods.
 */
public final class EmptySearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  private EmptySearchGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchGoodsBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with the message "rootView" before the cast, since the
    // @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clRoot is the root itself, so clRoot and getRoot() return the same object.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    return new EmptySearchGoodsBinding((ConstraintLayout) rootView, clRoot);
  }
}
