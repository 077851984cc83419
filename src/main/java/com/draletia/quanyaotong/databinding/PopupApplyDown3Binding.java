/*
 * Turns the popup_apply_down3 layout into typed references to four text views. inflate builds the
 * tree from that layout and passes its root to bind. bind searches for tv_apply, tv_chakan,
 * tv_delay and tv_fp in that order. A missing view ends the search with a NullPointerException
 * naming it. Otherwise the binding exposes all four views and the LinearLayout root.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class PopupApplyDown3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChakan;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvFp;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private PopupApplyDown3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvChakan, @NonNull TextView tvDelay, @NonNull TextView tvFp) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvChakan = tvChakan;
    this.tvDelay = tvDelay;
    this.tvFp = tvFp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplyDown3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyDown3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_apply_down3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyDown3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, so a layout missing both tv_delay and tv_fp reports only
    // tv_delay.
    missingId: {
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_chakan;
      TextView tvChakan = ViewBindings.findChildViewById(rootView, id);
      if (tvChakan == null) {
        break missingId;
      }

      id = R.id.tv_delay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tv_fp;
      TextView tvFp = ViewBindings.findChildViewById(rootView, id);
      if (tvFp == null) {
        break missingId;
      }

      // This fails with ClassCastException unless the layout's root is a LinearLayout.
      return new PopupApplyDown3Binding((LinearLayout) rootView, tvApply, tvChakan, tvDelay, tvFp);
    }
    // The failed id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
