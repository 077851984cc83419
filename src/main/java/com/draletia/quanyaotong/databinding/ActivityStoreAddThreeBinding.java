/*
 * Holds typed references to the views of the activity_store_add_three layout: a ConstraintLayout
 * root with one Button, two AppCompatCheckedTextViews, three ClearEditText fields and two
 * LinearLayoutCompat containers. Callers get an instance from inflate, which builds the view tree
 * and hands it to bind, or from bind directly on a tree that already exists. bind resolves every
 * id before the constructor runs, so an instance exists only when all eight child views were
 * found, and its final fields never change afterwards.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

public final class ActivityStoreAddThreeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind fills it by casting the passed view to
   * ConstraintLayout, so a root of another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final AppCompatCheckedTextView ctvPwdConfirmVisible;

  @NonNull
  public final AppCompatCheckedTextView ctvPwdVisible;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etPwdConfirm;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ActivityStoreAddThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull AppCompatCheckedTextView ctvPwdConfirmVisible,
      @NonNull AppCompatCheckedTextView ctvPwdVisible, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etPwd, @NonNull ClearEditText etPwdConfirm,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ctvPwdConfirmVisible = ctvPwdConfirmVisible;
    this.ctvPwdVisible = ctvPwdVisible;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreAddThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are dropped until the view is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAddThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater create
    // LayoutParams of the parent's type, and the return value stays the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_store_add_three, parent, false);
    // If attachToParent is true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAddThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss; findChildViewById searches only below
    // rootView, never rootView itself.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ctv_pwd_confirm_visible;
      AppCompatCheckedTextView ctvPwdConfirmVisible = ViewBindings.findChildViewById(rootView, id);
      if (ctvPwdConfirmVisible == null) {
        break missingId;
      }

      id = R.id.ctv_pwd_visible;
      AppCompatCheckedTextView ctvPwdVisible = ViewBindings.findChildViewById(rootView, id);
      if (ctvPwdVisible == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_confirm;
      ClearEditText etPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfirm == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so no null reaches the constructor.
      return new ActivityStoreAddThreeBinding((ConstraintLayout) rootView, btnComplete,
          ctvPwdConfirmVisible, ctvPwdVisible, etAccount, etPwd, etPwdConfirm, linearLayoutCompat,
          linearLayoutCompat2);
    }
    // Turns the numeric id into its full resource name for the message; for example, if et_pwd is
    // absent, the name ends in ":id/et_pwd", and views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
