/*
 * Binds a recycler_item_update_content row: a ConstraintLayout root with one ImageView, ivDian,
 * and one TextView, tvContent. Both inflate overloads end in bind, which builds the binding only
 * once both children are found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemUpdateContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDian;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is ever null.
   */
  private RecyclerItemUpdateContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDian, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDian = ivDian;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from its layout_ attributes and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; parent is used just for LayoutParams, and addView below
    // attaches when asked, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.recycler_item_update_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemUpdateContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks iv_dian first. If iv_dian is present but tv_content is missing, id is left at
    // R.id.tv_content; if both are missing, only iv_dian is reported.
    missingId: {
      id = R.id.iv_dian;
      // Searches the children of rootView, not rootView itself, returning null when none has the
      // id.
      ImageView ivDian = ViewBindings.findChildViewById(rootView, id);
      if (ivDian == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new RecyclerItemUpdateContentBinding((ConstraintLayout) rootView, ivDian, tvContent);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
