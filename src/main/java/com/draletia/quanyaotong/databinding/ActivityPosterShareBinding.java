/*
 * Binds the activity_poster_share layout, which nests a second binding: the child with id inTitle
 * is wrapped in its own CommonTitleBinding. inflate builds the tree and calls bind. bind resolves
 * cl first, then inTitle, then sdv, the TextViews and viewBlank in a fixed order, and throws
 * naming the first id not found. The constructor stores the nested binding rather than the raw
 * included view, so the title's children are reached through inTitle's fields.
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

public final class ActivityPosterShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  /**
   * Holds the nested binding object instead of a View.
   */
  @NonNull
  public final CommonTitleBinding inTitle;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvImageReplace;

  @NonNull
  public final TextView tvShareHbCircle;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQzone;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final TextView tvShareWxCircle;

  @NonNull
  public final View viewBlank;

  /**
   * Private; every argument comes from bind, with inTitle already wrapped in its binding.
   */
  private ActivityPosterShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull CommonTitleBinding inTitle,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvImageReplace,
      @NonNull TextView tvShareHbCircle, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareQzone, @NonNull TextView tvShareWx,
      @NonNull TextView tvShareWxCircle, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.cl = cl;
    this.inTitle = inTitle;
    this.sdv = sdv;
    this.tvImageReplace = tvImageReplace;
    this.tvShareHbCircle = tvShareHbCircle;
    this.tvShareQq = tvShareQq;
    this.tvShareQzone = tvShareQzone;
    this.tvShareWx = tvShareWx;
    this.tvShareWxCircle = tvShareWxCircle;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's own root for binding.
    View root = inflater.inflate(R.layout.activity_poster_share, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.inTitle;
      // Found as a plain View because it is only passed on to CommonTitleBinding.bind.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view with id inTitle is found, before sdv and the
      // later ids are checked, so any failure it raises comes ahead of a missing sdv.
      CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvImageReplace;
      TextView tvImageReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvImageReplace == null) {
        break missingId;
      }

      id = R.id.tv_share_hb_circle;
      TextView tvShareHbCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHbCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_qzone;
      TextView tvShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQzone == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_circle;
      TextView tvShareWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWxCircle == null) {
        break missingId;
      }

      id = R.id.viewBlank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Passes binding_inTitle, not the inTitle view, into the constructor.
      return new ActivityPosterShareBinding((ConstraintLayout) rootView, cl, binding_inTitle, sdv,
          tvImageReplace, tvShareHbCircle, tvShareQq, tvShareQzone, tvShareWx, tvShareWxCircle,
          viewBlank);
    }
    // id holds the last id tried; if the included view itself is absent, the message names
    // inTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
