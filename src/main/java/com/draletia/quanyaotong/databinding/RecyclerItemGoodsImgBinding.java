/*
 * Binds the single-child recycler_item_goods_img layout: bind finds its SimpleDraweeView by ID and
 * returns it together with the root, or throws naming the missing ID.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemGoodsImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  private RecyclerItemGoodsImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv) {
    this.rootView = rootView;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root; a parent, if given, only supplies LayoutParams,
    // and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_item_goods_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGoodsImgBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the failure path can name it; here the only one is R.id.sdv.
    int id;
    missingId: {
      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      return new RecyclerItemGoodsImgBinding((ConstraintLayout) rootView, sdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
