/*
 * Binds the activity_wuliu layout, a LinearLayout root with a RecyclerView and a TextView tv_hint.
 * bind finds the two in that order and returns a binding holding both, or throws naming the first
 * id it could not find. The inflate overloads only produce the root that bind receives.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityWuliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager are not set here and
   * have to be supplied by the code using this binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHint;

  private ActivityWuliuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wuliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuliuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }
      // R.id.tv_hint is one app-wide id that other layouts also use. The lookup is limited to
      // rootView's descendants, so it finds this layout's view.
      TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
      if (tvHint == null) {
        id = R.id.tv_hint;
        break missingId;
      }
      return new ActivityWuliuBinding((LinearLayout) rootView, recyclerview, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
