/*
 * Wraps item_shop_screen_main_type: a LinearLayout root holding a ConstraintLayout tab, an arrow
 * ImageView, a nested RecyclerView and a TextView. inflate creates the tree, optionally adds it to
 * a parent, then hands it to bind. bind checks cl_tab, iv_arrow, rv_sub_type and tv_name in that
 * order, stopping at the first absent id. The nested RecyclerView is exposed as-is; nothing here
 * sets its adapter or layout manager.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in item_shop_screen_main_type.
 */
public final class ItemShopScreenMainTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvSubType;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private ItemShopScreenMainTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTab, @NonNull ImageView ivArrow, @NonNull RecyclerView rvSubType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clTab = clTab;
    this.ivArrow = ivArrow;
    this.rvSubType = rvSubType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopScreenMainTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopScreenMainTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build matching layout params
    // while the attach decision stays with the next line.
    View root = inflater.inflate(R.layout.item_shop_screen_main_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopScreenMainTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break carries the id that failed. With cl_tab and
    // iv_arrow present but rv_sub_type missing, the message names rv_sub_type, and tv_name is not
    // checked.
    missingId: {
      id = R.id.cl_tab;
      ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
      if (clTab == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_sub_type;
      RecyclerView rvSubType = ViewBindings.findChildViewById(rootView, id);
      if (rvSubType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemShopScreenMainTypeBinding((LinearLayout) rootView, clTab, ivArrow, rvSubType,
          tvName);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
