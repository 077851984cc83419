/*
 * Holds typed references to the seven child views of the activity_store_item layout under a
 * LinearLayout root: two ImageViews, a RecyclerView, a SmartRefreshLayout and three TextViews.
 * inflate creates the tree and delegates to bind. bind checks each id in turn before building the
 * object, so the constructor only ever receives views that were found. Beyond these final
 * references the binding keeps no state.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class ActivityStoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * bind only checks that this view exists; it does not inspect or change its children.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShangping;

  @NonNull
  public final TextView tvStatus;

  private ActivityStoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvName,
      @NonNull TextView tvShangping, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBack = ivBack;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvName = tvName;
    this.tvShangping = tvShangping;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are built from the root's XML layout_*
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes the LayoutParams,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.activity_store_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches the whole subtree below rootView, so rv is found even if it sits
    // inside another container; the first id not found ends the checks.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shangping;
      TextView tvShangping = ViewBindings.findChildViewById(rootView, id);
      if (tvShangping == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another type throws ClassCastException.
      return new ActivityStoreItemBinding((LinearLayout) rootView, iv, ivBack, rv,
          smartRefreshLayout, tvName, tvShangping, tvStatus);
    }
    // The message carries the full resource name, for example one ending in ":id/tv_status" when
    // only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
