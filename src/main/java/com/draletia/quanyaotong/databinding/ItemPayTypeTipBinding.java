/*
 * Wraps item_pay_type_tip, a LinearLayout root with two TextViews, tvName and tvType. inflate
 * creates the tree, optionally adds it to a parent, then calls bind. bind resolves tv_name before
 * tv_type and returns a holder with both views, or throws naming the missing one.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in item_pay_type_tip.
 */
public final class ItemPayTypeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private ItemPayTypeTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_type_tip, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeTipBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the failure path can report it. If tv_name is present
    // and tv_type absent, the error names tv_type.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a LinearLayout.
      return new ItemPayTypeTipBinding((LinearLayout) rootView, tvName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
