/*
 * Binds one store goods list row: a ConstraintLayout root and nineteen child views, three of them
 * ImageView, eleven TextView, four plain View and one SimpleDraweeView. Either inflate overload
 * builds the layout and calls bind. bind looks each child up by id in the order the fields are
 * declared and stops at the first one not found, with an exception naming it. Every field is final
 * and assigned once, so a binding stays tied to the tree it was built from.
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

/**
 * getRoot is the only ViewBinding method implemented; it returns the root given to the
 * constructor.
 */
public final class RecyclerItemStoreGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApplyKx;

  @NonNull
  public final ImageView ivGoBuy;

  @NonNull
  public final View line;

  /**
   * Fresco SimpleDraweeView; bind requires the element with id sdv to be of this type.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvActivityInfo;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvChangshang;

  /**
   * An ImageView, as the lookup in bind assigns it; calling text methods on it will not compile.
   */
  @NonNull
  public final ImageView tvKxHint;

  @NonNull
  public final TextView tvMlv;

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
  public final TextView tvUnit;

  /**
   * The last TextView looked up; the plain views view, viewLine and viewLine1 are resolved after
   * it.
   */
  @NonNull
  public final TextView tvZdlsj;

  @NonNull
  public final View view;

  /**
   * Plain View type, like line, view and viewLine1, so the lookup places no widget-class demand on
   * these ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Only bind calls this, after all nineteen lookups have returned non-null values.
   */
  private RecyclerItemStoreGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApplyKx, @NonNull ImageView ivGoBuy, @NonNull View line,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvActivityInfo, @NonNull TextView tvC,
      @NonNull TextView tvChangshang, @NonNull ImageView tvKxHint, @NonNull TextView tvMlv,
      @NonNull TextView tvPrice, @NonNull TextView tvS, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvUnit,
      @NonNull TextView tvZdlsj, @NonNull View view, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivApplyKx = ivApplyKx;
    this.ivGoBuy = ivGoBuy;
    this.line = line;
    this.sdv = sdv;
    this.tvActivityInfo = tvActivityInfo;
    this.tvC = tvC;
    this.tvChangshang = tvChangshang;
    this.tvKxHint = tvKxHint;
    this.tvMlv = tvMlv;
    this.tvPrice = tvPrice;
    this.tvS = tvS;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvZdlsj = tvZdlsj;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, nothing attached, and the root left detached.
   */
  @NonNull
  public static RecyclerItemStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemStoreGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_store_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; the root's ConstraintLayout type is checked only
   * after the lookups.
   */
  @NonNull
  public static RecyclerItemStoreGoodsListBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it names the failing one.
    int id;
    // Leaving this block by break is the only path to the exception below.
    missingId: {
      id = R.id.iv_apply_kx;
      ImageView ivApplyKx = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyKx == null) {
        break missingId;
      }

      id = R.id.iv_goBuy;
      ImageView ivGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBuy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_activity_info;
      TextView tvActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityInfo == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_changshang;
      TextView tvChangshang = ViewBindings.findChildViewById(rootView, id);
      if (tvChangshang == null) {
        break missingId;
      }

      id = R.id.tv_kx_hint;
      ImageView tvKxHint = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_zdlsj;
      TextView tvZdlsj = ViewBindings.findChildViewById(rootView, id);
      if (tvZdlsj == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast of rootView here raises ClassCastException if
      // the root is another view type.
      return new RecyclerItemStoreGoodsListBinding((ConstraintLayout) rootView, ivApplyKx, ivGoBuy,
          line, sdv, tvActivityInfo, tvC, tvChangshang, tvKxHint, tvMlv, tvPrice, tvS, tvTime,
          tvTitle, tvType, tvUnit, tvZdlsj, view, viewLine, viewLine1);
    }
    // Maps the int id to a package:type/entry name, so a missing tv_zdlsj shows up as a name
    // ending in id/tv_zdlsj.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; the views already found are discarded and the later lookups
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
