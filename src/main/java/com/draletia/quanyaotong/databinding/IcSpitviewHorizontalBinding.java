/*
 * Wraps the ic_spitview_horizontal layout, which has no id'd children to bind, so the binding
 * holds only the root view. bind never searches the tree and accepts a root of any View type.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in ic_spitview_horizontal.
 */
public final class IcSpitviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IcSpitviewHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even without child lookups, attachToParent true still needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.ic_spitview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcSpitviewHorizontalBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message "rootView", as the @NonNull annotation is not
    // checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IcSpitviewHorizontalBinding((View) rootView);
  }
}
