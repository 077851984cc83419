/*
 * Turns the popup_jifeng layout into typed references to three text views. inflate builds the tree
 * from that layout and passes its root to bind. bind searches for tv_changyong, tv_juli and
 * tv_pingfen in order and stops at the first one that is absent. A complete binding exposes the
 * three views and the LinearLayout root.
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

public final class PopupJifengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangyong;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvPingfen;

  /**
   * Private, so instances exist only after bind found all three views.
   */
  private PopupJifengBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChangyong,
      @NonNull TextView tvJuli, @NonNull TextView tvPingfen) {
    this.rootView = rootView;
    this.tvChangyong = tvChangyong;
    this.tvJuli = tvJuli;
    this.tvPingfen = tvPingfen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJifengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJifengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent, and attaching is deferred. attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_jifeng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJifengBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If tv_juli is missing, tv_pingfen is never checked, and the error names tv_juli.
    missingId: {
      id = R.id.tv_changyong;
      TextView tvChangyong = ViewBindings.findChildViewById(rootView, id);
      if (tvChangyong == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = ViewBindings.findChildViewById(rootView, id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_pingfen;
      TextView tvPingfen = ViewBindings.findChildViewById(rootView, id);
      if (tvPingfen == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PopupJifengBinding((LinearLayout) rootView, tvChangyong, tvJuli, tvPingfen);
    }
    // getResourceName gives the full name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
