/*
 * Gives typed access to the progress_loading layout, whose RelativeLayout root is the only view
 * exposed. bind looks up no children: it stores that same root twice, once as rootView and once as
 * relative.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.draletia.quanyaotong.R;

public final class ProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relative;

  private ProgressLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative) {
    this.rootView = rootView;
    this.relative = relative;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as the relative field.
    return rootView;
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoadingBinding bind(@NonNull View rootView) {
    // A null rootView would pass both casts below and produce a binding with null fields, so it is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // relative is the root itself, not a child; a root that is not a RelativeLayout throws
    // ClassCastException.
    RelativeLayout relative = (RelativeLayout) rootView;

    return new ProgressLoadingBinding((RelativeLayout) rootView, relative);
  }
}
