/*
 * Binds a shop-collection list-item layout, turning its root and named children into final fields
 * in one pass. Its lookups match RecyclerItemShopBinding's except that no nested RecyclerView is
 * resolved, so each class must be used only with its own layout. Both inflate overloads produce a
 * root and pass it to bind, which either returns a complete binding or throws naming the first
 * absent child.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemShopCollectBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view that a caller adds to a list, while the public fields
   * point into its tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout llDj;

  @NonNull
  public final LinearLayout llPl;

  @NonNull
  public final LinearLayout llRx;

  @NonNull
  public final LinearLayout llXp;

  /**
   * Declared as Fresco's SimpleDraweeView, so the layout's view under this id must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDujia;

  @NonNull
  public final TextView tvDujiaNum;

  @NonNull
  public final TextView tvGoShop;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeisong;

  @NonNull
  public final TextView tvPinglei;

  @NonNull
  public final TextView tvPingleiNum;

  @NonNull
  public final TextView tvRexiao;

  @NonNull
  public final TextView tvRexiaoNum;

  @NonNull
  public final TextView tvXinping;

  @NonNull
  public final TextView tvXinpingNum;

  @NonNull
  public final TextView tvXiuxi;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView tvYouhui;

  /**
   * Private, so bind is the only way to build an instance, and every parameter has passed a null
   * check there before this runs.
   */
  private RecyclerItemShopCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout llDj, @NonNull LinearLayout llPl,
      @NonNull LinearLayout llRx, @NonNull LinearLayout llXp, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvArea, @NonNull TextView tvDujia, @NonNull TextView tvDujiaNum,
      @NonNull TextView tvGoShop, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvPeisong, @NonNull TextView tvPinglei, @NonNull TextView tvPingleiNum,
      @NonNull TextView tvRexiao, @NonNull TextView tvRexiaoNum, @NonNull TextView tvXinping,
      @NonNull TextView tvXinpingNum, @NonNull TextView tvXiuxi, @NonNull TextView tvYhq,
      @NonNull TextView tvYouhui) {
    this.rootView = rootView;
    this.cl = cl;
    this.llDj = llDj;
    this.llPl = llPl;
    this.llRx = llRx;
    this.llXp = llXp;
    this.sdv = sdv;
    this.tvArea = tvArea;
    this.tvDujia = tvDujia;
    this.tvDujiaNum = tvDujiaNum;
    this.tvGoShop = tvGoShop;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPeisong = tvPeisong;
    this.tvPinglei = tvPinglei;
    this.tvPingleiNum = tvPingleiNum;
    this.tvRexiao = tvRexiao;
    this.tvRexiaoNum = tvRexiaoNum;
    this.tvXinping = tvXinping;
    this.tvXinpingNum = tvXinpingNum;
    this.tvXiuxi = tvXiuxi;
    this.tvYhq = tvYhq;
    this.tvYouhui = tvYouhui;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemShopCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, equivalent to calling the
    // three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemShopCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true. The manual addView below then
    // attaches exactly the root that bind receives.
    View root = inflater.inflate(R.layout.recycler_item_shop_collect, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A null parent here throws
      // NullPointerException before any child is looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemShopCollectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips straight to the error path. Each id assignment comes before
    // its lookup, so the failure message always matches the first missing child.
    missingId: {
      id = R.id.cl;
      // The generic lookup casts to ConstraintLayout on assignment. A view of another class under
      // this id throws rather than yielding null.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.ll_dj;
      LinearLayout llDj = ViewBindings.findChildViewById(rootView, id);
      if (llDj == null) {
        break missingId;
      }

      id = R.id.ll_pl;
      LinearLayout llPl = ViewBindings.findChildViewById(rootView, id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.ll_rx;
      LinearLayout llRx = ViewBindings.findChildViewById(rootView, id);
      if (llRx == null) {
        break missingId;
      }

      id = R.id.ll_xp;
      LinearLayout llXp = ViewBindings.findChildViewById(rootView, id);
      if (llXp == null) {
        break missingId;
      }

      id = R.id.sdv;
      // Unlike the shop binding, the step before this one resolves ll_xp directly, since this
      // layout has no RecyclerView lookup in between.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_dujia;
      TextView tvDujia = ViewBindings.findChildViewById(rootView, id);
      if (tvDujia == null) {
        break missingId;
      }

      id = R.id.tv_dujia_num;
      TextView tvDujiaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDujiaNum == null) {
        break missingId;
      }

      id = R.id.tv_goShop;
      TextView tvGoShop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoShop == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_peisong;
      TextView tvPeisong = ViewBindings.findChildViewById(rootView, id);
      if (tvPeisong == null) {
        break missingId;
      }

      id = R.id.tv_pinglei;
      TextView tvPinglei = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglei == null) {
        break missingId;
      }

      id = R.id.tv_pinglei_num;
      TextView tvPingleiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPingleiNum == null) {
        break missingId;
      }

      id = R.id.tv_rexiao;
      TextView tvRexiao = ViewBindings.findChildViewById(rootView, id);
      if (tvRexiao == null) {
        break missingId;
      }

      id = R.id.tv_rexiao_num;
      TextView tvRexiaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRexiaoNum == null) {
        break missingId;
      }

      id = R.id.tv_xinping;
      TextView tvXinping = ViewBindings.findChildViewById(rootView, id);
      if (tvXinping == null) {
        break missingId;
      }

      id = R.id.tv_xinping_num;
      TextView tvXinpingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvXinpingNum == null) {
        break missingId;
      }

      id = R.id.tv_xiuxi;
      TextView tvXiuxi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiuxi == null) {
        break missingId;
      }

      id = R.id.tv_yhq;
      TextView tvYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvYhq == null) {
        break missingId;
      }

      id = R.id.tv_youhui;
      TextView tvYouhui = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhui == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // after every child lookup has already succeeded.
      return new RecyclerItemShopCollectBinding((ConstraintLayout) rootView, cl, llDj, llPl, llRx,
          llXp, sdv, tvArea, tvDujia, tvDujiaNum, tvGoShop, tvHint, tvName, tvPeisong, tvPinglei,
          tvPingleiNum, tvRexiao, tvRexiaoNum, tvXinping, tvXinpingNum, tvXiuxi, tvYhq, tvYouhui);
    }
    // Converts the numeric id into its package:type/entry name. A missing tv_youhui, for instance,
    // yields a message ending in ":id/tv_youhui".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
