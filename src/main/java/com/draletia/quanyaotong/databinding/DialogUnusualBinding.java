/*
 * Gives typed access to the dialog_unusual layout: a close image, a list under the id
 * recyclerview, and four text views. inflate builds the tree from that layout and always hands it
 * to bind. bind finds the six children under the root and creates the binding only when all of
 * them are present. Otherwise it throws NullPointerException naming the first absent id. getRoot
 * returns the same root view that bind was given.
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

public final class DialogUnusualBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  /**
   * Bound to the id recyclerview, not recycler_view, so a layout must use that exact id.
   */
  public final RecyclerView recyclerview;

  public final TextView tvAlter;

  public final TextView tvBackShop;

  public final TextView tvSure;

  public final TextView tvSzdq;

  private DialogUnusualBinding(ConstraintLayout rootView, ImageView ivClose,
      RecyclerView recyclerview, TextView tvAlter, TextView tvBackShop, TextView tvSure,
      TextView tvSzdq) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvAlter = tvAlter;
    this.tvBackShop = tvBackShop;
    this.tvSure = tvSure;
    this.tvSzdq = tvSzdq;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogUnusualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then calls addView only when asked. parent must be non-null
   * when attachToParent is true.
   */
  public static DialogUnusualBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unusual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUnusualBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Ids are checked in field order, from iv_close to tv_szdq, and the first null result ends the
    // search.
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

      id = R.id.tv_alter;
      TextView tvAlter = ViewBindings.findChildViewById(rootView, id);
      if (tvAlter == null) {
        break missingId;
      }

      id = R.id.tv_back_shop;
      TextView tvBackShop = ViewBindings.findChildViewById(rootView, id);
      if (tvBackShop == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_szdq;
      TextView tvSzdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSzdq == null) {
        break missingId;
      }

      // This line runs only after all six lookups return non-null. The cast assumes the root of
      // the layout is a ConstraintLayout.
      return new DialogUnusualBinding((ConstraintLayout) rootView, ivClose, recyclerview, tvAlter,
          tvBackShop, tvSure, tvSzdq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
