/*
 * Binds a recycler_item_type_select row: a ConstraintLayout root and one TextView, tvName.
 * Inflation in either overload ends in bind, which throws unless the tv_name child exists.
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

public final class RecyclerItemTypeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after tv_name has been found, so tvName is never null.
   */
  private RecyclerItemTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true, addView does it below,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTypeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // R.id values are shared across the app, so this is the same tv_name constant other layouts
      // use; the lookup is still limited to this row's children.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerItemTypeSelectBinding((ConstraintLayout) rootView, tvName);
    }
    // Turns the missing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
