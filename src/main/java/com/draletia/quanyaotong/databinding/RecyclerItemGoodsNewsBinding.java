/*
 * Binds the recycler_item_goods_news layout to typed fields: one ImageView, one SimpleDraweeView
 * and eleven TextViews under a ConstraintLayout root. Callers get an instance from inflate, which
 * builds the view tree and passes it on, or from bind directly on an existing tree. bind looks up
 * the thirteen child IDs one after another, each step first recording the ID so that a failure can
 * name it. It either constructs the instance or throws a NullPointerException for the first ID not
 * found. The fields are public and final, so holders read them directly and cannot replace a view.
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

public final class RecyclerItemGoodsNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so the root is reached only through the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApplyKx;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvFhj;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvKxHint;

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

  /**
   * Takes the root, then the thirteen children in the same order in which bind finds them.
   */
  private RecyclerItemGoodsNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApplyKx, @NonNull SimpleDraweeView sdv, @NonNull TextView tvC,
      @NonNull TextView tvChangshang, @NonNull TextView tvFhj, @NonNull TextView tvGoBuy,
      @NonNull TextView tvKxHint, @NonNull TextView tvMlv, @NonNull TextView tvPrice,
      @NonNull TextView tvS, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivApplyKx = ivApplyKx;
    this.sdv = sdv;
    this.tvC = tvC;
    this.tvChangshang = tvChangshang;
    this.tvFhj = tvFhj;
    this.tvGoBuy = tvGoBuy;
    this.tvKxHint = tvKxHint;
    this.tvMlv = tvMlv;
    this.tvPrice = tvPrice;
    this.tvS = tvS;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGoodsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so this overload never reaches the
    // addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGoodsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself rather than the parent;
    // attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.recycler_item_goods_news, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGoodsNewsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The order of the checks below only decides which missing ID is reported; e.g. with tv_mlv
    // and tv_type both absent, bind stops at tv_mlv, the eighth lookup, and never tries tv_type.
    missingId: {
      id = R.id.iv_apply_kx;
      ImageView ivApplyKx = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyKx == null) {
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

      id = R.id.tv_fhj;
      TextView tvFhj = ViewBindings.findChildViewById(rootView, id);
      if (tvFhj == null) {
        break missingId;
      }

      id = R.id.tv_goBuy;
      TextView tvGoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_kx_hint;
      TextView tvKxHint = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all thirteen lookups returned non-null views.
      return new RecyclerItemGoodsNewsBinding((ConstraintLayout) rootView, ivApplyKx, sdv, tvC,
          tvChangshang, tvFhj, tvGoBuy, tvKxHint, tvMlv, tvPrice, tvS, tvTime, tvTitle, tvType);
    }
    // The message joins the fixed prefix with the resource name, e.g. ending in id/tv_mlv for the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
