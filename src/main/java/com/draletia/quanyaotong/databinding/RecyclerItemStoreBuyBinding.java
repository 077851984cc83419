/*
 * Keeps direct references to the views of one store-buy list item so callers avoid repeated id
 * lookups. Both inflate methods create the layout and pass its root to bind, which resolves
 * fourteen child views by id in a fixed order and throws on the first one it cannot find. bind can
 * also be given a root that was inflated elsewhere. All references are final and set once by the
 * private constructor, so an instance always reflects a single view tree.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemStoreBuyBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is private, so the tree is reached through getRoot or the
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root itself, so cl and getRoot() point at the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivKx;

  /**
   * Declared as plain View, so any widget with this id is accepted; the same holds for view below.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAddCart;

  /**
   * Fresco image view; the lookup result is assigned to this type, so the element with this id
   * must be one.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYuanjia;

  @NonNull
  public final View view;

  private RecyclerItemStoreBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivAdd, @NonNull ImageView ivJian,
      @NonNull ImageView ivKx, @NonNull View line, @NonNull LinearLayout llAddCart,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvGoodNum, @NonNull TextView tvPrice,
      @NonNull TextView tvS, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvYuanjia, @NonNull View view) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivAdd = ivAdd;
    this.ivJian = ivJian;
    this.ivKx = ivKx;
    this.line = line;
    this.llAddCart = llAddCart;
    this.sdv = sdv;
    this.tvGoodNum = tvGoodNum;
    this.tvPrice = tvPrice;
    this.tvS = tvS;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYuanjia = tvYuanjia;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached item: with no parent there are no container layout params until the root
   * is added somewhere.
   */
  @NonNull
  public static RecyclerItemStoreBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemStoreBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets the parent only to build matching layout params, and attaching is left
    // to the next step. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.recycler_item_store_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. It is cast before any lookup, so any other root type
   * fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public static RecyclerItemStoreBuyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_kx;
      ImageView ivKx = ViewBindings.findChildViewById(rootView, id);
      if (ivKx == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_add_cart;
      LinearLayout llAddCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RecyclerItemStoreBuyBinding((ConstraintLayout) rootView, cl, ivAdd, ivJian, ivKx,
          line, llAddCart, sdv, tvGoodNum, tvPrice, tvS, tvTime, tvTitle, tvType, tvYuanjia, view);
    }
    // getResourceName turns the int id into a package:type/entry name, so an absent tv_price gives
    // a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
