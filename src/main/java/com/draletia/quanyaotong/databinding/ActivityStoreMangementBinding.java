/*
 * Holds typed references to a RecyclerView and a TextView inside the LinearLayout root of the
 * activity_store_mangement layout. inflate builds the tree and calls bind, which looks up both ids
 * and builds the object only when both were found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityStoreMangementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHint;

  private ActivityStoreMangementBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMangementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its XML layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_mangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMangementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // recyclerview is checked before tv_hint, so if both are absent the error names recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other type throws ClassCastException.
      return new ActivityStoreMangementBinding((LinearLayout) rootView, recyclerview, tvHint);
    }
    // getResourceName gives a name such as one ending in ":id/tv_hint" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
