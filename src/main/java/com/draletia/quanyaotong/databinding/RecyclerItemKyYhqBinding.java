/*
 * Wraps the recycler_item_ky_yhq layout, exposing its ConstraintLayout root and eight required
 * children: a nested ConstraintLayout, three ImageViews and four TextViews. Both inflate overloads
 * build the tree and pass it to bind. bind finds each child by id in a fixed order and constructs
 * the binding only once all are present. Otherwise it throws a NullPointerException that names the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemKyYhqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found among the root's descendants, so it is not the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivXuanzhong;

  @NonNull
  public final ImageView ivYlq;

  @NonNull
  public final TextView tvKeyongJiner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYhqJiner;

  private RecyclerItemKyYhqBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivTag, @NonNull ImageView ivXuanzhong, @NonNull ImageView ivYlq,
      @NonNull TextView tvKeyongJiner, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvYhqJiner) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivTag = ivTag;
    this.ivXuanzhong = ivXuanzhong;
    this.ivYlq = ivYlq;
    this.tvKeyongJiner = tvKeyongJiner;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvYhqJiner = tvYhqJiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemKyYhqBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemKyYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_ky_yhq, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemKyYhqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The nested layout is looked up by id like any other child. The result is cast to
      // ConstraintLayout on assignment through the generic return type, so a different widget
      // class with this id fails with ClassCastException here.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_xuanzhong;
      ImageView ivXuanzhong = ViewBindings.findChildViewById(rootView, id);
      if (ivXuanzhong == null) {
        break missingId;
      }

      id = R.id.iv_ylq;
      ImageView ivYlq = ViewBindings.findChildViewById(rootView, id);
      if (ivYlq == null) {
        break missingId;
      }

      id = R.id.tv_keyong_jiner;
      TextView tvKeyongJiner = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyongJiner == null) {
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

      id = R.id.tv_yhq_jiner;
      TextView tvYhqJiner = ViewBindings.findChildViewById(rootView, id);
      if (tvYhqJiner == null) {
        break missingId;
      }

      // Every field is non-null at this point. Had a later lookup such as tv_time failed, id would
      // hold R.id.tv_time and the code below would name it instead.
      return new RecyclerItemKyYhqBinding((ConstraintLayout) rootView, cl, ivTag, ivXuanzhong,
          ivYlq, tvKeyongJiner, tvName, tvTime, tvYhqJiner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
