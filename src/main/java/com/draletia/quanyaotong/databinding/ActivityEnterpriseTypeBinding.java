/*
 * Gives typed access to the views of the activity_enterprise_type layout, which has a list, a tip
 * text and several text rows. The inflate overloads inflate that layout without attaching it,
 * optionally add it to a parent, and then defer to bind. bind finds fifteen children in a fixed
 * sequence and throws a NullPointerException naming the first one that is absent. Otherwise it
 * returns a binding with every field filled and the root cast to LinearLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * The constructor assigns every field exactly once, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityEnterpriseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout llBuzu;

  /**
   * The binding only holds this RecyclerView reference. Nothing here sets an adapter or layout
   * manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Declared as AppCompatTextView rather than TextView. If the layout element is a plain TextView,
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvQylx;

  @NonNull
  public final TextView tvQyxx;

  @NonNull
  public final TextView tvQyzz;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private ActivityEnterpriseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView iv1,
      @NonNull ConstraintLayout llBuzu, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tip, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvQylx, @NonNull TextView tvQyxx, @NonNull TextView tvQyzz,
      @NonNull TextView tvSubmit, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.iv1 = iv1;
    this.llBuzu = llBuzu;
    this.recyclerview = recyclerview;
    this.tip = tip;
    this.tv2 = tv2;
    this.tv3 = tv3;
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
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false keeps the inflated view as the return value while
    // still using the parent's layout parameters. Attaching happens separately below, only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.activity_enterprise_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves through this label with id set to the view that failed. Control
    // then reaches the code that builds the error instead of the constructor call.
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If constraintLayout3 and
      // recyclerview were both absent, the error would name only constraintLayout3.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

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

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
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

      // Runs only after all fifteen lookups succeed. The cast requires a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new ActivityEnterpriseTypeBinding((LinearLayout) rootView, constraintLayout3, iv1,
          llBuzu, recyclerview, tip, tv2, tv3, tvQylx, tvQyxx, tvQyzz, tvSubmit, view1, view2,
          view3, view4);
    }
    // Converts the numeric id saved before the failed lookup into its package:type/entry resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
