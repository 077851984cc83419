/*
 * Wraps one inflated recycler_item_unusual row, holding its ConstraintLayout root and eight
 * children: three ImageViews, a LinearLayout, three TextViews and a plain View. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the children in a fixed
 * order and builds the binding only when all are found; otherwise it throws, naming the first id
 * it could not find.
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

public final class RecyclerItemUnusualBinding implements ViewBinding {
  /**
   * Value returned by getRoot; bind casts the row root to this type, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivJian;

  /**
   * Must be a LinearLayout (or a subclass) in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llAddCart;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so any element carrying id view satisfies the lookup whatever its class.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and calls it only after every lookup succeeds, so all fields
   * are non-null.
   */
  private RecyclerItemUnusualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull ImageView ivJian,
      @NonNull LinearLayout llAddCart, @NonNull TextView tvGoodNum, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull View view) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivJian = ivJian;
    this.llAddCart = llAddCart;
    this.tvGoodNum = tvGoodNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemUnusualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemUnusualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; parent only supplies LayoutParams, and addView
    // below attaches when requested, requiring parent to be non-null then.
    View root = inflater.inflate(R.layout.recycler_item_unusual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemUnusualBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order decides what is reported. For example, if iv_add, iv_delete and iv_jian are found
    // but ll_add_cart and tv_num are both missing, id stops at R.id.ll_add_cart, and tv_num is
    // never checked.
    missingId: {
      id = R.id.iv_add;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing there has the id.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_add_cart;
      LinearLayout llAddCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      // tv_name is an app-wide id constant also used by other layouts; only this row's children
      // are searched.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RecyclerItemUnusualBinding((ConstraintLayout) rootView, ivAdd, ivDelete, ivJian,
          llAddCart, tvGoodNum, tvName, tvNum, view);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
