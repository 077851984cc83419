/*
 * Gives typed access to the empty_cgsp layout: one image and two text views under a
 * ConstraintLayout root. inflate builds the tree and always passes it to bind. bind resolves the
 * three children and either returns a binding with every field set or throws NullPointerException
 * naming the missing id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class EmptyCgspBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Bound to the id iv as an ImageView.
   */
  public final ImageView iv;

  public final TextView tv1;

  public final TextView tv2;

  private EmptyCgspBinding(ConstraintLayout rootView, ImageView iv, TextView tv1, TextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmptyCgspBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and is added to parent only when attachToParent is true. parent
   * must then be non-null.
   */
  public static EmptyCgspBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_cgsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyCgspBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The checks run in the order iv, tv_1, tv_2. For example, if only tv_2 is absent, the message
    // names tv_2.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeed. A root of another type throws
      // ClassCastException here.
      return new EmptyCgspBinding((ConstraintLayout) rootView, iv, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
