/*
 * Binds the dialog_buy view tree to typed references for its root LinearLayout and eleven id'd
 * children: three ImageViews, a SimpleDraweeView, an EditText and six TextViews. inflate creates
 * the tree and passes its root to bind. bind searches for each id in field order and stops at the
 * first that is absent, throwing a NullPointerException that names it. Otherwise it returns an
 * instance whose fields all refer to views that were found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed references to the views with ids in dialog_buy.
 */
public final class DialogBuyBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJian;

  /**
   * A Fresco SimpleDraweeView; bind checks only that it exists and has this type, and loads no
   * image.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvGoGouwuche;

  /**
   * Declared as EditText, so its text can be edited and read back. The lookup casts to EditText,
   * and a plain TextView under tv_good_num would throw ClassCastException.
   */
  @NonNull
  public final EditText tvGoodNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouhuiNum;

  /**
   * Private; bind has checked every argument for null before calling it.
   */
  private DialogBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivJian, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvGoGouwuche, @NonNull EditText tvGoodNum, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvYouhuiNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivJian = ivJian;
    this.sdv = sdv;
    this.tvGoGouwuche = tvGoGouwuche;
    this.tvGoodNum = tvGoodNum;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYouhuiNum = tvYouhuiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the XML layout params of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, because with true the inflater
    // would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_buy, parent, false);
    // addView is called directly, so a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is iv_add, iv_close, iv_jian, sdv, then the text fields. If iv_jian and
      // tv_price are both missing, the exception names iv_jian.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_go_gouwuche;
      TextView tvGoGouwuche = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGouwuche == null) {
        break missingId;
      }

      // The inferred type here is EditText, so the id must belong to an EditText or a subclass of
      // it.
      id = R.id.tv_good_num;
      EditText tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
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

      // Last lookup; reaching the constructor below requires that all eleven searches returned a
      // view.
      id = R.id.tv_youhui_num;
      TextView tvYouhuiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhuiNum == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a LinearLayout. Several
      // arguments share the TextView type, so their order must match the constructor or fields
      // would silently point at the wrong views.
      return new DialogBuyBinding((LinearLayout) rootView, ivAdd, ivClose, ivJian, sdv,
          tvGoGouwuche, tvGoodNum, tvNum, tvPrice, tvTime, tvTitle, tvYouhuiNum);
    }
    // id still holds the failed lookup. For example, a missing tv_youhui_num gives a message
    // ending in :id/tv_youhui_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
