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

import com.draletia.quanyaotong.R;

/**
 * The type Common empty binding.
 */
public final class CommonEmptyBinding implements ViewBinding {
  /**
   * Root of common_empty. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Iv empty.
   */
  @NonNull
  public final ImageView ivEmpty;

  /**
   * The Tv empty tip.
   */
  @NonNull
  public final TextView tvEmptyTip;

  /**
   * The View blank 1.
   */
  @NonNull
  public final View viewBlank1;

  /**
   * The View blank 2.
   */
  @NonNull
  public final View viewBlank2;

  private CommonEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmptyTip, @NonNull View viewBlank1, @NonNull View viewBlank2) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvEmptyTip = tvEmptyTip;
    this.viewBlank1 = viewBlank1;
    this.viewBlank2 = viewBlank2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate common empty binding.
   *
   * @param inflater the inflater
   * @return the common empty binding
   */
  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate common empty binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the common empty binding
   */
  @NonNull
  public static CommonEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.common_empty, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind common empty binding.
   *
   * @param rootView the root view
   * @return the common empty binding
   */
  @NonNull
  public static CommonEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivEmpty, tvEmptyTip, viewBlank1, viewBlank2. The first one missing stops the
    // search and is named in the exception.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      id = R.id.viewBlank1;
      // Typed as plain View, so a view of any class with this id satisfies the lookup. Only its
      // presence is checked.
      View viewBlank1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank1 == null) {
        break missingId;
      }

      id = R.id.viewBlank2;
      View viewBlank2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonEmptyBinding((ConstraintLayout) rootView, ivEmpty, tvEmptyTip, viewBlank1,
          viewBlank2);
    }
    // Reached only through a break, so id is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
