/*
 * Binds the dialog_goods_info layout, whose root is a LinearLayout holding an ImageView, a
 * RecyclerView and a TextView. inflate creates the views and passes the root to bind. bind looks
 * up each child by id in order and throws on the first one absent, so every public field of a
 * returned binding is set.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogGoodsInfoBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the layout's top element; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private DialogGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGb,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGb = ivGb;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself, which is what bind needs; attachment is
    // done separately by addView.
    View root = inflater.inflate(R.layout.dialog_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups go iv_gb, recyclerview, tv_title; if recyclerview is missing, id holds
    // R.id.recyclerview at the break and tv_title is skipped.
    missingId: {
      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root other than a LinearLayout throws ClassCastException here.
      return new DialogGoodsInfoBinding((LinearLayout) rootView, ivGb, recyclerview, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
