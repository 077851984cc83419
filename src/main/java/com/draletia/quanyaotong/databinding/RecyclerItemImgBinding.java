/*
 * Wraps the recycler_item_img layout, whose ConstraintLayout root carries one SimpleDraweeView
 * exposed as sdv. The inflate overloads create the tree and call bind. bind finds sdv by id and
 * builds the binding, or throws if it is absent.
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

public final class RecyclerItemImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  private RecyclerItemImgBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_img, parent, false);
    if (attachToParent) {
      // parent must be non-null here. During inflation it was only consulted for layout params,
      // not attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // With a single lookup the labelled block has one exit: a missing sdv breaks out with id
      // still R.id.sdv.
      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so it must be a ConstraintLayout or
      // ClassCastException is thrown.
      return new RecyclerItemImgBinding((ConstraintLayout) rootView, sdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
