/*
 * Maps the recycler_item_certification_edit layout onto seven typed child fields and its
 * ConstraintLayout root. inflate creates the tree, optionally attaches it to parent, and passes it
 * to bind. bind looks up each child by id and builds the holder only if none is missing. Otherwise
 * it throws a NullPointerException naming the first absent id.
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

import com.draletia.quanyaotong.R;

public final class RecyclerItemCertificationEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clYyzz;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewHint;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvYyzz;

  /**
   * The constructor is reachable only from bind, which passes it seven children that each passed a
   * null check.
   */
  private RecyclerItemCertificationEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clYyzz, @NonNull RecyclerView recyclerview, @NonNull TextView tvHint,
      @NonNull TextView tvNewHint, @NonNull TextView tvReason, @NonNull TextView tvYy,
      @NonNull TextView tvYyzz) {
    this.rootView = rootView;
    this.clYyzz = clYyzz;
    this.recyclerview = recyclerview;
    this.tvHint = tvHint;
    this.tvNewHint = tvNewHint;
    this.tvReason = tvReason;
    this.tvYy = tvYy;
    this.tvYyzz = tvYyzz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCertificationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCertificationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the inflated item root and not the parent.
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.recycler_item_certification_edit, parent, false);
    // A true flag with a null parent makes the next line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCertificationEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookups stop at the first null. For example, with tv_reason and tv_yyzz both missing,
      // only tv_reason is reported because it is checked earlier.
      id = R.id.cl_yyzz;
      ConstraintLayout clYyzz = ViewBindings.findChildViewById(rootView, id);
      if (clYyzz == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The typed assignment casts the found view, so a view with this id of another class throws
      // ClassCastException rather than the missing-id error.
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tv_yyzz;
      TextView tvYyzz = ViewBindings.findChildViewById(rootView, id);
      if (tvYyzz == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups, so a root of the wrong
      // type throws ClassCastException at this point.
      return new RecyclerItemCertificationEditBinding((ConstraintLayout) rootView, clYyzz,
          recyclerview, tvHint, tvNewHint, tvReason, tvYy, tvYyzz);
    }
    // The id is converted to its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
