/*
 * Binds the activity_cart layout. inflate creates the view tree and hands its root to bind, which
 * finds each of the 26 views with ids under that root and returns a binding whose public final
 * fields hold them. bind casts the root to LinearLayout, so any other root type throws
 * ClassCastException. If a lookup finds nothing, bind stops at the first missing id and throws
 * NullPointerException with that id's resource name. As a result, every field of a returned
 * binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views with ids in activity_cart.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot, typed as LinearLayout because bind casts
   * it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the next two fields are ConstraintLayouts found under the ids clDiscountDetail,
   * clEmpty and clSettlement. Like every field here, they are final and set only by the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clDiscountDetail;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clSettlement;

  /**
   * ivBack and ivClose are ImageViews bound to the ids of the same names.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView under id recyclerView and the SmartRefreshLayout under id srl are typed as
   * those classes. A view of another class with either id fails in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The remaining 19 fields are TextViews, each bound to the id of the same name. Suffixed pairs
   * such as tvTotalPrice and tvTotalPrice2 are separate views with separate ids.
   */
  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoNow;

  @NonNull
  public final TextView tvHighestDiscount;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvPlatformCoupon;

  @NonNull
  public final TextView tvReduceDiscount;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalFreight;

  @NonNull
  public final TextView tvTotalFreight2;

  @NonNull
  public final TextView tvTotalHint2;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPrice2;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ActivityCartBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiscountDetail, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clSettlement, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvCollect, @NonNull TextView tvDelete, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvEdit, @NonNull TextView tvGoNow,
      @NonNull TextView tvHighestDiscount, @NonNull TextView tvPiece,
      @NonNull TextView tvPlatformCoupon, @NonNull TextView tvReduceDiscount,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSettlement, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalDiscount, @NonNull TextView tvTotalFreight,
      @NonNull TextView tvTotalFreight2, @NonNull TextView tvTotalHint2,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPrice2) {
    this.rootView = rootView;
    this.clDiscountDetail = clDiscountDetail;
    this.clEmpty = clEmpty;
    this.clSettlement = clSettlement;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvDiscount = tvDiscount;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvEdit = tvEdit;
    this.tvGoNow = tvGoNow;
    this.tvHighestDiscount = tvHighestDiscount;
    this.tvPiece = tvPiece;
    this.tvPlatformCoupon = tvPlatformCoupon;
    this.tvReduceDiscount = tvReduceDiscount;
    this.tvSelectAll = tvSelectAll;
    this.tvSettlement = tvSettlement;
    this.tvTotal = tvTotal;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalFreight = tvTotalFreight;
    this.tvTotalFreight2 = tvTotalFreight2;
    this.tvTotalHint2 = tvTotalHint2;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPrice2 = tvTotalPrice2;
  }

  /**
   * Declared with the concrete LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the inflater then ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards. Inflating with attach set to true
    // would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so after a break, id names the view that was missing.
    // The successful path returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.clDiscountDetail;
      // Lookups run in field order, so if both tvEdit and tvTotal were missing, the error would
      // name tvEdit.
      ConstraintLayout clDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountDetail == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clSettlement;
      ConstraintLayout clSettlement = ViewBindings.findChildViewById(rootView, id);
      if (clSettlement == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Only the id is matched here; the declared type comes from the assignment, so a view of
      // another class under this id throws when it is assigned.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountMoney;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGoNow;
      TextView tvGoNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoNow == null) {
        break missingId;
      }

      id = R.id.tvHighestDiscount;
      TextView tvHighestDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestDiscount == null) {
        break missingId;
      }

      id = R.id.tvPiece;
      TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tvPlatformCoupon;
      TextView tvPlatformCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformCoupon == null) {
        break missingId;
      }

      id = R.id.tvReduceDiscount;
      TextView tvReduceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceDiscount == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalDiscount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tvTotalFreight;
      TextView tvTotalFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFreight == null) {
        break missingId;
      }

      id = R.id.tvTotalFreight2;
      TextView tvTotalFreight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFreight2 == null) {
        break missingId;
      }

      id = R.id.tvTotalHint2;
      TextView tvTotalHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHint2 == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 26 views were found.
      id = R.id.tvTotalPrice2;
      TextView tvTotalPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice2 == null) {
        break missingId;
      }

      // The root cast assumes activity_cart's top element is a LinearLayout.
      return new ActivityCartBinding((LinearLayout) rootView, clDiscountDetail, clEmpty,
          clSettlement, ivBack, ivClose, recyclerView, srl, tvCollect, tvDelete, tvDiscount,
          tvDiscountMoney, tvEdit, tvGoNow, tvHighestDiscount, tvPiece, tvPlatformCoupon,
          tvReduceDiscount, tvSelectAll, tvSettlement, tvTotal, tvTotalDiscount, tvTotalFreight,
          tvTotalFreight2, tvTotalHint2, tvTotalPrice, tvTotalPrice2);
    }
    // getResourceName gives the full package:type/entry form, such as a name ending in id/tvEdit,
    // which makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
