/*
 * Wraps the recycler_item_cause_img layout, whose only bound child is sdv, a SimpleDraweeView.
 * inflate builds the tree and hands its root to bind. bind finds sdv by id and stores it with the
 * root cast to ConstraintLayout, or throws naming the id if it is absent.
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

public final class RecyclerItemCauseImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  private RecyclerItemCauseImgBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerItemCauseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCauseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. If attachToParent is true, parent must
    // be non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_cause_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCauseImgBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.sdv;
      // If a view with this id exists but is not a SimpleDraweeView, the typed assignment throws
      // ClassCastException rather than reaching the break.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      // The root is cast only after sdv is found, so a root of another type fails with
      // ClassCastException here and not with the missing-view message.
      return new RecyclerItemCauseImgBinding((ConstraintLayout) rootView, sdv);
    }
    // sdv is the only lookup that can break out, so this message always names its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
