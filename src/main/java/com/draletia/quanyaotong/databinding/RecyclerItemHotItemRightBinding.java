/*
 * Wraps the recycler_item_hot_item_right layout, exposing its ConstraintLayout root plus an
 * ImageView, a SimpleDraweeView and six TextViews as public final fields. Callers inflate through
 * either overload or call bind on an existing tree. bind looks each child up by id in a fixed
 * order and constructs the binding only once all eight are found. The fields are fixed at
 * construction, so a binding stays tied to the one view tree it was built from.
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

public final class RecyclerItemHotItemRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivApplyKx;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvKx;

  @NonNull
  public final TextView tvLsj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemHotItemRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivApplyKx, @NonNull SimpleDraweeView sdv, @NonNull TextView tvGuige,
      @NonNull TextView tvJoin, @NonNull TextView tvKx, @NonNull TextView tvLsj,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivApplyKx = ivApplyKx;
    this.sdv = sdv;
    this.tvGuige = tvGuige;
    this.tvJoin = tvJoin;
    this.tvKx = tvKx;
    this.tvLsj = tvLsj;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHotItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHotItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the root take layout params from parent.
    // addView below then does the attaching only on request, and needs a non-null parent when it
    // does.
    View root = inflater.inflate(R.layout.recycler_item_hot_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHotItemRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Order matters for error reporting: id is overwritten before each lookup, so at the break
      // it still holds the id that failed. For example, if iv_apply_kx and sdv resolve but
      // tv_guige does not, id equals R.id.tv_guige and the message names it, even if later ids are
      // missing too.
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

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_kx;
      TextView tvKx = ViewBindings.findChildViewById(rootView, id);
      if (tvKx == null) {
        break missingId;
      }

      id = R.id.tv_lsj;
      TextView tvLsj = ViewBindings.findChildViewById(rootView, id);
      if (tvLsj == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children are non-null here, matching the @NonNull fields. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new RecyclerItemHotItemRightBinding((ConstraintLayout) rootView, ivApplyKx, sdv,
          tvGuige, tvJoin, tvKx, tvLsj, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
