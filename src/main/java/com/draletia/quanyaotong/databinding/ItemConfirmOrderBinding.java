/*
 * Holds the views of an item_confirm_order layout, thirty-eight children plus the LinearLayout
 * root, as typed fields. inflate creates the tree unattached, optionally adds it to a parent, then
 * calls bind. bind looks up every required id in field order and builds an instance through the
 * private constructor only if none is missing; otherwise it throws, naming the first absent id.
 * Ids in this layout are snake_case, such as cl_bz or tv_shop_name1, and each maps to the
 * camelCase field with the underscores removed and the next letter capitalised.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed references to the views with ids in item_confirm_order.
 */
public final class ItemConfirmOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout only after all thirty-eight
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so it keeps pointing at the view
   * bind found.
   */
  @NonNull
  public final ConstraintLayout clBz;

  @NonNull
  public final ConstraintLayout clCcjg;

  @NonNull
  public final ConstraintLayout clMoreGoods;

  @NonNull
  public final ConstraintLayout clSingleGoods;

  @NonNull
  public final ConstraintLayout clWjfl;

  @NonNull
  public final ConstraintLayout clYj;

  /**
   * ivKx, ivService and ivService2 are only located; nothing in this class attaches images or
   * listeners to them.
   */
  @NonNull
  public final ImageView ivKx;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivService2;

  /**
   * Only located here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the Fresco SimpleDraweeView, so the view with id sdv must be that class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvHdNum;

  @NonNull
  public final TextView tvLsj;

  @NonNull
  public final TextView tvMjhy;

  @NonNull
  public final TextView tvMjyhHint;

  @NonNull
  public final TextView tvMzyh;

  @NonNull
  public final TextView tvMzyhHint;

  @NonNull
  public final TextView tvMzyhMaxHint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * tvShopName1 comes from the id tv_shop_name1 and is a separate view from tvShopName, just as
   * tvYhj1 is separate from tvYhj and ivService2 from ivService.
   */
  @NonNull
  public final TextView tvShopName1;

  @NonNull
  public final TextView tvSpje;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWjfl;

  @NonNull
  public final TextView tvWjflHint;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYhj;

  @NonNull
  public final TextView tvYhj1;

  @NonNull
  public final TextView tvYjNum;

  @NonNull
  public final TextView tvZp;

  @NonNull
  public final TextView tvZpHint;

  @NonNull
  public final TextView tvZpNum;

  /**
   * Private, with thirty-eight view parameters in field order; its only caller is bind, which has
   * already rejected nulls.
   */
  private ItemConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBz,
      @NonNull ConstraintLayout clCcjg, @NonNull ConstraintLayout clMoreGoods,
      @NonNull ConstraintLayout clSingleGoods, @NonNull ConstraintLayout clWjfl,
      @NonNull ConstraintLayout clYj, @NonNull ImageView ivKx, @NonNull ImageView ivService,
      @NonNull ImageView ivService2, @NonNull RecyclerView recyclerview,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvBz, @NonNull TextView tvChangshang,
      @NonNull TextView tvGoodNum, @NonNull TextView tvHdNum, @NonNull TextView tvLsj,
      @NonNull TextView tvMjhy, @NonNull TextView tvMjyhHint, @NonNull TextView tvMzyh,
      @NonNull TextView tvMzyhHint, @NonNull TextView tvMzyhMaxHint, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvShopName, @NonNull TextView tvShopName1,
      @NonNull TextView tvSpje, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvWjfl, @NonNull TextView tvWjflHint,
      @NonNull TextView tvYh, @NonNull TextView tvYhj, @NonNull TextView tvYhj1,
      @NonNull TextView tvYjNum, @NonNull TextView tvZp, @NonNull TextView tvZpHint,
      @NonNull TextView tvZpNum) {
    this.rootView = rootView;
    this.clBz = clBz;
    this.clCcjg = clCcjg;
    this.clMoreGoods = clMoreGoods;
    this.clSingleGoods = clSingleGoods;
    this.clWjfl = clWjfl;
    this.clYj = clYj;
    this.ivKx = ivKx;
    this.ivService = ivService;
    this.ivService2 = ivService2;
    this.recyclerview = recyclerview;
    this.sdv = sdv;
    this.tvBz = tvBz;
    this.tvChangshang = tvChangshang;
    this.tvGoodNum = tvGoodNum;
    this.tvHdNum = tvHdNum;
    this.tvLsj = tvLsj;
    this.tvMjhy = tvMjhy;
    this.tvMjyhHint = tvMjyhHint;
    this.tvMzyh = tvMzyh;
    this.tvMzyhHint = tvMzyhHint;
    this.tvMzyhMaxHint = tvMzyhMaxHint;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvShopName1 = tvShopName1;
    this.tvSpje = tvSpje;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWjfl = tvWjfl;
    this.tvWjflHint = tvWjflHint;
    this.tvYh = tvYh;
    this.tvYhj = tvYhj;
    this.tvYhj1 = tvYhj1;
    this.tvYjNum = tvYjNum;
    this.tvZp = tvZp;
    this.tvZpHint = tvZpHint;
    this.tvZpNum = tvZpNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only supplies layout params, and when
    // attachToParent is true parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so if a view is missing the exception is thrown with the root
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception can name the view that was not found.
    int id;
    // Any failed lookup breaks out of this block past the return, so only the first missing id in
    // field order is reported.
    missingId: {
      id = R.id.cl_bz;
      // findChildViewById returns null when no view below rootView has this id, which triggers the
      // break.
      ConstraintLayout clBz = ViewBindings.findChildViewById(rootView, id);
      if (clBz == null) {
        break missingId;
      }

      id = R.id.cl_ccjg;
      ConstraintLayout clCcjg = ViewBindings.findChildViewById(rootView, id);
      if (clCcjg == null) {
        break missingId;
      }

      id = R.id.cl_more_goods;
      ConstraintLayout clMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (clMoreGoods == null) {
        break missingId;
      }

      id = R.id.cl_single_goods;
      // clMoreGoods and clSingleGoods are both required here; binding fails unless the layout
      // contains both.
      ConstraintLayout clSingleGoods = ViewBindings.findChildViewById(rootView, id);
      if (clSingleGoods == null) {
        break missingId;
      }

      id = R.id.cl_wjfl;
      ConstraintLayout clWjfl = ViewBindings.findChildViewById(rootView, id);
      if (clWjfl == null) {
        break missingId;
      }

      id = R.id.cl_yj;
      ConstraintLayout clYj = ViewBindings.findChildViewById(rootView, id);
      if (clYj == null) {
        break missingId;
      }

      id = R.id.iv_kx;
      ImageView ivKx = ViewBindings.findChildViewById(rootView, id);
      if (ivKx == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_service2;
      ImageView ivService2 = ViewBindings.findChildViewById(rootView, id);
      if (ivService2 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // If recyclerview is absent, the nine lookups before it have passed, the twenty-eight after
      // it are skipped, and the message names id/recyclerview.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_changshang;
      TextView tvChangshang = ViewBindings.findChildViewById(rootView, id);
      if (tvChangshang == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_hd_num;
      TextView tvHdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHdNum == null) {
        break missingId;
      }

      id = R.id.tv_lsj;
      TextView tvLsj = ViewBindings.findChildViewById(rootView, id);
      if (tvLsj == null) {
        break missingId;
      }

      id = R.id.tv_mjhy;
      TextView tvMjhy = ViewBindings.findChildViewById(rootView, id);
      if (tvMjhy == null) {
        break missingId;
      }

      id = R.id.tv_mjyh_hint;
      TextView tvMjyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMjyhHint == null) {
        break missingId;
      }

      id = R.id.tv_mzyh;
      TextView tvMzyh = ViewBindings.findChildViewById(rootView, id);
      if (tvMzyh == null) {
        break missingId;
      }

      id = R.id.tv_mzyh_hint;
      TextView tvMzyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMzyhHint == null) {
        break missingId;
      }

      id = R.id.tv_mzyh_max_hint;
      TextView tvMzyhMaxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMzyhMaxHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name1;
      TextView tvShopName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName1 == null) {
        break missingId;
      }

      id = R.id.tv_spje;
      TextView tvSpje = ViewBindings.findChildViewById(rootView, id);
      if (tvSpje == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_wjfl;
      TextView tvWjfl = ViewBindings.findChildViewById(rootView, id);
      if (tvWjfl == null) {
        break missingId;
      }

      id = R.id.tv_wjfl_hint;
      TextView tvWjflHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWjflHint == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_yhj;
      TextView tvYhj = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj == null) {
        break missingId;
      }

      id = R.id.tv_yhj1;
      TextView tvYhj1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj1 == null) {
        break missingId;
      }

      id = R.id.tv_yj_num;
      TextView tvYjNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYjNum == null) {
        break missingId;
      }

      id = R.id.tv_zp;
      TextView tvZp = ViewBindings.findChildViewById(rootView, id);
      if (tvZp == null) {
        break missingId;
      }

      id = R.id.tv_zp_hint;
      TextView tvZpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZpHint == null) {
        break missingId;
      }

      id = R.id.tv_zp_num;
      TextView tvZpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZpNum == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned a view; since twenty-seven parameters
      // are TextViews, a swapped argument would still compile, so this order must track the
      // constructor's.
      return new ItemConfirmOrderBinding((LinearLayout) rootView, clBz, clCcjg, clMoreGoods,
          clSingleGoods, clWjfl, clYj, ivKx, ivService, ivService2, recyclerview, sdv, tvBz,
          tvChangshang, tvGoodNum, tvHdNum, tvLsj, tvMjhy, tvMjyhHint, tvMzyh, tvMzyhHint,
          tvMzyhMaxHint, tvNum, tvPrice, tvShopName, tvShopName1, tvSpje, tvTime, tvTitle,
          tvTotalPrice, tvWjfl, tvWjflHint, tvYh, tvYhj, tvYhj1, tvYjNum, tvZp, tvZpHint, tvZpNum);
    }
    // The name uses the snake_case resource id, not the field name; if every lookup but the last
    // passes, id is R.id.tv_zp_num and the message ends with id/tv_zp_num.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance exists unless every field holds a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
