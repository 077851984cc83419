/*
 * Holds typed references to the eight views of the dialog_together_pay_tip layout, the root and
 * seven children, so callers can use them without looking up ids again. Both inflate overloads end
 * in bind, and bind can also take a tree that was inflated elsewhere. bind creates an instance
 * only when every child id resolves; otherwise it throws. All fields are final, so an instance
 * stays tied to the view tree it was built from.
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

public final class DialogTogetherPayTipBinding implements ViewBinding {

  /**
   * bind casts the view it is given to ConstraintLayout, so a root of any other type fails with
   * ClassCastException before this field is set.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final View line;

  public final RecyclerView recyclerView;

  public final TextView tvCancel;

  public final TextView tvPay;

  public final TextView tvTip;

  public final TextView tvTitle;

  private DialogTogetherPayTipBinding(ConstraintLayout rootView, ImageView ivClose, View line,
      RecyclerView recyclerView, TextView tvCancel, TextView tvPay, TextView tvTip,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvPay = tvPay;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  public static DialogTogetherPayTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTogetherPayTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params. Attaching is
    // left to addView, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_together_pay_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTogetherPayTipBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id holding the lookup that failed. If tv_cancel and tv_pay are both absent,
    // tv_cancel is reported because it is checked first.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogTogetherPayTipBinding((ConstraintLayout) rootView, ivClose, line,
          recyclerView, tvCancel, tvPay, tvTip, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
