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
 * The type Base retry binding.
 */
public final class BaseRetryBinding implements ViewBinding {
  /**
   * Root of base_retry. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Iv.
   */
  @NonNull
  public final ImageView iv;

  /**
   * The Iv retry.
   */
  @NonNull
  public final ImageView ivRetry;

  /**
   * The Tv hint 1.
   */
  @NonNull
  public final TextView tvHint1;

  /**
   * The Tv hint 2.
   */
  @NonNull
  public final TextView tvHint2;

  private BaseRetryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivRetry, @NonNull TextView tvHint1, @NonNull TextView tvHint2) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivRetry = ivRetry;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate base retry binding.
   *
   * @param inflater the inflater
   * @return the base retry binding
   */
  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate base retry binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the base retry binding
   */
  @NonNull
  public static BaseRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root. Attaching happens below.
    View root = inflater.inflate(R.layout.base_retry, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind base retry binding.
   *
   * @param rootView the root view
   * @return the base retry binding
   */
  @NonNull
  public static BaseRetryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv, iv_retry, tv_hint1, tv_hint2. The first one missing is reported, and those
    // after it are not searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.tv_hint1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BaseRetryBinding((ConstraintLayout) rootView, iv, ivRetry, tvHint1, tvHint2);
    }
    // Reached only through a break, with id set to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
