/*
 * Turns the popup_apply_down layout into a binding with a single text view, tv_changyong. inflate
 * builds the tree and passes its root to bind. bind either finds that view and wraps it with the
 * LinearLayout root, or throws naming the id.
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

public final class PopupApplyDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangyong;

  /**
   * Only bind constructs this, after the lookup succeeded.
   */
  private PopupApplyDownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChangyong) {
    this.rootView = rootView;
    this.tvChangyong = tvChangyong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplyDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. When attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.popup_apply_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyDownBinding bind(@NonNull View rootView) {
    // With a single lookup, id is assigned only on the failure path. The compiler still treats it
    // as assigned at the throw, because the only way out of the block other than return is that
    // break.
    int id;
    missingId: {
      TextView tvChangyong = ViewBindings.findChildViewById(rootView, R.id.tv_changyong);
      if (tvChangyong == null) {
        id = R.id.tv_changyong;
        break missingId;
      }

      // The layout's root has to be a LinearLayout for this cast.
      return new PopupApplyDownBinding((LinearLayout) rootView, tvChangyong);
    }
    // getResourceName yields the readable name of tv_changyong for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
