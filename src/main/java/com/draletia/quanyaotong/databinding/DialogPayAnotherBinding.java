/*
 * Gives typed access to the four child views of the dialog_pay_another layout under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind searches
 * each id in order and returns a binding only when all four exist.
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

public final class DialogPayAnotherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller. tvSure and tvTitle share a type, so their order here and in
   * the call in bind must agree.
   */
  private DialogPayAnotherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.recyclerview = recyclerview;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent by hand; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_pay_another, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayAnotherBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // id is assigned before the search so that, if R.id.iv is absent, the message names it
      // rather than a later id.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view with id tv_title that is not a TextView fails here with ClassCastException rather
      // than being treated as missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPayAnotherBinding((ConstraintLayout) rootView, iv, recyclerview, tvSure,
          tvTitle);
    }
    // Names the missing id in the message, for example "com.draletia.quanyaotong:id/tv_sure", and
    // reports only the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
