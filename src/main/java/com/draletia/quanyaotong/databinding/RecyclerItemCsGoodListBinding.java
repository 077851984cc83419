/*
 * Binds the views of a list row whose root is a ConstraintLayout: several ImageViews and
 * TextViews, two plain Views and a SimpleDraweeView from the Fresco library. inflate adds the row
 * to a parent when asked and always hands the root to bind. bind checks fifteen child ids in a
 * fixed order and stops at the first missing one. Callers read the public final fields after
 * binding, and getRoot gives the view to place in a list or parent.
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

public final class RecyclerItemCsGoodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView. bind casts the root itself instead of looking up a child,
   * so this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivApplyKx;

  @NonNull
  public final ImageView ivGoBuy;

  @NonNull
  public final ImageView ivKxHint;

  /**
   * Declared as plain View, so any widget class carrying this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJiangjia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * Only bind calls this private constructor, so every instance holds views that were already
   * checked non-null. The arguments map one-to-one onto the fields.
   */
  private RecyclerItemCsGoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView iv, @NonNull ImageView ivApplyKx,
      @NonNull ImageView ivGoBuy, @NonNull ImageView ivKxHint, @NonNull View line,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvC, @NonNull TextView tvChangshang,
      @NonNull TextView tvHint, @NonNull TextView tvJiangjia, @NonNull TextView tvPrice,
      @NonNull TextView tvShopname, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View view) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iv = iv;
    this.ivApplyKx = ivApplyKx;
    this.ivGoBuy = ivGoBuy;
    this.ivKxHint = ivKxHint;
    this.line = line;
    this.sdv = sdv;
    this.tvC = tvC;
    this.tvChangshang = tvChangshang;
    this.tvHint = tvHint;
    this.tvJiangjia = tvJiangjia;
    this.tvPrice = tvPrice;
    this.tvShopname = tvShopname;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCsGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so the root gets no layout params from a container. The
    // RecyclerView path should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCsGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root, which bind must receive, while the
    // parent still provides layout params. Attaching happens separately and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.recycler_item_cs_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCsGoodListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before the missing-view check is reached.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in field order. If several views are absent, the exception names only the
      // first one hit, so removing iv and line from the layout reports iv.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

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

      id = R.id.iv_kx_hint;
      ImageView ivKxHint = ViewBindings.findChildViewById(rootView, id);
      if (ivKxHint == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sdv;
      // The declared type of the local drives the generic lookup, so a view under this id that is
      // not a SimpleDraweeView fails with ClassCastException rather than returning null.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jiangjia;
      TextView tvJiangjia = ViewBindings.findChildViewById(rootView, id);
      if (tvJiangjia == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast repeats the one done for clRoot. Both arguments refer to the same view object.
      return new RecyclerItemCsGoodListBinding((ConstraintLayout) rootView, clRoot, iv, ivApplyKx,
          ivGoBuy, ivKxHint, line, sdv, tvC, tvChangshang, tvHint, tvJiangjia, tvPrice, tvShopname,
          tvTitle, tvType, view);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package:type/entry
    // string, so a missing tv_price yields a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
