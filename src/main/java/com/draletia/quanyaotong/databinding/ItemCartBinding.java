/*
 * Holds the views of an item_cart layout so callers reach them through fields. inflate builds the
 * tree without attaching it, attaches it by hand when asked, then passes the root to bind. bind
 * looks up each required child in a fixed order and calls the private constructor only after all
 * twelve are found, so every public field of an instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in item_cart.
 */
public final class ItemCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts it to LinearLayout only after every child lookup
   * succeeds, so a root of another type fails there with a ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvFreeFreight;

  @NonNull
  public final TextView tvGetCoupon;

  @NonNull
  public final TextView tvGoNow;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeastMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clTop, @NonNull ImageView iv, @NonNull View line,
      @NonNull TextView tvFreeFreight, @NonNull TextView tvGetCoupon, @NonNull TextView tvGoNow,
      @NonNull TextView tvHint, @NonNull TextView tvLeastMoney, @NonNull TextView tvName,
      @NonNull TextView tvPiece, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTop = clTop;
    this.iv = iv;
    this.line = line;
    this.tvFreeFreight = tvFreeFreight;
    this.tvGetCoupon = tvGetCoupon;
    this.tvGoNow = tvGoNow;
    this.tvHint = tvHint;
    this.tvLeastMoney = tvLeastMoney;
    this.tvName = tvName;
    this.tvPiece = tvPiece;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only lends layout params; when
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a failed lookup breaks out it still names the missing
    // view.
    int id;
    // Any null lookup breaks to the exception below, skipping the return; the checks run top to
    // bottom, so only the first missing id is reported.
    missingId: {
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvFreeFreight;
      TextView tvFreeFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFreight == null) {
        break missingId;
      }

      id = R.id.tvGetCoupon;
      TextView tvGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoupon == null) {
        break missingId;
      }

      id = R.id.tvGoNow;
      TextView tvGoNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoNow == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLeastMoney;
      TextView tvLeastMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLeastMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPiece;
      TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tvSwitch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the arguments follow the
      // constructor's parameter order.
      return new ItemCartBinding((LinearLayout) rootView, clEmpty, clTop, iv, line, tvFreeFreight,
          tvGetCoupon, tvGoNow, tvHint, tvLeastMoney, tvName, tvPiece, tvSwitch);
    }
    // getResourceName gives the package:type/entry form; if clEmpty and clTop are found but iv is
    // not, id is R.id.iv here and the message ends with id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
