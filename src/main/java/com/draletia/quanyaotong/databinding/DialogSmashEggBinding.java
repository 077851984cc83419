/*
 * Wraps the dialog_smash_egg layout: a ConstraintLayout root with two FrameLayouts, two ImageViews
 * and two text views, held as final public fields. The inflate overloads build the tree and call
 * bind, which resolves the six children by id in declaration order and constructs the binding only
 * when all are present.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogSmashEggBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flPrize;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNoPrize;

  @NonNull
  public final TextView tvPrizeAmount;

  private DialogSmashEggBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull FrameLayout flPrize, @NonNull ImageView ivClose, @NonNull ImageView ivPic,
      @NonNull TextView tvNoPrize, @NonNull TextView tvPrizeAmount) {
    this.rootView = rootView;
    this.fl = fl;
    this.flPrize = flPrize;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.tvNoPrize = tvNoPrize;
    this.tvPrizeAmount = tvPrizeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmashEggBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmashEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only contributes layout params; addView below does the
    // attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_smash_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmashEggBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is fl, flPrize, ivClose, ivPic, tvNoPrize, tvPrizeAmount, and id is overwritten
    // before each lookup. If ivPic and tvPrizeAmount are both missing, the message names ivPic,
    // because the break at ivPic skips every later step.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.flPrize;
      FrameLayout flPrize = ViewBindings.findChildViewById(rootView, id);
      if (flPrize == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvNoPrize;
      TextView tvNoPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrize == null) {
        break missingId;
      }

      id = R.id.tvPrizeAmount;
      TextView tvPrizeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeAmount == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all six lookups, so a root of another type gives
      // ClassCastException instead of the missing-view message.
      return new DialogSmashEggBinding((ConstraintLayout) rootView, fl, flPrize, ivClose, ivPic,
          tvNoPrize, tvPrizeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
