/*
 * Gives typed access to the popup_store layout: a LinearLayout root and four TextViews. Both
 * inflate overloads inflate the layout and pass the result to bind, which resolves each TextView
 * by id and builds the instance only when all four are present, so no public field of an instance
 * is null.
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

public final class PopupStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJiagejiangxu;

  @NonNull
  public final TextView tvJiageshengxu;

  @NonNull
  public final TextView tvSpxl;

  @NonNull
  public final TextView tvTime;

  private PopupStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJiagejiangxu,
      @NonNull TextView tvJiageshengxu, @NonNull TextView tvSpxl, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvJiagejiangxu = tvJiagejiangxu;
    this.tvJiageshengxu = tvJiageshengxu;
    this.tvSpxl = tvSpxl;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the view to show in the popup.
    return rootView;
  }

  @NonNull
  public static PopupStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a container to resolve them
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the inflater returns the layout root rather than the
    // parent; adding to the parent is done separately below.
    View root = inflater.inflate(R.layout.popup_store, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup; with tv_spxl absent, id ends as R.id.tv_spxl and
    // that name is reported.
    missingId: {
      id = R.id.tv_jiagejiangxu;
      TextView tvJiagejiangxu = ViewBindings.findChildViewById(rootView, id);
      if (tvJiagejiangxu == null) {
        break missingId;
      }

      id = R.id.tv_jiageshengxu;
      TextView tvJiageshengxu = ViewBindings.findChildViewById(rootView, id);
      if (tvJiageshengxu == null) {
        break missingId;
      }

      id = R.id.tv_spxl;
      TextView tvSpxl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpxl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new PopupStoreBinding((LinearLayout) rootView, tvJiagejiangxu, tvJiageshengxu, tvSpxl,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
