/*
 * Binds the activity_withdrawal layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * a ClearEditText, seven TextViews and one plain View. bind looks up the ten children one after
 * another, in the order the fields are declared, each typed by the variable it is assigned to. It
 * constructs the binding only after all ten are found. Any absent id stops the sequence and
 * becomes a NullPointerException naming that id, so callers may use every public field without
 * null checks.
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
import com.draletia.quanyaotong.business.widget.ClearEditText;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, found by R.id.cl_top. It has the same class as
   * rootView but is a distinct child.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * ClearEditText is the app's own widget from the business.widget package. The view under R.id.et
   * must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText et;

  @NonNull
  public final TextView tvAllTixian;

  @NonNull
  public final TextView tvDzyhk;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTixian;

  @NonNull
  public final TextView tvTxje;

  @NonNull
  public final TextView tvYinhang;

  @NonNull
  public final TextView tvYuer;

  /**
   * Typed only as View, so the layout may use any view class for R.id.view. Callers get no subtype
   * methods without casting.
   */
  @NonNull
  public final View view;

  private ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ClearEditText et, @NonNull TextView tvAllTixian,
      @NonNull TextView tvDzyhk, @NonNull TextView tvHint, @NonNull TextView tvTixian,
      @NonNull TextView tvTxje, @NonNull TextView tvYinhang, @NonNull TextView tvYuer,
      @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.et = et;
    this.tvAllTixian = tvAllTixian;
    this.tvDzyhk = tvDzyhk;
    this.tvHint = tvHint;
    this.tvTixian = tvTixian;
    this.tvTxje = tvTxje;
    this.tvYinhang = tvYinhang;
    this.tvYuer = tvYuer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // There are ten lookups, each followed by the same null check. Adding a view to this binding
    // means adding a field, a constructor argument and one more check here, keeping the
    // constructor's argument order.
    missingId: {
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
      if (clTop == null) {
        id = R.id.cl_top;
        break missingId;
      }
      ClearEditText et = ViewBindings.findChildViewById(rootView, R.id.et);
      if (et == null) {
        id = R.id.et;
        break missingId;
      }
      TextView tvAllTixian = ViewBindings.findChildViewById(rootView, R.id.tv_all_tixian);
      if (tvAllTixian == null) {
        id = R.id.tv_all_tixian;
        break missingId;
      }
      TextView tvDzyhk = ViewBindings.findChildViewById(rootView, R.id.tv_dzyhk);
      if (tvDzyhk == null) {
        id = R.id.tv_dzyhk;
        break missingId;
      }
      TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
      if (tvHint == null) {
        id = R.id.tv_hint;
        break missingId;
      }
      TextView tvTixian = ViewBindings.findChildViewById(rootView, R.id.tv_tixian);
      if (tvTixian == null) {
        id = R.id.tv_tixian;
        break missingId;
      }
      TextView tvTxje = ViewBindings.findChildViewById(rootView, R.id.tv_txje);
      if (tvTxje == null) {
        id = R.id.tv_txje;
        break missingId;
      }
      TextView tvYinhang = ViewBindings.findChildViewById(rootView, R.id.tv_yinhang);
      if (tvYinhang == null) {
        id = R.id.tv_yinhang;
        break missingId;
      }
      TextView tvYuer = ViewBindings.findChildViewById(rootView, R.id.tv_yuer);
      if (tvYuer == null) {
        id = R.id.tv_yuer;
        break missingId;
      }
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, clTop, et, tvAllTixian,
          tvDzyhk, tvHint, tvTixian, tvTxje, tvYinhang, tvYuer, view);
    }
    // For example, a layout lacking only tv_yuer passes nine lookups and then throws with a name
    // ending in ':id/tv_yuer'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
