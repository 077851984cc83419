/*
 * Binds the recycler_item_certification layout to final fields: twelve children found by id, plus
 * the root. The inflate overloads inflate the layout without attaching, optionally add it to
 * parent, and then call bind. bind resolves each child in declaration order and stops at the first
 * one missing, reporting that id's resource name in a NullPointerException. The root is cast to
 * ConstraintLayout only in the final constructor call, after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clYyzz;

  @NonNull
  public final LinearLayout llZjh;

  /**
   * Only the RecyclerView itself is bound here. Nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewHint;

  @NonNull
  public final TextView tvShsbHint;

  @NonNull
  public final TextView tvYouxiaoqi;

  @NonNull
  public final TextView tvYxq;

  @NonNull
  public final TextView tvYyzzHint;

  @NonNull
  public final TextView tvZhengjianhao;

  @NonNull
  public final View viewLine11;

  /**
   * The constructor is private, so every instance comes from bind with all twelve children already
   * found. The constructor itself checks nothing.
   */
  private RecyclerItemCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clYyzz, @NonNull LinearLayout llZjh,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvHint, @NonNull TextView tvNewHint,
      @NonNull TextView tvShsbHint, @NonNull TextView tvYouxiaoqi, @NonNull TextView tvYxq,
      @NonNull TextView tvYyzzHint, @NonNull TextView tvZhengjianhao, @NonNull View viewLine11) {
    this.rootView = rootView;
    this.cl = cl;
    this.clYyzz = clYyzz;
    this.llZjh = llZjh;
    this.recyclerview = recyclerview;
    this.tvHint = tvHint;
    this.tvNewHint = tvNewHint;
    this.tvShsbHint = tvShsbHint;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.tvYxq = tvYxq;
    this.tvYyzzHint = tvYyzzHint;
    this.tvZhengjianhao = tvZhengjianhao;
    this.viewLine11 = viewLine11;
  }

  /**
   * The value returned is the root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater cannot create layout params for the root. The root's own
   * layout_ attributes are therefore ignored until it is attached somewhere.
   */
  @NonNull
  public static RecyclerItemCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred with false so that the inflater returns the item root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.recycler_item_certification, parent, false);
    // attachToParent may be true only when parent is non-null, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCertificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The checks run in a fixed order. For example, if both tv_yxq and view_line11 are absent,
      // only tv_yxq is reported, because the block exits at the first null.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_yyzz;
      ConstraintLayout clYyzz = ViewBindings.findChildViewById(rootView, id);
      if (clYyzz == null) {
        break missingId;
      }

      id = R.id.ll_zjh;
      LinearLayout llZjh = ViewBindings.findChildViewById(rootView, id);
      if (llZjh == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // A view with this id that is not a RecyclerView fails the typed assignment with
      // ClassCastException instead of producing the missing-id message.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_new_hint;
      TextView tvNewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHint == null) {
        break missingId;
      }

      id = R.id.tv_shsb_hint;
      TextView tvShsbHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShsbHint == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.tv_yxq;
      TextView tvYxq = ViewBindings.findChildViewById(rootView, id);
      if (tvYxq == null) {
        break missingId;
      }

      id = R.id.tv_yyzz_hint;
      TextView tvYyzzHint = ViewBindings.findChildViewById(rootView, id);
      if (tvYyzzHint == null) {
        break missingId;
      }

      id = R.id.tv_zhengjianhao;
      TextView tvZhengjianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengjianhao == null) {
        break missingId;
      }

      id = R.id.view_line11;
      View viewLine11 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine11 == null) {
        break missingId;
      }

      // The (ConstraintLayout) cast of the root runs only here, so a root of another type is
      // detected only after all twelve children were found.
      return new RecyclerItemCertificationBinding((ConstraintLayout) rootView, cl, clYyzz, llZjh,
          recyclerview, tvHint, tvNewHint, tvShsbHint, tvYouxiaoqi, tvYxq, tvYyzzHint,
          tvZhengjianhao, viewLine11);
    }
    // The numeric id is converted to its package:type/name resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
