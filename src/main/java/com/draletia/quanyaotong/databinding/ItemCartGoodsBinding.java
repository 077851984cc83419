/*
 * Holds the views of an item_cart_goods layout, forty children plus the LinearLayout root, so
 * callers reach them through typed fields. inflate builds the tree without attaching, optionally
 * adds it to a parent itself, then hands the root to bind. bind checks each required id in the
 * same order the fields are declared, stops at the first one that is absent and throws with its
 * resource name, and only otherwise builds an instance through the private constructor. Because
 * the constructor is reachable only from bind, every public field on an instance refers to a view
 * that was found.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed references to the views with ids in item_cart_goods.
 */
public final class ItemCartGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is whatever view bind received, cast to LinearLayout only after all
   * forty lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so a binding keeps
   * pointing at the same views for its whole life.
   */
  @NonNull
  public final ConstraintLayout clOverstep;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clYj;

  /**
   * Id names shared with item_cart, such as iv, tvHint, tvLeastMoney and tvPiece, use the same
   * R.id constants, but each lookup here searches only below this binding's root, so the two
   * bindings never see each other's views.
   */
  @NonNull
  public final ImageView iv;

  /**
   * ivAdd and ivReduce are only located here; no listener is set on them in this class.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivSaleControl;

  @NonNull
  public final ImageView ivSaleControlApply;

  @NonNull
  public final LinearLayout llAddCart;

  /**
   * Typed as the Fresco SimpleDraweeView; if the view under this id were another class, the
   * assignment in bind would fail with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvActivityInfo;

  @NonNull
  public final TextView tvActivityNum;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvBuyControl;

  @NonNull
  public final TextView tvCompareReduce;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvFactoryName;

  @NonNull
  public final TextView tvFactoryTitle;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLeastMoney;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvOverstepNum;

  @NonNull
  public final TextView tvOverstepPrice;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRebatePrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidTimeTitle;

  @NonNull
  public final TextView tvYhj;

  @NonNull
  public final TextView tvYj;

  /**
   * The three plain View fields are looked up last, after every TextView, following the
   * alphabetical field order; a missing one is reported only if every earlier id exists.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewYj;

  /**
   * Private and takes the forty views in field order; bind is its only caller and has already
   * rejected nulls, so nothing is checked again here.
   */
  private ItemCartGoodsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOverstep,
      @NonNull ConstraintLayout clTime, @NonNull ConstraintLayout clYj, @NonNull ImageView iv,
      @NonNull ImageView ivAdd, @NonNull ImageView ivReduce, @NonNull ImageView ivSaleControl,
      @NonNull ImageView ivSaleControlApply, @NonNull LinearLayout llAddCart,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvActivityInfo,
      @NonNull TextView tvActivityNum, @NonNull TextView tvActivityType,
      @NonNull TextView tvBuyControl, @NonNull TextView tvCompareReduce, @NonNull TextView tvF,
      @NonNull TextView tvFactoryName, @NonNull TextView tvFactoryTitle,
      @NonNull TextView tvGoodNum, @NonNull TextView tvHint, @NonNull TextView tvLeastMoney,
      @NonNull TextView tvM, @NonNull TextView tvOverstepNum, @NonNull TextView tvOverstepPrice,
      @NonNull TextView tvPiece, @NonNull TextView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvRebatePrice, @NonNull TextView tvSpec, @NonNull TextView tvSs,
      @NonNull TextView tvStoreName, @NonNull TextView tvT, @NonNull TextView tvTitle,
      @NonNull TextView tvValidTime, @NonNull TextView tvValidTimeTitle, @NonNull TextView tvYhj,
      @NonNull TextView tvYj, @NonNull View viewLeft, @NonNull View viewTop, @NonNull View viewYj) {
    this.rootView = rootView;
    this.clOverstep = clOverstep;
    this.clTime = clTime;
    this.clYj = clYj;
    this.iv = iv;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.ivSaleControl = ivSaleControl;
    this.ivSaleControlApply = ivSaleControlApply;
    this.llAddCart = llAddCart;
    this.sdv = sdv;
    this.tvActivityInfo = tvActivityInfo;
    this.tvActivityNum = tvActivityNum;
    this.tvActivityType = tvActivityType;
    this.tvBuyControl = tvBuyControl;
    this.tvCompareReduce = tvCompareReduce;
    this.tvF = tvF;
    this.tvFactoryName = tvFactoryName;
    this.tvFactoryTitle = tvFactoryTitle;
    this.tvGoodNum = tvGoodNum;
    this.tvHint = tvHint;
    this.tvLeastMoney = tvLeastMoney;
    this.tvM = tvM;
    this.tvOverstepNum = tvOverstepNum;
    this.tvOverstepPrice = tvOverstepPrice;
    this.tvPiece = tvPiece;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvRebatePrice = tvRebatePrice;
    this.tvSpec = tvSpec;
    this.tvSs = tvSs;
    this.tvStoreName = tvStoreName;
    this.tvT = tvT;
    this.tvTitle = tvTitle;
    this.tvValidTime = tvValidTime;
    this.tvValidTimeTitle = tvValidTimeTitle;
    this.tvYhj = tvYhj;
    this.tvYj = tvYj;
    this.viewLeft = viewLeft;
    this.viewTop = viewTop;
    this.viewYj = viewYj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object that was passed to bind, which on the inflate path is the freshly inflated tree.
    return rootView;
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params,
    // and attaching is done by the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress; when a lookup breaks out, this is the id the
    // exception names.
    int id;
    // Labelled block used as an early exit: each null lookup breaks to the code after it, skipping
    // the return, so no instance is ever built with a missing view.
    missingId: {
      id = R.id.clOverstep;
      // findChildViewById searches below rootView and returns null when nothing has this id; the
      // generic result is cast to the declared type on assignment.
      ConstraintLayout clOverstep = ViewBindings.findChildViewById(rootView, id);
      if (clOverstep == null) {
        break missingId;
      }

      id = R.id.clTime;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.clYj;
      ConstraintLayout clYj = ViewBindings.findChildViewById(rootView, id);
      if (clYj == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ivSaleControl;
      ImageView ivSaleControl = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleControl == null) {
        break missingId;
      }

      id = R.id.ivSaleControlApply;
      ImageView ivSaleControlApply = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleControlApply == null) {
        break missingId;
      }

      id = R.id.llAddCart;
      LinearLayout llAddCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.sdv;
      // If sdv is missing, the nine lookups before it have already passed and the thirty after it
      // never run.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvActivityInfo;
      TextView tvActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityInfo == null) {
        break missingId;
      }

      id = R.id.tvActivityNum;
      TextView tvActivityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityNum == null) {
        break missingId;
      }

      id = R.id.tvActivityType;
      TextView tvActivityType = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityType == null) {
        break missingId;
      }

      id = R.id.tvBuyControl;
      TextView tvBuyControl = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyControl == null) {
        break missingId;
      }

      id = R.id.tvCompareReduce;
      TextView tvCompareReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareReduce == null) {
        break missingId;
      }

      id = R.id.tvF;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tvFactoryName;
      TextView tvFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryName == null) {
        break missingId;
      }

      id = R.id.tvFactoryTitle;
      TextView tvFactoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFactoryTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodNum;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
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

      id = R.id.tvM;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tvOverstepNum;
      TextView tvOverstepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstepNum == null) {
        break missingId;
      }

      id = R.id.tvOverstepPrice;
      TextView tvOverstepPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstepPrice == null) {
        break missingId;
      }

      id = R.id.tvPiece;
      TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRebatePrice;
      TextView tvRebatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRebatePrice == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvSs;
      TextView tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvT;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValidTime;
      TextView tvValidTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.tvValidTimeTitle;
      TextView tvValidTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvYhj;
      TextView tvYhj = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj == null) {
        break missingId;
      }

      id = R.id.tvYj;
      TextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewYj;
      View viewYj = ViewBindings.findChildViewById(rootView, id);
      if (viewYj == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned a view; the argument order must match the
      // constructor's, since most parameters share the TextView type and a swap would still
      // compile.
      return new ItemCartGoodsBinding((LinearLayout) rootView, clOverstep, clTime, clYj, iv, ivAdd,
          ivReduce, ivSaleControl, ivSaleControlApply, llAddCart, sdv, tvActivityInfo,
          tvActivityNum, tvActivityType, tvBuyControl, tvCompareReduce, tvF, tvFactoryName,
          tvFactoryTitle, tvGoodNum, tvHint, tvLeastMoney, tvM, tvOverstepNum, tvOverstepPrice,
          tvPiece, tvPrice, tvReason, tvRebatePrice, tvSpec, tvSs, tvStoreName, tvT, tvTitle,
          tvValidTime, tvValidTimeTitle, tvYhj, tvYj, viewLeft, viewTop, viewYj);
    }
    // getResourceName gives the package:type/entry form; if the first thirty-six lookups pass and
    // tvYj is absent, id is R.id.tvYj and the message ends with id/tvYj.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
