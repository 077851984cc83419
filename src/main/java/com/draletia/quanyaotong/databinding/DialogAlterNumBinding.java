/*
 * Gives typed access to the views of R.layout.dialog_alter_num: a ConstraintLayout root with an
 * EditText, two ImageViews and three TextViews. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind looks up each child by ID and constructs the instance only when all
 * six exist, so the public fields are never null. Otherwise it throws an exception naming the
 * missing ID.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogAlterNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivNumJia;

  @NonNull
  public final ImageView ivNumJian;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only path, and it passes only views it has already found.
   */
  private DialogAlterNumBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivNumJia, @NonNull ImageView ivNumJian, @NonNull TextView tvCancel,
      @NonNull TextView tvHint, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivNumJia = ivNumJia;
    this.ivNumJian = ivNumJian;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlterNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the addView call below attaches the root instead, and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alter_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterNumBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched before each lookup, so breaking out reports the first missing
    // child in the order et_num, iv_num_jia, iv_num_jian, tv_cancel, tv_hint, tv_sure.
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_num_jia;
      ImageView ivNumJia = ViewBindings.findChildViewById(rootView, id);
      if (ivNumJia == null) {
        break missingId;
      }

      id = R.id.iv_num_jian;
      ImageView ivNumJian = ViewBindings.findChildViewById(rootView, id);
      if (ivNumJian == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of the wrong type throws
      // ClassCastException after all six lookups succeed.
      return new DialogAlterNumBinding((ConstraintLayout) rootView, etNum, ivNumJia, ivNumJian,
          tvCancel, tvHint, tvSure);
    }
    // The numeric ID is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
