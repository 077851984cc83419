/*
 * Exposes the views of the activity_collect_goods layout, whose root is a LinearLayout, as typed
 * fields, including a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind.
 * bind looks up eight children in a fixed order and, once all are present, passes them with the
 * cast root to the private constructor. If any is absent, bind throws instead of returning a
 * partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class ActivityCollectGoodsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so a layout rooted in any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Shares the LinearLayout type with the root, but is a separate child found by id under the
   * root.
   */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A widget from the SmartRefreshLayout library; the layout must declare that class under this id
   * for the cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, and only after every lookup succeeded.
   */
  private ActivityCollectGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull LinearLayout llCancel,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.llCancel = llCancel;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no layout parameters from a container are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own LinearLayout root rather than the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.activity_collect_goods, parent, false);
    // Needs a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks here, skipping construction, with id still naming the view that
    // could not be found.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three TextView arguments sit side by side; their order must match the constructor's, or
      // the cancel, edit and title fields end up pointing at the wrong views.
      return new ActivityCollectGoodsBinding((LinearLayout) rootView, clTop, ivBack, llCancel,
          recyclerview, smartRefreshLayout, tvCancel, tvEdit, tvTitle);
    }
    // Example: if cl_top, iv_back and ll_cancel are found but recyclerview is not, the exception
    // message names id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
