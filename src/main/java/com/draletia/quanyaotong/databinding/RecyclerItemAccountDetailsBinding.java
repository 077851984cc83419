/*
 * Gives typed access to the recycler_item_account_details layout: a ConstraintLayout root and ten
 * TextViews, most of them in pairs such as tvBz with tvBzHint and tvTime with tvTimeHint. Both
 * inflate overloads inflate the row and pass it to bind, which resolves all ten TextViews by id
 * and builds the instance only when every one is present. Because a row inflated with a
 * RecyclerView as parent gets that parent's layout params but is not attached, the three-argument
 * inflate with attachToParent false suits item views. Once an instance exists, none of its public
 * fields is null.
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

public final class RecyclerItemAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBzHint;

  @NonNull
  public final TextView tvJiner;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvLxHint;

  @NonNull
  public final TextView tvQd;

  @NonNull
  public final TextView tvQdHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTypeTitle;

  private RecyclerItemAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBz, @NonNull TextView tvBzHint, @NonNull TextView tvJiner,
      @NonNull TextView tvLx, @NonNull TextView tvLxHint, @NonNull TextView tvQd,
      @NonNull TextView tvQdHint, @NonNull TextView tvTime, @NonNull TextView tvTimeHint,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.tvBz = tvBz;
    this.tvBzHint = tvBzHint;
    this.tvJiner = tvJiner;
    this.tvLx = tvLx;
    this.tvLxHint = tvLxHint;
    this.tvQd = tvQd;
    this.tvQdHint = tvQdHint;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout row root that bind received.
    return rootView;
  }

  @NonNull
  public static RecyclerItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's layout_ attributes have no container to resolve against, which
    // can change its width and height.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflater returns the row root, not the parent; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.recycler_item_account_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAccountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run from tv_bz to tv_type_title, and a break keeps id at the first one missing; if
    // tv_qd and tv_time are both absent, id stays R.id.tv_qd and only that name reaches the
    // message, so a fix may reveal the next missing id on the following run.
    missingId: {
      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_bz_hint;
      TextView tvBzHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBzHint == null) {
        break missingId;
      }

      id = R.id.tv_jiner;
      TextView tvJiner = ViewBindings.findChildViewById(rootView, id);
      if (tvJiner == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_lx_hint;
      TextView tvLxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLxHint == null) {
        break missingId;
      }

      id = R.id.tv_qd;
      TextView tvQd = ViewBindings.findChildViewById(rootView, id);
      if (tvQd == null) {
        break missingId;
      }

      id = R.id.tv_qd_hint;
      TextView tvQdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQdHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException after all ten
      // lookups pass; argument order must match the constructor's parameter order, because every
      // view after the root is a TextView and a swap would still compile.
      return new RecyclerItemAccountDetailsBinding((ConstraintLayout) rootView, tvBz, tvBzHint,
          tvJiner, tvLx, tvLxHint, tvQd, tvQdHint, tvTime, tvTimeHint, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
