/*
 * Holds typed references to the views of the activity_recent_work layout. inflate loads the layout
 * and passes its root to bind. bind resolves six required children in a fixed order, builds the
 * binding with a LinearLayout root, or throws, naming the first id it could not find.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class ActivityRecentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClickTop;

  @NonNull
  public final LinearLayout llPage;

  /**
   * recyclerList and smartRefreshLayout are typed to those library classes, so bind throws
   * ClassCastException at assignment if the layout puts a different view under their ids.
   */
  @NonNull
  public final XRecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvTotal;

  private ActivityRecentWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClickTop,
      @NonNull LinearLayout llPage, @NonNull XRecyclerView recyclerList,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCur,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivClickTop = ivClickTop;
    this.llPage = llPage;
    this.recyclerList = recyclerList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCur = tvCur;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. The parent, if any, only shapes
    // its LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.activity_recent_work, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id assignment precedes its lookup, so on a miss the break leaves id pointing at the
    // absent view. For example, with ll_page missing, only iv_click_top is checked first, and the
    // message names ll_page.
    missingId: {
      id = R.id.iv_click_top;
      ImageView ivClickTop = ViewBindings.findChildViewById(rootView, id);
      if (ivClickTop == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      XRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cur;
      TextView tvCur = ViewBindings.findChildViewById(rootView, id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRecentWorkBinding((LinearLayout) rootView, ivClickTop, llPage, recyclerList,
          smartRefreshLayout, tvCur, tvTotal);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
