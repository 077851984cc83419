/*
 * Holds typed references to the views of the activity_upload_pay_img layout: a Button, a
 * RecyclerView, four TextViews and a nested CommonTitleBinding for an included title section,
 * under a ConstraintLayout root. inflate builds the tree and calls bind, which looks up each id in
 * order and throws on the first one it cannot find. The title section is found as a plain View and
 * handed to CommonTitleBinding.bind before the remaining lookups run.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityUploadPayImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A binding object rather than a view, built from the subtree under in_title.
   */
  @NonNull
  public final CommonTitleBinding inTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private ActivityUploadPayImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull CommonTitleBinding inTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountHint, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inTitle = inTitle;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvAmountHint = tvAmountHint;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPayImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_* attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPayImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the LayoutParams; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_upload_pay_img, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPayImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run btn_confirm, in_title, recycler_view, tv_amount, tv_amount_hint, tv_time,
    // tv_tip, and the first miss ends the search.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.in_title;
      // Looked up as a plain View because only its subtree is needed, and that goes to
      // CommonTitleBinding below.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Runs before recycler_view and the text views are checked, so anything
      // CommonTitleBinding.bind does with the title views happens first.
      CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_hint;
      TextView tvAmountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another type throws ClassCastException.
      return new ActivityUploadPayImgBinding((ConstraintLayout) rootView, btnConfirm,
          binding_inTitle, recyclerView, tvAmount, tvAmountHint, tvTime, tvTip);
    }
    // The full resource name, such as one ending in ":id/tv_time", goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
