/*
 * Wraps the recycler_item_hot_item_left layout, exposing its ConstraintLayout root, a TextView
 * tvType and a plain View whose id is view. Both inflate overloads end in bind. bind resolves the
 * two children in order and fails with a NullPointerException naming the first absent id.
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

public final class RecyclerItemHotItemLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  private RecyclerItemHotItemLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvType, @NonNull View view) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHotItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHotItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_hot_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHotItemLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so any widget class with this id satisfies the check; only its
      // presence matters.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast requires the inflated layout's top
      // element to be a ConstraintLayout.
      return new RecyclerItemHotItemLeftBinding((ConstraintLayout) rootView, tvType, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
