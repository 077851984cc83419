/*
 * Gives typed access to the four child views of the dialog_pattern layout under a ConstraintLayout
 * root. Both inflate overloads end in bind, which checks each id in order. bind either returns a
 * binding holding all four views or throws, naming the first missing one.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogPatternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSzdq;

  /**
   * Private, so instances come only from bind. tvSubmit and tvSzdq share a type, so swapping them
   * would compile and bind the wrong views.
   */
  private DialogPatternBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvSubmit, @NonNull TextView tvSzdq) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvSubmit = tvSubmit;
    this.tvSzdq = tvSzdq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatternBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // Setting id before searching makes a break report this view; a missing iv_close ends the
      // block at once, skipping the other three searches.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_szdq;
      TextView tvSzdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSzdq == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is of another class,
      // even when all four children were found.
      return new DialogPatternBinding((ConstraintLayout) rootView, ivClose, recyclerview, tvSubmit,
          tvSzdq);
    }
    // Reports the first missing id by its full name, for example
    // "com.draletia.quanyaotong:id/tv_submit", not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
