/*
 * Gives typed access to the views of the account details layout, so callers never look them up by
 * ID themselves. Both inflate overloads load the layout and pass its root to bind; bind can also
 * be called directly on a view that is already inflated. bind resolves the sixteen required
 * children in a fixed order and hands them to the private constructor. If any child is missing it
 * throws, so a returned instance never holds a null field.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.yhy.gvp.widget.GridViewPager;

public final class ActivityAccountDetailsBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, whose ConstraintLayout return type depends on the
   * cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, from a lookup in bind that has already been checked for
   * null, so callers can use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout clSift;

  @NonNull
  public final GridViewPager gridQudao;

  @NonNull
  public final GridViewPager gridType;

  @NonNull
  public final LinearLayout llAllQudao;

  @NonNull
  public final LinearLayout llAllType;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvQudao;

  @NonNull
  public final TextView tvSrZc;

  @NonNull
  public final TextView tvSureQudao;

  @NonNull
  public final TextView tvSureType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewQudao;

  @NonNull
  public final View viewType;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded; the parameters
   * come in the same order as those lookups.
   */
  private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSift, @NonNull GridViewPager gridQudao,
      @NonNull GridViewPager gridType, @NonNull LinearLayout llAllQudao,
      @NonNull LinearLayout llAllType, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvQudao, @NonNull TextView tvSrZc, @NonNull TextView tvSureQudao,
      @NonNull TextView tvSureType, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull View viewQudao, @NonNull View viewType) {
    this.rootView = rootView;
    this.clSift = clSift;
    this.gridQudao = gridQudao;
    this.gridType = gridType;
    this.llAllQudao = llAllQudao;
    this.llAllType = llAllType;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvQudao = tvQudao;
    this.tvSrZc = tvSrZc;
    this.tvSureQudao = tvSureQudao;
    this.tvSureType = tvSureType;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewQudao = viewQudao;
    this.viewType = viewType;
  }

  /**
   * Narrows the View return type of the ViewBinding contract to ConstraintLayout, so callers need
   * no cast to use root-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it supplies layout params for
    // the root while attaching is left to the next step; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the block is left, id still
    // holds the ID that was not found.
    int id;
    // Any break skips the constructor call and falls through to the error path after the block;
    // the return is reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.cl_sift;
      // The lookup searches the views under rootView and returns null when the ID is absent; the
      // assignment fixes the result type.
      ConstraintLayout clSift = ViewBindings.findChildViewById(rootView, id);
      if (clSift == null) {
        break missingId;
      }

      id = R.id.grid_qudao;
      GridViewPager gridQudao = ViewBindings.findChildViewById(rootView, id);
      if (gridQudao == null) {
        break missingId;
      }

      id = R.id.grid_type;
      GridViewPager gridType = ViewBindings.findChildViewById(rootView, id);
      if (gridType == null) {
        break missingId;
      }

      id = R.id.ll_all_qudao;
      LinearLayout llAllQudao = ViewBindings.findChildViewById(rootView, id);
      if (llAllQudao == null) {
        break missingId;
      }

      id = R.id.ll_all_type;
      LinearLayout llAllType = ViewBindings.findChildViewById(rootView, id);
      if (llAllType == null) {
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

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_qudao;
      TextView tvQudao = ViewBindings.findChildViewById(rootView, id);
      if (tvQudao == null) {
        break missingId;
      }

      id = R.id.tv_sr_zc;
      TextView tvSrZc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrZc == null) {
        break missingId;
      }

      id = R.id.tv_sure_qudao;
      TextView tvSureQudao = ViewBindings.findChildViewById(rootView, id);
      if (tvSureQudao == null) {
        break missingId;
      }

      id = R.id.tv_sure_type;
      TextView tvSureType = ViewBindings.findChildViewById(rootView, id);
      if (tvSureType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_qudao;
      View viewQudao = ViewBindings.findChildViewById(rootView, id);
      if (viewQudao == null) {
        break missingId;
      }

      id = R.id.view_type;
      View viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException even if every child was found.
      return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, clSift, gridQudao,
          gridType, llAllQudao, llAllType, recyclerview, smartRefreshLayout, tvEmpty, tvQudao,
          tvSrZc, tvSureQudao, tvSureType, tvTime, tvType, viewQudao, viewType);
    }
    // Turns the numeric ID into its full resource name for the message. Because the lookups run in
    // order, only the first missing view is reported: if tv_empty and tv_time were both absent,
    // the message would name tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
