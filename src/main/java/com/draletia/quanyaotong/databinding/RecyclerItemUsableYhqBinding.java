/*
 * Wraps recycler_item_usable_yhq: a LinearLayout root with a ConstraintLayout, four ImageViews, an
 * inner LinearLayout and seven TextViews, thirteen views in all. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind looks the thirteen ids up one by one in the
 * order the constructor takes them. It returns a holder only when every one is found, so callers
 * never need null checks on its fields. A single missing view stops the whole bind with a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in recycler_item_usable_yhq.
 */
public final class RecyclerItemUsableYhqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivLingquan;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivYinying;

  @NonNull
  public final ImageView ivYlq;

  /**
   * An inner LinearLayout distinct from rootView; both are LinearLayouts, but only rootView is
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKeyongJiner;

  @NonNull
  public final TextView tvLqTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvYhqJiner;

  /**
   * Private, so only bind creates instances; bind's argument order must match this parameter list,
   * because several arguments share a type and a swap would still compile.
   */
  private RecyclerItemUsableYhqBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ImageView ivLingquan, @NonNull ImageView ivTag,
      @NonNull ImageView ivYinying, @NonNull ImageView ivYlq, @NonNull LinearLayout ll,
      @NonNull TextView tvContent, @NonNull TextView tvKeyongJiner, @NonNull TextView tvLqTime,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUseTime,
      @NonNull TextView tvYhqJiner) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.ivLingquan = ivLingquan;
    this.ivTag = ivTag;
    this.ivYinying = ivYinying;
    this.ivYlq = ivYlq;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvKeyongJiner = tvKeyongJiner;
    this.tvLqTime = tvLqTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUseTime = tvUseTime;
    this.tvYhqJiner = tvYhqJiner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the item was inflated into, the view a list holder would hold.
    return rootView;
  }

  @NonNull
  public static RecyclerItemUsableYhqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemUsableYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach set to false, the inflater builds fitting layout params but leaves
    // the attach step to the check below.
    View root = inflater.inflate(R.layout.recycler_item_usable_yhq, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemUsableYhqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one. Only the first missing
    // view is reported: if both iv_tag and tv_time are absent, the message names iv_tag, since the
    // break happens before tv_time is searched.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_lingquan;
      ImageView ivLingquan = ViewBindings.findChildViewById(rootView, id);
      if (ivLingquan == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_yinying;
      ImageView ivYinying = ViewBindings.findChildViewById(rootView, id);
      if (ivYinying == null) {
        break missingId;
      }

      id = R.id.iv_ylq;
      ImageView ivYlq = ViewBindings.findChildViewById(rootView, id);
      if (ivYlq == null) {
        break missingId;
      }

      id = R.id.ll;
      // Assigning to LinearLayout casts the generic result; another view class under ll throws
      // ClassCastException.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_keyong_jiner;
      TextView tvKeyongJiner = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyongJiner == null) {
        break missingId;
      }

      id = R.id.tv_lq_time;
      TextView tvLqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLqTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_yhq_jiner;
      TextView tvYhqJiner = ViewBindings.findChildViewById(rootView, id);
      if (tvYhqJiner == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new RecyclerItemUsableYhqBinding((LinearLayout) rootView, clInfo, ivLingquan, ivTag,
          ivYinying, ivYlq, ll, tvContent, tvKeyongJiner, tvLqTime, tvName, tvTime, tvUseTime,
          tvYhqJiner);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
