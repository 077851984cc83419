/*
 * Turns the popup_apply_down1 layout into typed references to its two text views. inflate builds
 * the tree and passes its root to bind. bind finds tv_apply and then tv_chakan, and throws on the
 * first one that is absent. The result exposes both views and the LinearLayout root.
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

public final class PopupApplyDown1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChakan;

  /**
   * Only bind calls this, after both views were found.
   */
  private PopupApplyDown1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvChakan) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvChakan = tvChakan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplyDown1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyDown1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.popup_apply_down1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyDown1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If tv_apply is missing, tv_chakan is never looked up, and the error names tv_apply.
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

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new PopupApplyDown1Binding((LinearLayout) rootView, tvApply, tvChakan);
    }
    // The resource name of the failed id replaces the bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
