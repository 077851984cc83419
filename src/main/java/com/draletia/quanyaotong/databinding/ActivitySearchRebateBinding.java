/*
 * Gives typed access to five views of the activity_search_rebate layout: an EditText, a search
 * row, a list, its SmartRefreshLayout wrapper and a text view. inflate creates the layout
 * detached, adds it to the parent only on request, and delegates to bind. bind looks up et_search,
 * ll_search, recyclerview, smartRefreshLayout and tv_quxiao in that order. The private constructor
 * runs only after every lookup succeeds, so no field of a built instance is null.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class ActivitySearchRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvQuxiao;

  private ActivitySearchRebateBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvQuxiao) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attaching happens separately. Passing
    // attachToParent as true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_search_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRebateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If et_search is present but recyclerview is missing, the block breaks at recyclerview and
    // the later ids are never checked.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // The LinearLayout cast is done last, so a wrong root type surfaces only once all five
      // children have been found.
      return new ActivitySearchRebateBinding((LinearLayout) rootView, etSearch, llSearch,
          recyclerview, smartRefreshLayout, tvQuxiao);
    }
    // Builds a message such as "Missing required view with ID: <package>:id/tv_quxiao" from the id
    // left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
