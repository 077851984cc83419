/*
 * Collects the views of R.layout.activity_enterprise that carry ids: an image, a ConstraintLayout,
 * two RecyclerViews, seven TextViews and four plain Views. inflate builds the tree, and bind looks
 * up each id in a fixed order and hands all fifteen to the private constructor; the first absent
 * id stops the lookups and is reported in a NullPointerException. Because only bind constructs the
 * class, every public field of a live instance is non-null.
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

import com.draletia.quanyaotong.R;

public final class ActivityEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as ConstraintLayout, so the layout element with id ll_buzu must be one; the generic
   * lookup is cast to this type and a mismatch fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBuzu;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A second list found by its own id recyclerview_type; if it shared an id with recyclerview,
   * both fields would point to one view.
   */
  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvQylx;

  @NonNull
  public final TextView tvQyxx;

  @NonNull
  public final TextView tvQyzz;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as plain View, so any widget type may sit under ids view_1 to view_4, but only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private ActivityEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ConstraintLayout llBuzu, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewType, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvHint, @NonNull TextView tvQylx, @NonNull TextView tvQyxx,
      @NonNull TextView tvQyzz, @NonNull TextView tvSubmit, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llBuzu = llBuzu;
    this.recyclerview = recyclerview;
    this.recyclerviewType = recyclerviewType;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvHint = tvHint;
    this.tvQylx = tvQylx;
    this.tvQyxx = tvQyxx;
    this.tvQyzz = tvQyzz;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflating with true would return the parent, not the
    // layout's root; the parent only supplies layout params, and addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id first, so after a break id still names the missing view and later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_buzu;
      ConstraintLayout llBuzu = ViewBindings.findChildViewById(rootView, id);
      if (llBuzu == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_qylx;
      TextView tvQylx = ViewBindings.findChildViewById(rootView, id);
      if (tvQylx == null) {
        break missingId;
      }

      id = R.id.tv_qyxx;
      TextView tvQyxx = ViewBindings.findChildViewById(rootView, id);
      if (tvQyxx == null) {
        break missingId;
      }

      id = R.id.tv_qyzz;
      TextView tvQyzz = ViewBindings.findChildViewById(rootView, id);
      if (tvQyzz == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the argument order must match the
      // constructor's parameters, since several share a type and a swap between them would still
      // compile.
      return new ActivityEnterpriseBinding((LinearLayout) rootView, iv1, llBuzu, recyclerview,
          recyclerviewType, tv2, tv3, tvHint, tvQylx, tvQyxx, tvQyzz, tvSubmit, view1, view2, view3,
          view4);
    }
    // getResourceName yields package, type and entry of the missing id, for example
    // "com.draletia.quanyaotong:id/tv_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and so also both inflate overloads, which call bind without
    // catching it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
