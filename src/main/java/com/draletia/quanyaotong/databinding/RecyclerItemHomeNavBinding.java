/*
 * Wraps the recycler_item_home_nav layout, exposing its ConstraintLayout root, a Fresco
 * SimpleDraweeView named sdv and a title TextView. The inflate overloads build the tree and defer
 * to bind. bind must find both children before the private constructor runs, so a returned binding
 * never holds a null field.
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

public final class RecyclerItemHomeNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemHomeNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_home_nav, parent, false);
    // Only a true flag adds the root to parent; inflate was told not to attach, so the view is
    // never added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeNavBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so if both sdv and tv_title were absent the exception
      // would name only sdv, the first one tried.
      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemHomeNavBinding((ConstraintLayout) rootView, sdv, tvTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
