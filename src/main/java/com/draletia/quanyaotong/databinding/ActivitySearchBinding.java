/*
 * Gives typed access to the thirteen required child views of the activity_search layout, whose
 * root is a ConstraintLayout. The two inflate overloads create the tree and delegate to bind. bind
 * resolves each id in a set order, and any absence ends construction with an exception naming that
 * id. The resulting instance is immutable and keeps only references to views that live in the
 * inflated tree.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * recyclerview and rvGjc are both RecyclerViews but come from separate ids, so each must exist
   * in the layout on its own.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlHis;

  @NonNull
  public final RecyclerView rvGjc;

  @NonNull
  public final TextView tvGongyingshang;

  @NonNull
  public final TextView tvQuxiao;

  @NonNull
  public final TextView tvShangpu;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlHis, @NonNull RecyclerView rvGjc, @NonNull TextView tvGongyingshang,
      @NonNull TextView tvQuxiao, @NonNull TextView tvShangpu, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.cl = cl;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.rlHis = rlHis;
    this.rvGjc = rvGjc;
    this.tvGongyingshang = tvGongyingshang;
    this.tvQuxiao = tvQuxiao;
    this.tvShangpu = tvShangpu;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value; attaching is done by hand
    // below, so bind always receives that root and never the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The label and the id variable work as one unit: break jumps past the return, and the code
   * after the block reads id to build the error.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The field cl is filled from the id cl_.
      id = R.id.cl_;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.rl_his;
      RelativeLayout rlHis = ViewBindings.findChildViewById(rootView, id);
      if (rlHis == null) {
        break missingId;
      }

      id = R.id.rv_gjc;
      RecyclerView rvGjc = ViewBindings.findChildViewById(rootView, id);
      if (rvGjc == null) {
        break missingId;
      }

      id = R.id.tv_gongyingshang;
      TextView tvGongyingshang = ViewBindings.findChildViewById(rootView, id);
      if (tvGongyingshang == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvQuxiao == null) {
        break missingId;
      }

      id = R.id.tv_shangpu;
      TextView tvShangpu = ViewBindings.findChildViewById(rootView, id);
      if (tvShangpu == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout must match the layout's root element, or it throws
      // ClassCastException here.
      return new ActivitySearchBinding((ConstraintLayout) rootView, cl, etSearch, ivBack, ivDelete,
          llSearch, recyclerview, rlHis, rvGjc, tvGongyingshang, tvQuxiao, tvShangpu, viewLine1,
          viewLine2);
    }
    // For example, if every view up to rv_gjc is found but tv_gongyingshang is not, id holds that
    // id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
