/*
 * Gives typed access to five views of the activity_search_shop layout: a ClearEditText search
 * field, a close icon, the search row, a list and the SmartRefreshLayout around it. Either inflate
 * overload builds the layout detached, attaches it to the parent only when asked, then calls bind.
 * bind checks et_search, iv_close, ll_search, recyclerview and smartRefreshLayout in that order,
 * and builds the object only after all are found. The first missing one is named in a
 * NullPointerException.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

public final class ActivitySearchShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as ClearEditText. The assignment in bind casts the found view to that type, so an
   * element of another type under et_search throws ClassCastException.
   */
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySearchShopBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivClose, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with only iv_close missing, id is left at R.id.iv_close, and et_search has already
    // been resolved and then discarded.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      return new ActivitySearchShopBinding((LinearLayout) rootView, etSearch, ivClose, llSearch,
          recyclerview, smartRefreshLayout);
    }
    // Only a break reaches this line, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
