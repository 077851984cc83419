/*
 * Wraps one inflated recycler_item_supplier row, exposing its ConstraintLayout root, one
 * ImageView, one Fresco SimpleDraweeView and nine TextViews as final fields. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves eleven child ids in a fixed order
 * and builds the binding only if every one resolves; the first miss ends the search and raises an
 * exception naming that id.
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

public final class RecyclerItemSupplierBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated row itself, cast from View in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApplyKx;

  /**
   * Fresco image view; a layout element of another type under id sdv makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCkAmount;

  @NonNull
  public final TextView tvFhj;

  @NonNull
  public final TextView tvGwc;

  @NonNull
  public final TextView tvKxHint;

  @NonNull
  public final TextView tvMlv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvYhq;

  /**
   * Reachable only from bind after all eleven lookups succeed, so none of the assigned fields can
   * be null.
   */
  private RecyclerItemSupplierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApplyKx, @NonNull SimpleDraweeView sdv, @NonNull TextView tvArea,
      @NonNull TextView tvCkAmount, @NonNull TextView tvFhj, @NonNull TextView tvGwc,
      @NonNull TextView tvKxHint, @NonNull TextView tvMlv, @NonNull TextView tvPrice,
      @NonNull TextView tvShopname, @NonNull TextView tvYhq) {
    this.rootView = rootView;
    this.ivApplyKx = ivApplyKx;
    this.sdv = sdv;
    this.tvArea = tvArea;
    this.tvCkAmount = tvCkAmount;
    this.tvFhj = tvFhj;
    this.tvGwc = tvGwc;
    this.tvKxHint = tvKxHint;
    this.tvMlv = tvMlv;
    this.tvPrice = tvPrice;
    this.tvShopname = tvShopname;
    this.tvYhq = tvYhq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams and the
    // view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag to inflate is always false; a non-null parent is used only to build
    // LayoutParams for the root, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.recycler_item_supplier, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSupplierBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in the order written. For example, if the first ten lookups succeed and tv_yhq is
    // missing, id ends as R.id.tv_yhq; if tv_area were also missing, tv_area would be reported
    // instead because it is checked earlier.
    missingId: {
      id = R.id.iv_apply_kx;
      // findChildViewById looks only below rootView, never at rootView itself, and yields null
      // when no descendant has the id.
      ImageView ivApplyKx = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyKx == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_ck_amount;
      TextView tvCkAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCkAmount == null) {
        break missingId;
      }

      id = R.id.tv_fhj;
      TextView tvFhj = ViewBindings.findChildViewById(rootView, id);
      if (tvFhj == null) {
        break missingId;
      }

      id = R.id.tv_gwc;
      TextView tvGwc = ViewBindings.findChildViewById(rootView, id);
      if (tvGwc == null) {
        break missingId;
      }

      id = R.id.tv_kx_hint;
      TextView tvKxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKxHint == null) {
        break missingId;
      }

      id = R.id.tv_mlv;
      TextView tvMlv = ViewBindings.findChildViewById(rootView, id);
      if (tvMlv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvYhq == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new RecyclerItemSupplierBinding((ConstraintLayout) rootView, ivApplyKx, sdv, tvArea,
          tvCkAmount, tvFhj, tvGwc, tvKxHint, tvMlv, tvPrice, tvShopname, tvYhq);
    }
    // getResourceName gives the readable package:type/entry form of the id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
