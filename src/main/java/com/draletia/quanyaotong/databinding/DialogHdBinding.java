/*
 * Binds the dialog_hd layout, a LinearLayout root with an ImageView and three TextViews, and
 * exposes the root a second time as cl. inflate builds the tree and passes it to bind. bind takes
 * cl from the root, then finds the remaining children by id and throws NullPointerException for
 * the first absent one.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogHdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvTmStr;

  private DialogHdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cl,
      @NonNull ImageView ivGb, @NonNull TextView tvTitle, @NonNull TextView tvTm,
      @NonNull TextView tvTmStr) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivGb = ivGb;
    this.tvTitle = tvTitle;
    this.tvTm = tvTm;
    this.tvTmStr = tvTmStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root itself is returned; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHdBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken by casting the root, with no id lookup; a root that is not a LinearLayout throws
      // ClassCastException here before any child is checked.
      LinearLayout cl = (LinearLayout) rootView;

      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A missing tv_tm leaves id at R.id.tv_tm, and tv_tm_str is then never searched.
      id = R.id.tv_tm;
      TextView tvTm = ViewBindings.findChildViewById(rootView, id);
      if (tvTm == null) {
        break missingId;
      }

      id = R.id.tv_tm_str;
      TextView tvTmStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTmStr == null) {
        break missingId;
      }

      return new DialogHdBinding((LinearLayout) rootView, cl, ivGb, tvTitle, tvTm, tvTmStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
