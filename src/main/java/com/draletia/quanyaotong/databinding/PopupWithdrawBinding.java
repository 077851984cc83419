/*
 * Gives typed access to the popup_withdraw layout: a LinearLayout root and five TextViews. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks up the five
 * TextViews by id in a fixed order and builds the instance only if every one is found, so each
 * public field of an instance is non-null.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class PopupWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQb;

  @NonNull
  public final TextView tvShjj;

  @NonNull
  public final TextView tvShtg;

  @NonNull
  public final TextView tvShz;

  @NonNull
  public final TextView tvYff;

  private PopupWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQb,
      @NonNull TextView tvShjj, @NonNull TextView tvShtg, @NonNull TextView tvShz,
      @NonNull TextView tvYff) {
    this.rootView = rootView;
    this.tvQb = tvQb;
    this.tvShjj = tvShjj;
    this.tvShtg = tvShtg;
    this.tvShz = tvShz;
    this.tvYff = tvYff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root instead of the parent;
    // attachment, if asked for, follows.
    View root = inflater.inflate(R.layout.popup_withdraw, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order tv_qb, tv_shjj, tv_shtg, tv_shz, tv_yff; if both tv_shtg and tv_yff
    // are missing, only tv_shtg is reported because the first break stops the search.
    missingId: {
      id = R.id.tv_qb;
      TextView tvQb = ViewBindings.findChildViewById(rootView, id);
      if (tvQb == null) {
        break missingId;
      }

      id = R.id.tv_shjj;
      TextView tvShjj = ViewBindings.findChildViewById(rootView, id);
      if (tvShjj == null) {
        break missingId;
      }

      id = R.id.tv_shtg;
      TextView tvShtg = ViewBindings.findChildViewById(rootView, id);
      if (tvShtg == null) {
        break missingId;
      }

      id = R.id.tv_shz;
      TextView tvShz = ViewBindings.findChildViewById(rootView, id);
      if (tvShz == null) {
        break missingId;
      }

      id = R.id.tv_yff;
      TextView tvYff = ViewBindings.findChildViewById(rootView, id);
      if (tvYff == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new PopupWithdrawBinding((LinearLayout) rootView, tvQb, tvShjj, tvShtg, tvShz, tvYff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
