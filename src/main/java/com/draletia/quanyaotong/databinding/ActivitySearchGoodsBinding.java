/*
 * Maps the activity_search_goods layout onto thirteen typed fields under a LinearLayout root.
 * inflate creates the tree and passes the root to bind. bind finds each child view by id in
 * declaration order and calls the private constructor once, after all of them exist. A missing
 * view aborts binding with an exception carrying that view's resource name, so an instance never
 * holds a null field.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class ActivitySearchGoodsBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayout; a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a view from the inflated tree and is assigned exactly once, in the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout clSift;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQiehuang;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Comes from the SmartRefreshLayout library and is found by the id smartRefreshLayout like the
   * other views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSift;

  @NonNull
  public final TextView tvSiftPrice;

  @NonNull
  public final TextView tvSiftSynthesize;

  @NonNull
  public final TextView tvSiftVolume;

  /**
   * Private, so every instance comes from bind with all thirteen views already confirmed non-null.
   */
  private ActivitySearchGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSift, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivQiehuang, @NonNull LinearLayout ll, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView title, @NonNull TextView tvSift, @NonNull TextView tvSiftPrice,
      @NonNull TextView tvSiftSynthesize, @NonNull TextView tvSiftVolume) {
    this.rootView = rootView;
    this.clSift = clSift;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivQiehuang = ivQiehuang;
    this.ll = ll;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvSift = tvSift;
    this.tvSiftPrice = tvSiftPrice;
    this.tvSiftSynthesize = tvSiftSynthesize;
    this.tvSiftVolume = tvSiftVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root. The parent, if any, only provides
    // layout params until addView below.
    View root = inflater.inflate(R.layout.activity_search_goods, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_sift;
      ConstraintLayout clSift = ViewBindings.findChildViewById(rootView, id);
      if (clSift == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qiehuang;
      ImageView ivQiehuang = ViewBindings.findChildViewById(rootView, id);
      if (ivQiehuang == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so tv_Sift and tv_siftPrice must match the layout's
      // spelling exactly to be found.
      id = R.id.tv_Sift;
      TextView tvSift = ViewBindings.findChildViewById(rootView, id);
      if (tvSift == null) {
        break missingId;
      }

      id = R.id.tv_siftPrice;
      TextView tvSiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_siftSynthesize;
      TextView tvSiftSynthesize = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftSynthesize == null) {
        break missingId;
      }

      id = R.id.tv_siftVolume;
      TextView tvSiftVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSiftVolume == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded.
      return new ActivitySearchGoodsBinding((LinearLayout) rootView, clSift, etSearch, ivBack,
          ivQiehuang, ll, llSearch, recyclerview, smartRefreshLayout, title, tvSift, tvSiftPrice,
          tvSiftSynthesize, tvSiftVolume);
    }
    // Example: if ll is missing, the earlier four views are found, the break leaves id at R.id.ll,
    // and the message ends with a name ending in id/ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
