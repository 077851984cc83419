/*
 * Binds the four child views of the recycler_item_qualification_check layout to final fields, so
 * code filling a list item can use them directly. Both inflate overloads end in bind. bind finds
 * each child by id, throws naming the first one absent, and otherwise builds the binding through
 * the private constructor.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

/**
 * Binding for R.layout.recycler_item_qualification_check.
 */
public final class RecyclerItemQualificationCheckBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final SimpleDraweeView sdv;
  public final TextView tvChazhi;
  public final TextView tvShopName;
  public final TextView tvTime;

  private RecyclerItemQualificationCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvChazhi, @NonNull TextView tvShopName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvChazhi = tvChazhi;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemQualificationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemQualificationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // Attachment, when asked for, is done just below so that root stays the item's own top view
    // rather than parent.
    View root = inflater.inflate(R.layout.recycler_item_qualification_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemQualificationCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if sdv and tv_time are both absent, the message
      // ends in id/sdv.
      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_chazhi;
      TextView tvChazhi = ViewBindings.findChildViewById(rootView, id);
      if (tvChazhi == null) {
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

      // The root is cast only here, after every lookup succeeds. A root that is not a
      // ConstraintLayout but has all four children fails with ClassCastException, while one
      // missing a child still gets the missing-view message.
      return new RecyclerItemQualificationCheckBinding((ConstraintLayout) rootView, sdv, tvChazhi,
          tvShopName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
