/*
 * Binds the activity_return_details layout to typed fields, so callers reach its views without
 * looking them up by id. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind looks up nineteen required child views in a fixed order and calls the private
 * constructor only when every one is found. Otherwise it throws, naming the first id it could not
 * find. An instance holds no other state: every field is final and set once, and getRoot returns
 * the LinearLayout that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityReturnDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a root of any other type fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set only by the private constructor, which bind calls after
   * all lookups succeed, so none of them is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clDdbh;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final TextView jjlyHint;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sqsjHint;

  @NonNull
  public final TextView tkdhHint;

  @NonNull
  public final TextView tvDdbh;

  @NonNull
  public final TextView tvJjly;

  @NonNull
  public final TextView tvSqsj;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTkdh;

  @NonNull
  public final TextView tvTkqd;

  @NonNull
  public final TextView tvTuikuangHint;

  @NonNull
  public final TextView tvTuikuangjiner;

  @NonNull
  public final View viewBg;

  /**
   * Private, so bind is the only way to build an instance. The parameter order matches the
   * argument list in bind, so adding a view means changing the fields, this signature and that
   * call together.
   */
  private ActivityReturnDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clDdbh,
      @NonNull ConstraintLayout clHint, @NonNull ImageView ivBack, @NonNull ImageView ivService,
      @NonNull TextView jjlyHint, @NonNull RecyclerView recyclerview, @NonNull TextView sqsjHint,
      @NonNull TextView tkdhHint, @NonNull TextView tvDdbh, @NonNull TextView tvJjly,
      @NonNull TextView tvSqsj, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTkdh, @NonNull TextView tvTkqd, @NonNull TextView tvTuikuangHint,
      @NonNull TextView tvTuikuangjiner, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cl = cl;
    this.clDdbh = clDdbh;
    this.clHint = clHint;
    this.ivBack = ivBack;
    this.ivService = ivService;
    this.jjlyHint = jjlyHint;
    this.recyclerview = recyclerview;
    this.sqsjHint = sqsjHint;
    this.tkdhHint = tkdhHint;
    this.tvDdbh = tvDdbh;
    this.tvJjly = tvJjly;
    this.tvSqsj = tvSqsj;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTkdh = tvTkdh;
    this.tvTkqd = tvTkqd;
    this.tvTuikuangHint = tvTuikuangHint;
    this.tvTuikuangjiner = tvTuikuangjiner;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. With true, LayoutInflater
    // returns the parent instead of the layout's root, and bind would then start its search from
    // the wrong view. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_return_details, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_return_details layout, or a view with the same child
   * ids. Each step assigns id before searching, so at any break id still names the view that was
   * not found.
   */
  @NonNull
  public static ActivityReturnDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order. If several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_ddbh;
      ConstraintLayout clDdbh = ViewBindings.findChildViewById(rootView, id);
      if (clDdbh == null) {
        break missingId;
      }

      id = R.id.cl_hint;
      ConstraintLayout clHint = ViewBindings.findChildViewById(rootView, id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.jjly_hint;
      TextView jjlyHint = ViewBindings.findChildViewById(rootView, id);
      if (jjlyHint == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sqsj_hint;
      TextView sqsjHint = ViewBindings.findChildViewById(rootView, id);
      if (sqsjHint == null) {
        break missingId;
      }

      id = R.id.tkdh_hint;
      TextView tkdhHint = ViewBindings.findChildViewById(rootView, id);
      if (tkdhHint == null) {
        break missingId;
      }

      id = R.id.tv_ddbh;
      TextView tvDdbh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdbh == null) {
        break missingId;
      }

      id = R.id.tv_jjly;
      TextView tvJjly = ViewBindings.findChildViewById(rootView, id);
      if (tvJjly == null) {
        break missingId;
      }

      id = R.id.tv_sqsj;
      TextView tvSqsj = ViewBindings.findChildViewById(rootView, id);
      if (tvSqsj == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tkdh;
      TextView tvTkdh = ViewBindings.findChildViewById(rootView, id);
      if (tvTkdh == null) {
        break missingId;
      }

      id = R.id.tv_tkqd;
      TextView tvTkqd = ViewBindings.findChildViewById(rootView, id);
      if (tvTkqd == null) {
        break missingId;
      }

      id = R.id.tv_tuikuang_hint;
      TextView tvTuikuangHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTuikuangHint == null) {
        break missingId;
      }

      id = R.id.tv_tuikuangjiner;
      TextView tvTuikuangjiner = ViewBindings.findChildViewById(rootView, id);
      if (tvTuikuangjiner == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; the cast relies on the
      // layout's root being a LinearLayout.
      return new ActivityReturnDetailsBinding((LinearLayout) rootView, cl, clDdbh, clHint, ivBack,
          ivService, jjlyHint, recyclerview, sqsjHint, tkdhHint, tvDdbh, tvJjly, tvSqsj, tvStatus,
          tvTime, tvTkdh, tvTkqd, tvTuikuangHint, tvTuikuangjiner, viewBg);
    }
    // Example: if cl and cl_ddbh are found but cl_hint is not, id holds R.id.cl_hint here, and
    // getResourceName yields a name ending in id/cl_hint, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller ever receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
