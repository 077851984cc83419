/*
 * Gives typed access to the six child views of the recycler_item_discounts layout, one of them a
 * Fresco SimpleDraweeView. Callers either inflate the layout, which then runs bind, or call bind
 * on a view tree they already have. bind resolves each child by ID in a fixed order and either
 * builds the instance or throws, naming the first ID it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clHdJs;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clHdJs,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.clHdJs = clHdJs;
    this.sdv = sdv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for building a detached item: there is no parent and nothing is attached, so the
    // caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attachToParent is handled by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDiscountsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, and yields null
    // when nothing matches; any null jumps out of this block to the throw below.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_hd_js;
      ConstraintLayout clHdJs = ViewBindings.findChildViewById(rootView, id);
      if (clHdJs == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new RecyclerItemDiscountsBinding((ConstraintLayout) rootView, cl, clHdJs, sdv,
          tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
