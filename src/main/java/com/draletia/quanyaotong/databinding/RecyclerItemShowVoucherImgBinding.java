/*
 * Holds the views of recycler_item_show_voucher_img: inflate builds the tree and bind resolves the
 * PhotoView with id photoview below the ConstraintLayout root, after which the private constructor
 * fixes both in final fields. Whether reached by inflating or by binding an existing root, the
 * result either has a non-null photoview or is never created, because bind throws when the id is
 * absent.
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

import com.draletia.quanyaotong.R;

import uk.co.senab.photoview.PhotoView;

public final class RecyclerItemShowVoucherImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoview;

  private RecyclerItemShowVoucherImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoview) {
    this.rootView = rootView;
    this.photoview = photoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemShowVoucherImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemShowVoucherImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_show_voucher_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemShowVoucherImgBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      PhotoView photoview = ViewBindings.findChildViewById(rootView, R.id.photoview);
      if (photoview == null) {
        id = R.id.photoview;
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root class throws ClassCastException
      // here, not the missing-view exception.
      return new RecyclerItemShowVoucherImgBinding((ConstraintLayout) rootView, photoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
