/*
 * Gives typed access to the empty_collect layout: a root, one image and three text views. inflate
 * builds the tree and calls bind, and bind can also take a tree that was inflated elsewhere. bind
 * requires all four children under the root and throws NullPointerException naming the first one
 * that is absent.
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

public final class EmptyCollectBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * The id iv is bound as a TextView, not an ImageView, so text calls apply to it. The image in
   * this layout is iv1.
   */
  public final TextView iv;

  public final ImageView iv1;

  public final TextView tv1;

  public final TextView tv2;

  private EmptyCollectBinding(ConstraintLayout rootView, TextView iv, ImageView iv1, TextView tv1,
      TextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv1 = iv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmptyCollectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, then added through addView only when attachToParent is
   * true. A null parent in that case throws NullPointerException.
   */
  public static EmptyCollectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyCollectBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run in the order iv, iv1, tv_1, tv_2. If iv1 and tv_2 are both missing, iv1 is
    // reported.
    missingId: {
      id = R.id.iv;
      TextView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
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

      // Every lookup has passed by this point, and the cast assumes a ConstraintLayout root.
      return new EmptyCollectBinding((ConstraintLayout) rootView, iv, iv1, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
