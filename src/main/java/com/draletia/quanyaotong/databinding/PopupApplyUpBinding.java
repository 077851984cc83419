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

/**
 * Binds R.layout.popup_apply_up, a LinearLayout root with one required view, tvChangyong.
 */
public final class PopupApplyUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangyong;

  private PopupApplyUpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChangyong) {
    this.rootView = rootView;
    this.tvChangyong = tvChangyong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplyUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_apply_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyUpBinding bind(@NonNull View rootView) {
    // Left unassigned on the success path. Only the branch that breaks sets it, and that is the
    // only path reaching getResourceName.
    int id;
    missingId: {
      TextView tvChangyong = ViewBindings.findChildViewById(rootView, R.id.tv_changyong);
      if (tvChangyong == null) {
        id = R.id.tv_changyong;
        break missingId;
      }

      return new PopupApplyUpBinding((LinearLayout) rootView, tvChangyong);
    }
    // For a missing view, the message is "Missing required view with ID: " followed by a
    // "package:id/tv_changyong" style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
