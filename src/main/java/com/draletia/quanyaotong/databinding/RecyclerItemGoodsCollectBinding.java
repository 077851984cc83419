/*
 * Wraps the recycler_item_goods_collect layout: its root plus ten child views, among them six
 * TextViews, an ImageView, a SimpleDraweeView, a ConstraintLayout and one plain View. Both inflate
 * overloads end in bind, which is also the entry point for a tree inflated elsewhere. bind looks
 * up the ten IDs in a fixed order and aborts at the first absent one with a NullPointerException
 * carrying its resource name. Otherwise it returns an instance whose fields never change
 * afterwards.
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

public final class RecyclerItemGoodsCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuehuo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, which passes every view after checking it for null.
   */
  private RecyclerItemGoodsCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivHint, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvJoin, @NonNull TextView tvPrice, @NonNull TextView tvQuehuo,
      @NonNull TextView tvShopName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivHint = ivHint;
    this.sdv = sdv;
    this.tvJoin = tvJoin;
    this.tvPrice = tvPrice;
    this.tvQuehuo = tvQuehuo;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no LayoutParams from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent instead of the
    // new root, which bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.recycler_item_goods_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGoodsCollectBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quehuo;
      TextView tvQuehuo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuehuo == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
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

      // This is the last check, so a missing view is reported only when all nine lookups before it
      // succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RecyclerItemGoodsCollectBinding((ConstraintLayout) rootView, cl, ivHint, sdv,
          tvJoin, tvPrice, tvQuehuo, tvShopName, tvTime, tvTitle, view);
    }
    // Runs only after a break; e.g. a missing tv_price gives a message ending in
    // package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
