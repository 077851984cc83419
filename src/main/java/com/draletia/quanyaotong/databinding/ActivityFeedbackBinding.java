/*
 * Gives typed access to the views of the activity_feedback layout, including edit fields, hint
 * labels, a list and divider views. Unlike the other two bindings here, its root is a
 * ConstraintLayout, and getRoot returns that type. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, then call bind. bind resolves sixteen children in
 * order and throws on the first absent id, so a returned binding never holds a null view.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type. Reusing bind on a tree
   * whose root is another layout type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Any field's declared type must match its layout element, or the assignment in bind throws
   * ClassCastException. This applies even though the element is a child rather than the root.
   */
  @NonNull
  public final ConstraintLayout clZhanghao;

  /**
   * These four edit fields are plain EditText views. Reading or validating their text is left to
   * whoever holds the binding.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etLxr;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etQq;

  /**
   * Only the reference is kept here. The caller has to attach an adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvLxHint;

  @NonNull
  public final TextView tvLxrHint;

  @NonNull
  public final TextView tvLyHint;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvQqHint;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Only bind reaches this constructor, and by then all sixteen views have been checked for null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clZhanghao, @NonNull EditText et, @NonNull EditText etLxr,
      @NonNull EditText etPhone, @NonNull EditText etQq, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvLogout, @NonNull TextView tvLx, @NonNull TextView tvLxHint,
      @NonNull TextView tvLxrHint, @NonNull TextView tvLyHint, @NonNull TextView tvPhoneHint,
      @NonNull TextView tvQqHint, @NonNull View view, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clZhanghao = clZhanghao;
    this.et = et;
    this.etLxr = etLxr;
    this.etPhone = etPhone;
    this.etQq = etQq;
    this.recyclerview = recyclerview;
    this.tvLogout = tvLogout;
    this.tvLx = tvLx;
    this.tvLxHint = tvLxHint;
    this.tvLxrHint = tvLxrHint;
    this.tvLyHint = tvLyHint;
    this.tvPhoneHint = tvPhoneHint;
    this.tvQqHint = tvQqHint;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the result even when a parent is given. The addView
    // call below then attaches it only if requested.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed. That skips
    // the constructor call and leads to the exception after the block.
    missingId: {
      // Only the first missing view in this sequence is reported. For example, if tv_logout and
      // view_line1 are both absent, the message names tv_logout.
      id = R.id.cl_zhanghao;
      ConstraintLayout clZhanghao = ViewBindings.findChildViewById(rootView, id);
      if (clZhanghao == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.et_lxr;
      EditText etLxr = ViewBindings.findChildViewById(rootView, id);
      if (etLxr == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_qq;
      EditText etQq = ViewBindings.findChildViewById(rootView, id);
      if (etQq == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_lx_hint;
      TextView tvLxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLxHint == null) {
        break missingId;
      }

      id = R.id.tv_lxr_hint;
      TextView tvLxrHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLxrHint == null) {
        break missingId;
      }

      id = R.id.tv_ly_hint;
      TextView tvLyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLyHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_qq_hint;
      TextView tvQqHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQqHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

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

      // Runs only when all sixteen views were found. The root is cast here, so a root that is not
      // a ConstraintLayout fails at this point.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, clZhanghao, et, etLxr,
          etPhone, etQq, recyclerview, tvLogout, tvLx, tvLxHint, tvLxrHint, tvLyHint, tvPhoneHint,
          tvQqHint, view, viewLine, viewLine1);
    }
    // Turns the saved numeric id into its package:type/entry name, so the exception names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
