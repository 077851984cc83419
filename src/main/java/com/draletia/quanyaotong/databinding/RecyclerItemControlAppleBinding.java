/*
 * Wraps one row layout whose root is a LinearLayout holding an ImageView, a nested RecyclerView
 * and two TextViews, and exposes each one as a final field. Both inflate overloads end in bind. A
 * caller may also pass an already inflated view straight to bind. bind resolves every child by id
 * and then either builds the holder or throws, so a returned instance never has a missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemControlAppleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private RecyclerItemControlAppleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView rv, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iv = iv;
    this.rv = rv;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemControlAppleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the row will sit inside a RecyclerView or another parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemControlAppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs, while the
    // parent still supplies layout params. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_control_apple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemControlAppleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, only after all four lookups have succeeded.
      return new RecyclerItemControlAppleBinding((LinearLayout) rootView, iv, rv, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
