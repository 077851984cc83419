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

/**
 * The type Common address binding.
 */
public final class CommonAddressBinding implements ViewBinding {
  /**
   * Root of common_address. bind stores this same object in clAddress as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Cl address.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  /**
   * The Iv.
   */
  @NonNull
  public final ImageView iv;

  /**
   * The Iv line.
   */
  @NonNull
  public final ImageView ivLine;

  /**
   * The Tv address.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * The Tv name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The Tv phone.
   */
  @NonNull
  public final TextView tvPhone;

  private CommonAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ImageView iv, @NonNull ImageView ivLine,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.iv = iv;
    this.ivLine = ivLine;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate common address binding.
   *
   * @param inflater the inflater
   * @return the common address binding
   */
  @NonNull
  public static CommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate common address binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the common address binding
   */
  @NonNull
  public static CommonAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root, not the parent.
    View root = inflater.inflate(R.layout.common_address, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind common address binding.
   *
   * @param rootView the root view
   * @return the common address binding
   */
  @NonNull
  public static CommonAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clAddress is the root itself rather than a child lookup, so it can never be reported
      // missing. It is the same object getRoot returns. This cast runs first, so a root that is
      // not a ConstraintLayout fails with ClassCastException before any id check.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      // Lookups run iv, iv_line, tv_address, tv_name, tv_phone. Only the first missing one is
      // reported.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new CommonAddressBinding((ConstraintLayout) rootView, clAddress, iv, ivLine, tvAddress,
          tvName, tvPhone);
    }
    // Reached only through a break, with id holding the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
