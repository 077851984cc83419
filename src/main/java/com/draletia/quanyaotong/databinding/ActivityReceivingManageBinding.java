/*
 * Holds typed references to the views of the activity_receiving_manage layout. Both inflate
 * overloads load the layout and pass its root to bind. bind resolves twelve required children by
 * id in a fixed order and either builds the binding or throws, naming the first missing id. Every
 * field is final and set once, and getRoot returns the root cast to ConstraintLayout.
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

/**
 * All fields are public final and non-null once construction succeeds; rootView alone is private
 * and is reached through getRoot.
 */
public final class ActivityReceivingManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAlter;

  @NonNull
  public final TextView tvFpxx;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLxrHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvXlhmHint;

  @NonNull
  public final TextView tvXqdz;

  @NonNull
  public final TextView tvZcdzHint;

  /**
   * view and view1 are typed as plain View, so any widget under R.id.view and R.id.view1 passes
   * its lookup without a type mismatch.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private; only bind calls it, after confirming every argument is non-null.
   */
  private ActivityReceivingManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAlter, @NonNull TextView tvFpxx, @NonNull TextView tvHint,
      @NonNull TextView tvLxrHint, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatus, @NonNull TextView tvXlhmHint, @NonNull TextView tvXqdz,
      @NonNull TextView tvZcdzHint, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.tvAlter = tvAlter;
    this.tvFpxx = tvFpxx;
    this.tvHint = tvHint;
    this.tvLxrHint = tvLxrHint;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvXlhmHint = tvXlhmHint;
    this.tvXqdz = tvXqdz;
    this.tvZcdzHint = tvZcdzHint;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivingManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left without parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. If attach were true, inflate
    // would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_receiving_manage, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so a break carries the id of the lookup that just
    // failed. Lookups after the first miss never run.
    missingId: {
      id = R.id.tv_alter;
      TextView tvAlter = ViewBindings.findChildViewById(rootView, id);
      if (tvAlter == null) {
        break missingId;
      }

      id = R.id.tv_fpxx;
      TextView tvFpxx = ViewBindings.findChildViewById(rootView, id);
      if (tvFpxx == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_lxr_hint;
      TextView tvLxrHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLxrHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_xlhm_hint;
      TextView tvXlhmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvXlhmHint == null) {
        break missingId;
      }

      id = R.id.tv_xqdz;
      TextView tvXqdz = ViewBindings.findChildViewById(rootView, id);
      if (tvXqdz == null) {
        break missingId;
      }

      id = R.id.tv_zcdz_hint;
      TextView tvZcdzHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZcdzHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though all
      // twelve lookups passed.
      return new ActivityReceivingManageBinding((ConstraintLayout) rootView, tvAlter, tvFpxx,
          tvHint, tvLxrHint, tvName, tvPhone, tvStatus, tvXlhmHint, tvXqdz, tvZcdzHint, view,
          view1);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing is the only path that leaves bind without a binding, so a returned instance is
    // always fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
