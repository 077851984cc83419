/*
 * Wraps the recycler_item_show_pic layout in a typed holder: inflate creates the view tree and
 * passes its root to bind, which finds the one PhotoView child by id and stores it with the
 * ConstraintLayout root. Both inflate overloads end in bind, so a returned binding has its
 * PhotoView set; a layout without the sdv id raises NullPointerException instead of returning.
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

public final class RecyclerItemShowPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView sdv;

  private RecyclerItemShowPicBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView sdv) {
    this.rootView = rootView;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params, and attaching is left to
    // addView below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.recycler_item_show_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemShowPicBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      PhotoView sdv = ViewBindings.findChildViewById(rootView, R.id.sdv);
      if (sdv == null) {
        id = R.id.sdv;
        break missingId;
      }

      return new RecyclerItemShowPicBinding((ConstraintLayout) rootView, sdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
