/*
 * Holds the dialog_hint_fp layout: a ConstraintLayout root with a LinearLayout and four TextViews.
 * inflate creates the view tree and delegates to bind. bind resolves the five children by id in a
 * fixed order and throws NullPointerException naming the first missing id, so a binding is built
 * only when all five exist.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogHintFpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared LinearLayout, so the view with id ll_hint must be a LinearLayout, or its assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoRenzheng;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvTitle;

  private DialogHintFpBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHint,
      @NonNull TextView tvContent, @NonNull TextView tvNoRenzheng, @NonNull TextView tvRenzheng,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHint = llHint;
    this.tvContent = tvContent;
    this.tvNoRenzheng = tvNoRenzheng;
    this.tvRenzheng = tvRenzheng;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintFpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the unattached root keeps bind's input the layout root even when a parent is
    // given; addView then attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint_fp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintFpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order is ll_hint, tv_content, tv_no_renzheng, tv_renzheng, tv_title; if tv_renzheng is
    // absent, id is R.id.tv_renzheng at the break and tv_title is not searched.
    missingId: {
      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_renzheng;
      TextView tvNoRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRenzheng == null) {
        break missingId;
      }

      id = R.id.tv_renzheng;
      TextView tvRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzheng == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogHintFpBinding((ConstraintLayout) rootView, llHint, tvContent, tvNoRenzheng,
          tvRenzheng, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
