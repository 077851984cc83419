/*
 * Wraps the dialog_souyi layout: a ConstraintLayout root with a LinearLayout named llHint and five
 * text views, exposed as final public fields. bind looks up the six children by id in a fixed
 * order and builds the binding only if every one is found; both inflate overloads create the tree
 * and pass it to bind.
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

public final class DialogSouyiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoRenzheng;

  @NonNull
  public final TextView tvRenzheng;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogSouyiBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llHint,
      @NonNull TextView tvContent, @NonNull TextView tvNoRenzheng, @NonNull TextView tvRenzheng,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llHint = llHint;
    this.tvContent = tvContent;
    this.tvNoRenzheng = tvNoRenzheng;
    this.tvRenzheng = tvRenzheng;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSouyiBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root stays detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSouyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens solely
    // through addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_souyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSouyiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the error names the first absent view. If ll_hint is
    // present but tv_no_renzheng and tv_title are missing, the message names tv_no_renzheng, and
    // tv_renzheng, tv_sure and tv_title are never searched.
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is deferred to this point, so a root of another type surfaces as
      // ClassCastException only after all six lookups succeed.
      return new DialogSouyiBinding((ConstraintLayout) rootView, llHint, tvContent, tvNoRenzheng,
          tvRenzheng, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
