/*
 * Gives typed access to the dialog_yhq layout: a close image, a list under the id recyclerview,
 * and one text view. inflate builds the tree from that layout and always calls bind. bind resolves
 * the three children and throws if any of them is absent, so every field of a returned binding is
 * set.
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

public final class DialogYhqBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final RecyclerView recyclerview;

  public final TextView tvSzdq;

  private DialogYhqBinding(ConstraintLayout rootView, ImageView ivClose,
      RecyclerView recyclerview, TextView tvSzdq) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvSzdq = tvSzdq;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root gets no container layout params.
   */
  public static DialogYhqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogYhqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true.
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogYhqBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Only three ids are checked, in the order iv_close, recyclerview, tv_szdq. If both iv_close
    // and tv_szdq are missing, iv_close is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_szdq;
      TextView tvSzdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSzdq == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of dialog_yhq is not a
      // ConstraintLayout.
      return new DialogYhqBinding((ConstraintLayout) rootView, ivClose, recyclerview, tvSzdq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
