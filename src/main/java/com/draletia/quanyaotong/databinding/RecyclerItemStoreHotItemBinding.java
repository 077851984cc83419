/*
 * Wraps one inflated recycler_item_store_hot_item row and keeps direct references to its
 * ConstraintLayout root and eight child views, so callers reach each view through a field instead
 * of repeated lookups. Both inflate overloads inflate the layout and then hand the root to bind.
 * bind finds every child by id and builds the instance only when all eight are present; otherwise
 * it throws, naming the first missing id. Callers that inflated the row some other way can call
 * bind directly.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemStoreHotItemBinding implements ViewBinding {
  /**
   * Value returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApplyKx;

  /**
   * Fresco image view. The layout element with id sdv must be this type, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvFhj;

  @NonNull
  public final TextView tvGoGouwuche;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvKxHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every public field
   * is non-null.
   */
  private RecyclerItemStoreHotItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApplyKx, @NonNull SimpleDraweeView sdv, @NonNull TextView tvFhj,
      @NonNull TextView tvGoGouwuche, @NonNull TextView tvGuige, @NonNull TextView tvKxHint,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivApplyKx = ivApplyKx;
    this.sdv = sdv;
    this.tvFhj = tvFhj;
    this.tvGoGouwuche = tvGoGouwuche;
    this.tvGuige = tvGuige;
    this.tvKxHint = tvKxHint;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemStoreHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and the view is
    // attached nowhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemStoreHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true, so parent only supplies
    // LayoutParams here; any attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.recycler_item_store_hot_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; passing null with true fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemStoreHotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order written. For example, if iv_apply_kx and sdv are found but tv_fhj
    // is absent, id is left at R.id.tv_fhj, and that id is the one reported.
    missingId: {
      id = R.id.iv_apply_kx;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when none carries the id.
      ImageView ivApplyKx = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyKx == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_fhj;
      TextView tvFhj = ViewBindings.findChildViewById(rootView, id);
      if (tvFhj == null) {
        break missingId;
      }

      id = R.id.tv_goGouwuche;
      TextView tvGoGouwuche = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGouwuche == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_kx_hint;
      TextView tvKxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKxHint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemStoreHotItemBinding((ConstraintLayout) rootView, ivApplyKx, sdv,
          tvFhj, tvGoGouwuche, tvGuige, tvKxHint, tvPrice, tvTitle);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the view
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
