/*
 * Binds a small row layout: a LinearLayout root holding one ImageView and one TextView. The
 * inflate overloads build the layout and hand it to bind. bind checks both ids in order and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemDialogAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  private RecyclerItemDialogAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from a container. The overload
    // taking the parent suits rows shown in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root for bind. When attaching is requested, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDialogAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only when both lookups found their views. The LinearLayout cast throws
      // ClassCastException if the layout root is another type.
      return new RecyclerItemDialogAddressBinding((LinearLayout) rootView, iv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
