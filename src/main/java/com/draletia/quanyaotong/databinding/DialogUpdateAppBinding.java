/*
 * Gives typed access to the dialog_update_app layout: an image, a list, and cancel, confirm and
 * title text views. A binding comes either from inflate, which builds the tree and then calls
 * bind, or from bind on a tree built elsewhere. Both paths run the same five id checks, so a tree
 * without any one of these ids cannot yield a binding.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogUpdateAppBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Bound to the id iv, and required like every other child.
   */
  public final ImageView iv;

  public final RecyclerView recyclerview;

  public final TextView tvCancel;

  public final TextView tvSure;

  public final TextView tvTitle;

  private DialogUpdateAppBinding(ConstraintLayout rootView, ImageView iv,
      RecyclerView recyclerview, TextView tvCancel, TextView tvSure, TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUpdateAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the returned root has layout params from parent but is not added
   * to it, so the caller must add it later.
   */
  public static DialogUpdateAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUpdateAppBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The five lookups run in a fixed order. If only tv_title is absent, the first four succeed
    // and the message names tv_title.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((ConstraintLayout) rootView, iv, recyclerview, tvCancel,
          tvSure, tvTitle);
    }
    // This runs only after a break. It converts the failing integer id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
