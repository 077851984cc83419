/*
 * Gives typed access to the activity_see_voucher layout: an upload button, an included title
 * section wrapped in its own CommonTitleBinding, a list and two text views. inflate creates the
 * layout detached and passes the root to bind. bind resolves btnUploadAgain, inTitle,
 * recyclerview, tv_num and tvReason in that order. The included title is bound as soon as its root
 * view is found, so its binding exists before the later lookups run. An exception thrown by
 * CommonTitleBinding.bind propagates as is, instead of becoming this class's missing-view message.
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

public final class ActivitySeeVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUploadAgain;

  /**
   * A binding object rather than a view, so the title's views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding inTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  private ActivitySeeVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUploadAgain, @NonNull CommonTitleBinding inTitle,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvNum, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnUploadAgain = btnUploadAgain;
    this.inTitle = inTitle;
    this.recyclerview = recyclerview;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand afterwards. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_see_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnUploadAgain;
      Button btnUploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAgain == null) {
        break missingId;
      }

      // The ids here mix camelCase and snake_case names, and each must match the layout exactly.
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Only the included root is checked for null here. The included layout's own children are
      // resolved inside CommonTitleBinding.bind.
      CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all five lookups succeed.
      return new ActivitySeeVoucherBinding((ConstraintLayout) rootView, btnUploadAgain,
          binding_inTitle, recyclerview, tvNum, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
