/*
 * Turns the popup_apply_up1 layout into typed references to two text views. inflate builds the
 * tree from that layout and passes its root to bind. bind finds tv_apply and tv_chakan in that
 * order and throws on the first one that is absent. The binding exposes both views and the
 * LinearLayout root.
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

public final class PopupApplyUp1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChakan;

  /**
   * Private, so bind's null checks always precede construction.
   */
  private PopupApplyUp1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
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
  public static PopupApplyUp1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyUp1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields correct layout params. addView then needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_apply_up1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyUp1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing tv_apply breaks out before tv_chakan is searched, so only the first absent id is
    // reported.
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

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new PopupApplyUp1Binding((LinearLayout) rootView, tvApply, tvChakan);
    }
    // The resource name of the failed id goes into the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
