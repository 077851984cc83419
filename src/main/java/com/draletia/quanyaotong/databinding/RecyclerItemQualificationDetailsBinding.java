/*
 * Holds the five child views of the recycler_item_qualification_details layout, plus its root, as
 * final fields. Callers get a binding either from inflate, which inflates the layout and
 * optionally attaches it to a parent before binding, or from bind on a tree they already hold.
 * bind checks each id in order. It either constructs the binding or throws NullPointerException
 * naming the first id it could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

/**
 * Binding for R.layout.recycler_item_qualification_details.
 */
public final class RecyclerItemQualificationDetailsBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView iv;
  public final SimpleDraweeView sdv;
  public final TextView tvTitle;
  public final TextView tvYouxiaoqi;
  public final TextView tvZhengjianhao;

  private RecyclerItemQualificationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull SimpleDraweeView sdv, @NonNull TextView tvTitle,
      @NonNull TextView tvYouxiaoqi, @NonNull TextView tvZhengjianhao) {
    this.rootView = rootView;
    this.iv = iv;
    this.sdv = sdv;
    this.tvTitle = tvTitle;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.tvZhengjianhao = tvZhengjianhao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemQualificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemQualificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from parent.
    // When attachToParent is true, parent must be non-null, since the add below uses it without a
    // check.
    View root = inflater.inflate(R.layout.recycler_item_qualification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemQualificationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv;
      // The result is cast to the declared variable type, so a view of the wrong class under an id
      // fails here with ClassCastException.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.tv_zhengjianhao;
      TextView tvZhengjianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhengjianhao == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups succeed, so a non-ConstraintLayout root that
      // has every child fails here with ClassCastException. Unlike the purchase-goods binding, no
      // field other than rootView holds the root; callers reach it only through getRoot().
      return new RecyclerItemQualificationDetailsBinding((ConstraintLayout) rootView, iv, sdv,
          tvTitle, tvYouxiaoqi, tvZhengjianhao);
    }
    // Only the first missing id in lookup order is reported: with both tv_youxiaoqi and
    // tv_zhengjianhao absent, the message names com.draletia.quanyaotong:id/tv_youxiaoqi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
