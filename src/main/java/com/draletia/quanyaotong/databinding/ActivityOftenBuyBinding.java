/*
 * Binds the activity_often_buy layout to typed references. inflate builds the view tree from the
 * layout resource. bind looks up each required child by id, and the private constructor stores the
 * results in public final fields. All lookups happen once, at bind time, so later field reads cost
 * nothing and never return null. If any of the twenty-two required ids is missing from the layout,
 * the whole bind fails with an exception naming the first missing id.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class ActivityOftenBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Held as a plain View rather than an ImageView, so image-specific calls need a cast by the
   * caller.
   */
  @NonNull
  public final View iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBack;

  /**
   * Also a plain View, so only View methods such as visibility or background apply without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Declared as a ConstraintLayout, so code treating it as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout llSift;

  /**
   * Two separate RecyclerViews are bound, recyclerview and rv, from distinct ids. They are
   * independent views, so setting up one does not configure the other.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHintNum;

  @NonNull
  public final TextView tvQuanbNum;

  @NonNull
  public final TextView tvQuanbu;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   * The constructor itself does no checking.
   */
  private ActivityOftenBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTop, @NonNull View iv,
      @NonNull ImageView iv1, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull LinearLayout llSearch, @NonNull ConstraintLayout llSift,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvEdit, @NonNull TextView tvHintNum, @NonNull TextView tvQuanbNum,
      @NonNull TextView tvQuanbu, @NonNull TextView tvSearch, @NonNull TextView tvShopname,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTop = clTop;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.line = line;
    this.llSearch = llSearch;
    this.llSift = llSift;
    this.recyclerview = recyclerview;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEdit = tvEdit;
    this.tvHintNum = tvHintNum;
    this.tvQuanbNum = tvQuanbNum;
    this.tvQuanbu = tvQuanbu;
    this.tvSearch = tvSearch;
    this.tvShopname = tvShopname;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; this is the view to set as content or to add
    // to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root's own layout attributes get no parent to build layout
    // params from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns this
    // layout's root rather than the parent. A parent, when given, still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_often_buy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOftenBuyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out while id still holds the id that was not
    // found. The break skips the return, so control reaches the exception below.
    missingId: {
      // Lookups search rootView's descendants in this fixed order, which decides which id is
      // reported when several are missing. For example, if both cl_top and tv_title are absent,
      // the message names cl_top.
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv;
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sift;
      ConstraintLayout llSift = ViewBindings.findChildViewById(rootView, id);
      if (llSift == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_hint_num;
      TextView tvHintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHintNum == null) {
        break missingId;
      }

      id = R.id.tv_quanb_num;
      TextView tvQuanbNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanbNum == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views; the cast of rootView
      // happens here, after the searches.
      return new ActivityOftenBuyBinding((ConstraintLayout) rootView, clEmpty, clTop, iv, iv1,
          ivBack, line, llSearch, llSift, recyclerview, rv, smartRefreshLayout, tv1, tv2, tvEdit,
          tvHintNum, tvQuanbNum, tvQuanbu, tvSearch, tvShopname, tvSure, tvTitle, view);
    }
    // getResourceName turns the int id into its full package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; the failure surfaces on the
    // first bind of a mismatched layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
