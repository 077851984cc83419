/*
 * Wraps recycler_item_my_order_sdv1, a LinearLayout root with a SimpleDraweeView and a TextView.
 * inflate creates the tree, adds it to the parent only when asked, then calls bind. bind finds sdv
 * and then tv_num, returning the holder or throwing a NullPointerException that names whichever id
 * is missing first.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed references to the views with ids in recycler_item_my_order_sdv1.
 */
public final class RecyclerItemMyOrderSdv1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so bind is the only entry point, and both views are never null.
   */
  private RecyclerItemMyOrderSdv1Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyOrderSdv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyOrderSdv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_my_order_sdv1, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyOrderSdv1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv;
      // The generic lookup casts by assignment; a non-SimpleDraweeView under this id throws
      // ClassCastException.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerItemMyOrderSdv1Binding((LinearLayout) rootView, sdv, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
