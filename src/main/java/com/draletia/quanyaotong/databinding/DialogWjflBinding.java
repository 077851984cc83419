/*
 * Gives typed access to the dialog_wjfl layout, which has a close image and seven text views but
 * no list. inflate builds the tree and passes it to bind. bind resolves all eight children under
 * the root, and the private constructor stores them. A tree without any one of the ids ends in
 * NullPointerException, so a binding is never returned with a null field.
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

public final class DialogWjflBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final TextView tvKxyp;

  public final TextView tvKxypHint;

  /**
   * Bound to tv_kxyp_hint1, which is a separate view from tv_kxyp_hint. Both must be present.
   */
  public final TextView tvKxypHint1;

  public final TextView tvSzdq;

  public final TextView tvWjflhj;

  public final TextView tvWjflhjHint;

  /**
   * Bound to tv_wjflhj_hint1, a separate view from tv_wjflhj_hint. Both must be present.
   */
  public final TextView tvWjflhjHint1;

  private DialogWjflBinding(ConstraintLayout rootView, ImageView ivClose, TextView tvKxyp,
      TextView tvKxypHint, TextView tvKxypHint1, TextView tvSzdq, TextView tvWjflhj,
      TextView tvWjflhjHint, TextView tvWjflhjHint1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvKxyp = tvKxyp;
    this.tvKxypHint = tvKxypHint;
    this.tvKxypHint1 = tvKxypHint1;
    this.tvSzdq = tvSzdq;
    this.tvWjflhj = tvWjflhj;
    this.tvWjflhjHint = tvWjflhjHint;
    this.tvWjflhjHint1 = tvWjflhjHint1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot to a container.
   */
  public static DialogWjflBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the root its layout params. attachToParent decides whether addView
   * runs, and a null parent then throws NullPointerException.
   */
  public static DialogWjflBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wjfl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogWjflBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The eight lookups run in field order. If only tv_szdq is missing, the first four succeed and
    // the fifth breaks, so the message names tv_szdq.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_kxyp;
      TextView tvKxyp = ViewBindings.findChildViewById(rootView, id);
      if (tvKxyp == null) {
        break missingId;
      }

      id = R.id.tv_kxyp_hint;
      TextView tvKxypHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKxypHint == null) {
        break missingId;
      }

      id = R.id.tv_kxyp_hint1;
      TextView tvKxypHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKxypHint1 == null) {
        break missingId;
      }

      id = R.id.tv_szdq;
      TextView tvSzdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSzdq == null) {
        break missingId;
      }

      id = R.id.tv_wjflhj;
      TextView tvWjflhj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjflhj == null) {
        break missingId;
      }

      id = R.id.tv_wjflhj_hint;
      TextView tvWjflhjHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWjflhjHint == null) {
        break missingId;
      }

      id = R.id.tv_wjflhj_hint1;
      TextView tvWjflhjHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWjflhjHint1 == null) {
        break missingId;
      }

      // This line runs only after all eight lookups succeed. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogWjflBinding((ConstraintLayout) rootView, ivClose, tvKxyp, tvKxypHint,
          tvKxypHint1, tvSzdq, tvWjflhj, tvWjflhjHint, tvWjflhjHint1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
