/*
 * Binds recycler_item_sku_list: inflate builds the tree and bind resolves twenty-three required
 * descendants of the ConstraintLayout root, four ImageViews, a SimpleDraweeView, sixteen TextViews
 * and two plain Views, before the private constructor stores them in public final fields. Lookups
 * run one at a time in declaration order, and the first missing id ends the search and is named in
 * a NullPointerException. Because construction happens only after all twenty-three lookups
 * succeed, a returned binding never holds a null field, and each instance stays tied to the one
 * root it was bound from.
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

public final class RecyclerItemSkuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApplyKx;

  @NonNull
  public final ImageView ivGoBuy;

  @NonNull
  public final ImageView ivKxHint;

  @NonNull
  public final ImageView ivLingqu;

  /**
   * Typed as Fresco's SimpleDraweeView, so the view with id sdv must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvHdlx;

  @NonNull
  public final TextView tvLinquan;

  @NonNull
  public final TextView tvMlv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYhq1;

  @NonNull
  public final TextView tvYhq2;

  @NonNull
  public final TextView tvZdlsj;

  @NonNull
  public final TextView tvZhy;

  /**
   * view and viewline are typed as plain View, so any widget class with those ids satisfies bind,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewline;

  /**
   * Arguments follow the same order as the lookups in bind and the field list; since many share a
   * type, swapping two adjacent TextView arguments would still compile, so the order has to be
   * kept by hand.
   */
  private RecyclerItemSkuListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivApplyKx,
      @NonNull ImageView ivGoBuy, @NonNull ImageView ivKxHint, @NonNull ImageView ivLingqu,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvC, @NonNull TextView tvChangshang,
      @NonNull TextView tvHdlx, @NonNull TextView tvLinquan, @NonNull TextView tvMlv,
      @NonNull TextView tvPrice, @NonNull TextView tvS, @NonNull TextView tvShopname,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUnit, @NonNull TextView tvYhq1, @NonNull TextView tvYhq2,
      @NonNull TextView tvZdlsj, @NonNull TextView tvZhy, @NonNull View view,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.ivApplyKx = ivApplyKx;
    this.ivGoBuy = ivGoBuy;
    this.ivKxHint = ivKxHint;
    this.ivLingqu = ivLingqu;
    this.sdv = sdv;
    this.tvC = tvC;
    this.tvChangshang = tvChangshang;
    this.tvHdlx = tvHdlx;
    this.tvLinquan = tvLinquan;
    this.tvMlv = tvMlv;
    this.tvPrice = tvPrice;
    this.tvS = tvS;
    this.tvShopname = tvShopname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvYhq1 = tvYhq1;
    this.tvYhq2 = tvYhq2;
    this.tvZdlsj = tvZdlsj;
    this.tvZhy = tvZhy;
    this.view = view;
    this.viewline = viewline;
  }

  /**
   * Returns the inflated root; every field view was found as a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no container to resolve layout params
   * against and the view stays detached.
   */
  @NonNull
  public static RecyclerItemSkuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSkuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not given to the inflater; attaching is done by addView afterwards, and
    // calling with true and a null parent fails there.
    View root = inflater.inflate(R.layout.recycler_item_sku_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSkuListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    // Example: if tv_price and tv_time are both missing, the ten lookups before tv_price succeed,
    // tv_price sets id and breaks, and tv_time is never searched, so the message names only
    // tv_price.
    missingId: {
      ImageView ivApplyKx = ViewBindings.findChildViewById(rootView, R.id.iv_apply_kx);
      if (ivApplyKx == null) {
        id = R.id.iv_apply_kx;
        break missingId;
      }

      ImageView ivGoBuy = ViewBindings.findChildViewById(rootView, R.id.iv_goBuy);
      if (ivGoBuy == null) {
        id = R.id.iv_goBuy;
        break missingId;
      }

      ImageView ivKxHint = ViewBindings.findChildViewById(rootView, R.id.iv_kx_hint);
      if (ivKxHint == null) {
        id = R.id.iv_kx_hint;
        break missingId;
      }

      ImageView ivLingqu = ViewBindings.findChildViewById(rootView, R.id.iv_lingqu);
      if (ivLingqu == null) {
        id = R.id.iv_lingqu;
        break missingId;
      }

      // Unlike the ImageViews above, this view must be a SimpleDraweeView; a plain ImageView with
      // this id makes the assignment throw ClassCastException, bypassing the missing-view report.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, R.id.sdv);
      if (sdv == null) {
        id = R.id.sdv;
        break missingId;
      }

      TextView tvC = ViewBindings.findChildViewById(rootView, R.id.tv_c);
      if (tvC == null) {
        id = R.id.tv_c;
        break missingId;
      }

      TextView tvChangshang = ViewBindings.findChildViewById(rootView, R.id.tv_changshang);
      if (tvChangshang == null) {
        id = R.id.tv_changshang;
        break missingId;
      }

      TextView tvHdlx = ViewBindings.findChildViewById(rootView, R.id.tv_hdlx);
      if (tvHdlx == null) {
        id = R.id.tv_hdlx;
        break missingId;
      }

      TextView tvLinquan = ViewBindings.findChildViewById(rootView, R.id.tv_linquan);
      if (tvLinquan == null) {
        id = R.id.tv_linquan;
        break missingId;
      }

      TextView tvMlv = ViewBindings.findChildViewById(rootView, R.id.tv_mlv);
      if (tvMlv == null) {
        id = R.id.tv_mlv;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvS = ViewBindings.findChildViewById(rootView, R.id.tv_s);
      if (tvS == null) {
        id = R.id.tv_s;
        break missingId;
      }

      TextView tvShopname = ViewBindings.findChildViewById(rootView, R.id.tv_shopname);
      if (tvShopname == null) {
        id = R.id.tv_shopname;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }

      TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
      if (tvUnit == null) {
        id = R.id.tv_unit;
        break missingId;
      }

      TextView tvYhq1 = ViewBindings.findChildViewById(rootView, R.id.tv_yhq1);
      if (tvYhq1 == null) {
        id = R.id.tv_yhq1;
        break missingId;
      }

      TextView tvYhq2 = ViewBindings.findChildViewById(rootView, R.id.tv_yhq2);
      if (tvYhq2 == null) {
        id = R.id.tv_yhq2;
        break missingId;
      }

      TextView tvZdlsj = ViewBindings.findChildViewById(rootView, R.id.tv_zdlsj);
      if (tvZdlsj == null) {
        id = R.id.tv_zdlsj;
        break missingId;
      }

      TextView tvZhy = ViewBindings.findChildViewById(rootView, R.id.tv_zhy);
      if (tvZhy == null) {
        id = R.id.tv_zhy;
        break missingId;
      }

      // A plain View type means any view class carrying id view passes this check; only its
      // absence fails.
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      View viewline = ViewBindings.findChildViewById(rootView, R.id.viewline);
      if (viewline == null) {
        id = R.id.viewline;
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new RecyclerItemSkuListBinding((ConstraintLayout) rootView, ivApplyKx, ivGoBuy,
          ivKxHint, ivLingqu, sdv, tvC, tvChangshang, tvHdlx, tvLinquan, tvMlv, tvPrice, tvS,
          tvShopname, tvTime, tvTitle, tvType, tvUnit, tvYhq1, tvYhq2, tvZdlsj, tvZhy, view,
          viewline);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message shows
    // the layout id rather than a number; it throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
