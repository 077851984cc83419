/*
 * Holds the views of a row layout rooted in a ConstraintLayout: three TextViews and one plain
 * View. Inflation and direct binding both go through bind, which checks every id before the
 * private constructor runs. The fields are final, so a binding keeps the same view instances for
 * its whole life.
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

import com.draletia.quanyaotong.R;

public final class RecyclerItemControlAppleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final View view;

  private RecyclerItemControlAppleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tvStatus, @NonNull TextView tvYy,
      @NonNull View view) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvStatus = tvStatus;
    this.tvYy = tvYy;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemControlAppleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no container layout params. For rows added to a list,
    // call the overload that takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemControlAppleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the row root rather than the parent, and bind gets
    // the right view. Attaching is done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_control_apple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemControlAppleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves this block and skips the return, so control falls to the throw with id still
    // holding the failed lookup. The label and the String local below share a name, but Java keeps
    // labels in a separate namespace.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null, which is what makes the
      // @NonNull fields hold.
      return new RecyclerItemControlAppleItemBinding((ConstraintLayout) rootView, tv1, tvStatus,
          tvYy, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
