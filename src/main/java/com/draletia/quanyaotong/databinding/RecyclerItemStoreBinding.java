/*
 * Binds recycler_item_store: inflate produces the tree, bind finds a CircleImageView and an
 * AppCompatTextView under the ConstraintLayout root, and the private constructor keeps them with
 * the root. The two lookups run in that order, and whichever is missing first is reported by
 * resource name in a NullPointerException, with no binding created.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.CircleImageView;

public final class RecyclerItemStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own CircleImageView widget, so the view with id iv_logo must be that class
   * or a subclass for the lookup's cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvName;

  private RecyclerItemStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemStoreBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      // If the view inflated for tv_name is not an AppCompatTextView, this assignment throws
      // ClassCastException rather than being reported as a missing view.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new RecyclerItemStoreBinding((ConstraintLayout) rootView, ivLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
