/*
 * Turns the popup_apply_down2 layout into typed references to three text views. inflate builds the
 * tree from that layout and passes its root to bind. bind looks up tv_apply, tv_chakan and tv_fp
 * in that order and stops at the first one that is absent. Callers use the fields and the
 * LinearLayout from getRoot.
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

public final class PopupApplyDown2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChakan;

  @NonNull
  public final TextView tvFp;

  /**
   * Reached only from bind once all three lookups succeeded.
   */
  private PopupApplyDown2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvChakan, @NonNull TextView tvFp) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvChakan = tvChakan;
    this.tvFp = tvFp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplyDown2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyDown2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for the check below. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.popup_apply_down2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyDown2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each lookup. For example, if tv_apply and tv_chakan exist but tv_fp
    // does not, id is R.id.tv_fp when the block is left.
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

      id = R.id.tv_fp;
      TextView tvFp = ViewBindings.findChildViewById(rootView, id);
      if (tvFp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PopupApplyDown2Binding((LinearLayout) rootView, tvApply, tvChakan, tvFp);
    }
    // getResourceName converts the failed id to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
