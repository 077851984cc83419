/*
 * Binds a ConstraintLayout-rooted layout holding an included title, a SimpleDraweeView and a
 * TextView with id tv_save. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and hand it to bind. bind checks inTitle, sdv and tv_save in that order and
 * returns a binding only when all three exist. Callers reach the views through the public final
 * fields and the root through getRoot.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class ActivityWechatPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonNewTitleBinding inTitle;

  /**
   * SimpleDraweeView is the Fresco image view. The sdv entry in the layout must be that type,
   * because the generic lookup casts to it on assignment.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvSave;

  private ActivityWechatPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonNewTitleBinding inTitle, @NonNull SimpleDraweeView sdv,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.sdv = sdv;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wechat_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run inTitle, sdv, tv_save. If sdv and tv_save were both absent, the error would name
    // sdv, because the break happens at the first null.
    missingId: {
      View inTitle = ViewBindings.findChildViewById(rootView, R.id.inTitle);
      if (inTitle == null) {
        id = R.id.inTitle;
        break missingId;
      }
      CommonNewTitleBinding binding_inTitle = CommonNewTitleBinding.bind(inTitle);
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, R.id.sdv);
      if (sdv == null) {
        id = R.id.sdv;
        break missingId;
      }
      TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        id = R.id.tv_save;
        break missingId;
      }
      return new ActivityWechatPayBinding((ConstraintLayout) rootView, binding_inTitle, sdv,
          tvSave);
    }
    // getResourceName returns the full name, so a missing save view gives "Missing required view
    // with ID: com.draletia.quanyaotong:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
