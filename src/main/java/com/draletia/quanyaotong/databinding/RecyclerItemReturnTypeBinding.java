/*
 * Wraps one inflated list-item view tree so callers get its three required children as final,
 * typed fields instead of looking them up each time. Callers either inflate the item layout
 * through an inflate overload or hand an already inflated root to bind. Both paths end in bind,
 * which resolves every child once and throws if any child is absent.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemReturnTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  private RecyclerItemReturnTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHint, @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemReturnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout parameters are not resolved against any
    // container, so the caller must supply parameters when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemReturnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its kind of layout parameters is built. Attaching is done by
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_return_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemReturnTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the id names the first child
    // that was not found. Later children are not checked, so only one missing id is reported per
    // failure.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all three children were found.
      return new RecyclerItemReturnTypeBinding((ConstraintLayout) rootView, tvHint, tvType, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
