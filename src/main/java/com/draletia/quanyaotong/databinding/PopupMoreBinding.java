/*
 * Turns the popup_more layout into typed references to three text views. The ids are the same as
 * those popup_jifeng uses. inflate builds the tree and passes its root to bind. bind looks up
 * tv_changyong, tv_juli and tv_pingfen in that order and throws naming the first that is absent.
 * Otherwise it returns a binding over the LinearLayout root.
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

public final class PopupMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangyong;

  @NonNull
  public final TextView tvJuli;

  @NonNull
  public final TextView tvPingfen;

  /**
   * Only bind creates instances, after all three lookups returned non-null.
   */
  private PopupMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChangyong,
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
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true it must be non-null,
    // since addView runs on it.
    View root = inflater.inflate(R.layout.popup_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so a break reports exactly the view that failed. For
    // example, a layout lacking only tv_pingfen gives R.id.tv_pingfen.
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

      // This cast succeeds only when the layout's root is a LinearLayout.
      return new PopupMoreBinding((LinearLayout) rootView, tvChangyong, tvJuli, tvPingfen);
    }
    // The failed id's resource name makes the exception message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
