package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * The type Base empty binding.
 */
public final class BaseEmptyBinding implements ViewBinding {
  /**
   * Root of base_empty. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Iv.
   */
  @NonNull
  public final ImageView iv;

  private BaseEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate base empty binding.
   *
   * @param inflater the inflater
   * @return the base empty binding
   */
  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate base empty binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the base empty binding
   */
  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is always the inflated root. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.base_empty, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind base empty binding.
   *
   * @param rootView the root view
   * @return the base empty binding
   */
  @NonNull
  public static BaseEmptyBinding bind(@NonNull View rootView) {
    int id;
    // iv is the only required child. If it is absent, id still holds R.id.iv for the message
    // below.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new BaseEmptyBinding((ConstraintLayout) rootView, iv);
    }
    // Reached only when iv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
