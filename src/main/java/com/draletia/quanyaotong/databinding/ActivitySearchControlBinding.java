/*
 * Connects the activity_search_control layout to six typed view fields, with a LinearLayout as
 * root. inflate produces the tree and hands its root to bind, which resolves every child id before
 * constructing the binding. If any lookup returns null, bind throws instead of building an
 * instance.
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
import com.draletia.quanyaotong.business.widget.ClearEditText;

public final class ActivitySearchControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ClearEditText. The view with id cet_key must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ClearEditText cetKey;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Taken from the SmartRefreshLayout library. Like the other fields, it is always set once bind
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShangping;

  private ActivitySearchControlBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetKey, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvShangping) {
    this.rootView = rootView;
    this.cetKey = cetKey;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvShangping = tvShangping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that root is the layout's own top view. Attaching with true would
    // return the parent and break the lookups in bind.
    View root = inflater.inflate(R.layout.activity_search_control, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cet_key;
      ClearEditText cetKey = ViewBindings.findChildViewById(rootView, id);
      if (cetKey == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shangping;
      TextView tvShangping = ViewBindings.findChildViewById(rootView, id);
      if (tvShangping == null) {
        break missingId;
      }

      // Reached only after all six views are found; rootView must be a LinearLayout for the cast.
      return new ActivitySearchControlBinding((LinearLayout) rootView, cetKey, ivBack, recyclerview,
          smartRefreshLayout, tvSearch, tvShangping);
    }
    // Turns the numeric id left by the failed step into its resource name; for example, a missing
    // tv_search gives a name ending in id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
