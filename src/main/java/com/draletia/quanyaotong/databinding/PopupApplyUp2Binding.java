/*
 * Turns the popup_apply_up2 layout into typed references to three text views. inflate builds the
 * tree and passes its root to bind. bind looks up tv_apply, tv_chakan and tv_fp in that order and
 * throws NullPointerException naming the first one that is missing. On success, the fields and the
 * LinearLayout root from getRoot are ready for the caller.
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

public final class PopupApplyUp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvChakan;

  @NonNull
  public final TextView tvFp;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private PopupApplyUp2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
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
  public static PopupApplyUp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyUp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.popup_apply_up2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyUp2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress. For example, if only tv_fp is absent, the first two checks
    // pass and the break leaves id equal to R.id.tv_fp.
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

      // This cast requires the layout's root element to be a LinearLayout.
      return new PopupApplyUp2Binding((LinearLayout) rootView, tvApply, tvChakan, tvFp);
    }
    // The id is turned into its resource name so the failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
