/*
 * Turns the logistice_header_view layout into typed view references. Both inflate methods build
 * the view tree from that layout and pass its root to bind. bind looks up ten descendant views by
 * id in a fixed order and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. Callers then read the public final fields and use getRoot to place the tree on
 * screen. Nothing is shared between instances, and each binding refers to exactly one inflated
 * tree.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class LogisticeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout headerTop;

  /**
   * Only the RecyclerView is located here; its adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvHp;

  /**
   * If the view with this id is not a SimpleDraweeView, the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvDingdanhao;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LogisticeHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout headerTop,
      @NonNull RecyclerView rvHp, @NonNull SimpleDraweeView sdv, @NonNull TextView tvDingdanhao,
      @NonNull TextView tvNum, @NonNull TextView tvPlNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.cl2 = cl2;
    this.headerTop = headerTop;
    this.rvHp = rvHp;
    this.sdv = sdv;
    this.tvDingdanhao = tvDingdanhao;
    this.tvNum = tvNum;
    this.tvPlNum = tvPlNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and its root-level
    // layout attributes may be ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the next step. parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.logistice_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticeHeaderViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup leaves the labeled block through break, and id still holds the id last tried.
    // For example, if cl and cl2 are found but header_top is not, the exception names header_top.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.header_top;
      ConstraintLayout headerTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTop == null) {
        break missingId;
      }

      id = R.id.rv_hp;
      RecyclerView rvHp = ViewBindings.findChildViewById(rootView, id);
      if (rvHp == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_dingdanhao;
      TextView tvDingdanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanhao == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pl_num;
      TextView tvPlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new LogisticeHeaderViewBinding((ConstraintLayout) rootView, cl, cl2, headerTop, rvHp,
          sdv, tvDingdanhao, tvNum, tvPlNum, tvPrice, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
