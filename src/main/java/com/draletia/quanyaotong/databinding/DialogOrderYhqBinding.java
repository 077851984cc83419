/*
 * Gives typed access to the nine child views of the dialog_order_yhq layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and pass it to bind. bind finds
 * each required child in turn and builds the binding only when all are present, throwing
 * otherwise.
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

public final class DialogOrderYhqBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout. bind casts the given root to that class, so a
   * root of another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDy;

  @NonNull
  public final TextView tvKyYhq;

  @NonNull
  public final TextView tvNkyYhq;

  @NonNull
  public final TextView tvNoUse;

  @NonNull
  public final TextView tvSzdq;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private; bind is the only caller. Five TextView and two View parameters sit side by side, so
   * the argument order must match the call in bind exactly.
   */
  private DialogOrderYhqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDy, @NonNull TextView tvKyYhq,
      @NonNull TextView tvNkyYhq, @NonNull TextView tvNoUse, @NonNull TextView tvSzdq,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvDy = tvDy;
    this.tvKyYhq = tvKyYhq;
    this.tvNkyYhq = tvNkyYhq;
    this.tvNoUse = tvNoUse;
    this.tvSzdq = tvSzdq;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attaching is done below by hand; attachToParent true with
    // a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_order_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderYhqBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the lookup that failed; with
      // ivClose absent, the message names iv_close.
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

      id = R.id.tv_dy;
      TextView tvDy = ViewBindings.findChildViewById(rootView, id);
      if (tvDy == null) {
        break missingId;
      }

      id = R.id.tv_ky_yhq;
      TextView tvKyYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvKyYhq == null) {
        break missingId;
      }

      id = R.id.tv_nky_yhq;
      TextView tvNkyYhq = ViewBindings.findChildViewById(rootView, id);
      if (tvNkyYhq == null) {
        break missingId;
      }

      id = R.id.tv_no_use;
      TextView tvNoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUse == null) {
        break missingId;
      }

      id = R.id.tv_szdq;
      TextView tvSzdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSzdq == null) {
        break missingId;
      }

      // view_line feeds viewLine and view_line1 feeds viewLine1; both are bound as plain View.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new DialogOrderYhqBinding((ConstraintLayout) rootView, ivClose, recyclerview, tvDy,
          tvKyYhq, tvNkyYhq, tvNoUse, tvSzdq, viewLine, viewLine1);
    }
    // Builds a message such as "Missing required view with ID: com.draletia.quanyaotong:id/tv_dy"
    // for the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so no throws clause appears on bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
