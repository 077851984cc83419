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
 * The type Base loading binding.
 */
public final class BaseLoadingBinding implements ViewBinding {
  /**
   * base_loading binds no child views, so the root is the only field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private BaseLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate base loading binding.
   *
   * @param inflater the inflater
   * @return the base loading binding
   */
  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate base loading binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the base loading binding
   */
  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is bound.
    View root = inflater.inflate(R.layout.base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind base loading binding.
   *
   * @param rootView the root view
   * @return the base loading binding
   */
  @NonNull
  public static BaseLoadingBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check is the only guard. Casting null succeeds in Java,
    // so without it a null root would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new BaseLoadingBinding((ConstraintLayout) rootView);
  }
}
