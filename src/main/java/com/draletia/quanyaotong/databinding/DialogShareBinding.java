/*
 * Wraps the dialog_share layout: a ConstraintLayout root, a cancel text view, a text view named tv
 * and five share text views. The inflate overloads create the tree and call bind, which looks up
 * the seven text views in a fixed order and builds the binding only when every lookup succeeds.
 * infoOutter is not looked up; it is the root itself, so infoOutter and getRoot() return the same
 * object.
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

import com.draletia.quanyaotong.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, so a change made through either reference affects the
   * one root view.
   */
  @NonNull
  public final ConstraintLayout infoOutter;

  @NonNull
  public final TextView popShareCancel;

  @NonNull
  public final TextView tv;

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

  private DialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoOutter, @NonNull TextView popShareCancel, @NonNull TextView tv,
      @NonNull TextView tvShareHbCircle, @NonNull TextView tvShareQq, @NonNull TextView tvShareQzone,
      @NonNull TextView tvShareWx, @NonNull TextView tvShareWxCircle) {
    this.rootView = rootView;
    this.infoOutter = infoOutter;
    this.popShareCancel = popShareCancel;
    this.tv = tv;
    this.tvShareHbCircle = tvShareHbCircle;
    this.tvShareQq = tvShareQq;
    this.tvShareQzone = tvShareQzone;
    this.tvShareWx = tvShareWx;
    this.tvShareWxCircle = tvShareWxCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce layout params while attach is false; the later addView is
    // the only attach, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once. No id is set for this step, so it never leads to the
      // missing-view message.
      ConstraintLayout infoOutter = (ConstraintLayout) rootView;

      // From here on, each step stores its id before the lookup, and findChildViewById searches
      // below the root rather than the root itself. A layout missing both tv_share_qq and
      // tv_share_wx reports only tv_share_qq, the first missing view in this order.
      id = R.id.pop_share_cancel;
      TextView popShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (popShareCancel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      // rootView is passed twice, once as the root and once as infoOutter.
      return new DialogShareBinding((ConstraintLayout) rootView, infoOutter, popShareCancel, tv,
          tvShareHbCircle, tvShareQq, tvShareQzone, tvShareWx, tvShareWxCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
