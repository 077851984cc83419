/*
 * Binds the children of the recycler_item_browsing_history layout to typed final fields, so an
 * adapter can reach them without its own findViewById calls. The inflate methods build the view
 * tree from the layout and pass its root to bind. bind casts the root to ConstraintLayout for
 * clRoot, then looks up fourteen children by id in a fixed order. It creates the holder only when
 * every lookup succeeds and otherwise throws naming the first missing id. The constructor is
 * private, so bind is the only way to get an instance.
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

public final class RecyclerItemBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * a child, so clRoot and getRoot() return one instance.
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

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * The constructor only stores its arguments and checks nothing. The non-null guarantee comes
   * from bind, which calls it after all fourteen lookups have returned a view.
   */
  private RecyclerItemBrowsingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView iv, @NonNull ImageView ivApplyKx,
      @NonNull ImageView ivGoBuy, @NonNull ImageView ivKxHint, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvC, @NonNull TextView tvChangshang, @NonNull TextView tvHint,
      @NonNull TextView tvPrice, @NonNull TextView tvShopname, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.iv = iv;
    this.ivApplyKx = ivApplyKx;
    this.ivGoBuy = ivGoBuy;
    this.ivKxHint = ivKxHint;
    this.sdv = sdv;
    this.tvC = tvC;
    this.tvChangshang = tvChangshang;
    this.tvHint = tvHint;
    this.tvPrice = tvPrice;
    this.tvShopname = tvShopname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view = view;
  }

  /**
   * The return type is narrowed from the ViewBinding interface's View to ConstraintLayout, so
   * callers can use the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's own
   * layout_ attributes in the XML are ignored until it is added to a parent.
   */
  @NonNull
  public static RecyclerItemBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent only supply layout params. Attaching is done separately, so
    // this call returns the inflated item root rather than the parent.
    View root = inflater.inflate(R.layout.recycler_item_browsing_history, parent, false);
    // A true flag requires a non-null parent, or this addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBrowsingHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so after a break it holds the failing one. For
      // example, if tv_price and view were both absent, the message names tv_price because its
      // check comes first.
      id = R.id.iv;
      // findChildViewById searches rootView's descendants and returns null when nothing matches.
      // Assigning the result to an ImageView casts it, so a view with this id but another class
      // throws ClassCastException.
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

      id = R.id.sdv;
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is reached only when no check broke out. rootView is cast again for the private field
      // and is the same object as clRoot.
      return new RecyclerItemBrowsingHistoryBinding((ConstraintLayout) rootView, clRoot, iv,
          ivApplyKx, ivGoBuy, ivKxHint, sdv, tvC, tvChangshang, tvHint, tvPrice, tvShopname, tvTime,
          tvTitle, tvType, view);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a holder with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
