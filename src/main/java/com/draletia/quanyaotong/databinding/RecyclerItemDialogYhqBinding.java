/*
 * Holds typed references to the views of the recycler_item_dialog_yhq layout, so callers reach
 * them without their own lookups. The inflate overloads create the view tree from that layout and
 * hand it to bind. bind looks up nine required children by ID, stops at the first one absent and
 * throws with its resource name, or else wraps the root and the children in one instance. Every
 * reference is final and set once in the private constructor, so an instance exists only after all
 * nine views have been found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemDialogYhqBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; bind casts it, so a layout whose root
   * is not a ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivLingquan;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivYinying;

  @NonNull
  public final ImageView ivYlq;

  @NonNull
  public final TextView tvKeyongJiner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYhqJiner;

  private RecyclerItemDialogYhqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivLingquan, @NonNull ImageView ivTag,
      @NonNull ImageView ivYinying, @NonNull ImageView ivYlq, @NonNull TextView tvKeyongJiner,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvYhqJiner) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivLingquan = ivLingquan;
    this.ivTag = ivTag;
    this.ivYinying = ivYinying;
    this.ivYlq = ivYlq;
    this.tvKeyongJiner = tvKeyongJiner;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvYhqJiner = tvYhqJiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDialogYhqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout_ attributes, so a
    // container that adds the view later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDialogYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, only lets it build
    // LayoutParams for the root, and attaching is done by hand below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recycler_item_dialog_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDialogYhqBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to that view's ID, so only the
    // first absent view in the order below is reported; e.g. if both iv_tag and tv_time are
    // missing, the message names iv_tag.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_lingquan;
      ImageView ivLingquan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingquan == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_yinying;
      ImageView ivYinying = ViewBindings.findChildViewById(rootView, id);
      if (ivYinying == null) {
        break missingId;
      }

      id = R.id.iv_ylq;
      ImageView ivYlq = ViewBindings.findChildViewById(rootView, id);
      if (ivYlq == null) {
        break missingId;
      }

      id = R.id.tv_keyong_jiner;
      TextView tvKeyongJiner = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyongJiner == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yhq_jiner;
      TextView tvYhqJiner = ViewBindings.findChildViewById(rootView, id);
      if (tvYhqJiner == null) {
        break missingId;
      }

      return new RecyclerItemDialogYhqBinding((ConstraintLayout) rootView, cl, ivLingquan, ivTag,
          ivYinying, ivYlq, tvKeyongJiner, tvName, tvTime, tvYhqJiner);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
