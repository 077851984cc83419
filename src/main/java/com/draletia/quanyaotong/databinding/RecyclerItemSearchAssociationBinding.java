/*
 * Binds a list-item view tree whose root is a LinearLayout, exposing five required children as
 * final fields fixed at construction. The inflate overloads differ only in whether a parent is
 * supplied, and both delegate to bind. bind can also be called directly on a tree inflated
 * elsewhere, and it either returns a fully populated binding or throws.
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

public final class RecyclerItemSearchAssociationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private RecyclerItemSearchAssociationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv, @NonNull ImageView ivStatus, @NonNull TextView tvName,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The returned root still has to be
    // added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is deferred to addView so that the same root view
    // object is the one handed to bind.
    View root = inflater.inflate(R.layout.recycler_item_search_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchAssociationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for all failed lookups. For example, if iv and
    // ivStatus are found but tv_name is absent, id still holds R.id.tv_name when control leaves
    // the block.
    missingId: {
      id = R.id.iv;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException on this assignment instead of returning null.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      // The view and view1 fields are typed only as View, so any widget class in the layout
      // satisfies these two lookups.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new RecyclerItemSearchAssociationBinding((LinearLayout) rootView, iv, ivStatus,
          tvName, view, view1);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form. The missing
    // tv_name case above yields a message ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
