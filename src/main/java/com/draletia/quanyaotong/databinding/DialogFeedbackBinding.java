/*
 * Gives typed access to the dialog_feedback layout: an ImageView, a RecyclerView and two TextViews
 * under a ConstraintLayout root. inflate turns the layout into views and defers to bind. bind
 * searches the tree for each id in order and throws on the first one it cannot find, so callers
 * never receive a partly filled binding.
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

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSzdq;

  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvNum, @NonNull TextView tvSzdq) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvNum = tvNum;
    this.tvSzdq = tvSzdq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The four lookups run iv_close, recyclerview, tv_num, tv_szdq; a missing tv_num, for example,
    // leaves id at R.id.tv_num, and tv_szdq is never looked up.
    missingId: {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_szdq;
      TextView tvSzdq = ViewBindings.findChildViewById(rootView, id);
      if (tvSzdq == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((ConstraintLayout) rootView, ivClose, recyclerview, tvNum,
          tvSzdq);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
