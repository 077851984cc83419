/*
 * Binds the activity_msg layout, whose root is a LinearLayout, to typed fields. The fields are
 * five direct views and one included header, which is wrapped by CommonHeadBinding.bind. The
 * inflate overloads create the tree and delegate to bind. bind checks the ids in order and builds
 * the binding only when all are present; otherwise it throws, naming the first missing id.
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

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOpen;

  /**
   * Holds the included header's own binding rather than its root view, so header children are
   * reached as inTitle's fields.
   */
  @NonNull
  public final CommonHeadBinding inTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMsgOpen;

  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clOpen,
      @NonNull CommonHeadBinding inTitle, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvClose,
      @NonNull TextView tvMsgOpen) {
    this.rootView = rootView;
    this.clOpen = clOpen;
    this.inTitle = inTitle;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClose = tvClose;
    this.tvMsgOpen = tvMsgOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; attachment happens through addView only when
   * requested, and that call throws NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the exception reports the first view that was not
    // found. For example, a missing smartRefreshLayout is reported after cl_open, inTitle and
    // recyclerview succeed, and tv_close is never searched.
    missingId: {
      id = R.id.cl_open;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      // The include's root is found as a plain View and handed to CommonHeadBinding.bind, which
      // runs before the remaining ids are checked.
      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      CommonHeadBinding binding_inTitle = CommonHeadBinding.bind(inTitle);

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

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_msg_open;
      TextView tvMsgOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgOpen == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityMsgBinding((LinearLayout) rootView, clOpen, binding_inTitle, recyclerview,
          smartRefreshLayout, tvClose, tvMsgOpen);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
