/*
 * Binds the eight required child views of the activity_modify_pwd layout to public final fields
 * under a ConstraintLayout root. The inflate overloads create the tree and hand its root to bind.
 * bind looks up each id in order, from btn_complete to linearLayoutCompat2, and calls the private
 * constructor only after all eight are found. A missing view stops the search and raises an
 * exception naming that view's resource.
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

public final class ActivityModifyPwdBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ClearEditText cetUsername;

  @NonNull
  public final AppCompatCheckedTextView ctvPwdConfirmVisible;

  @NonNull
  public final AppCompatCheckedTextView ctvPwdVisible;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etPwdConfirm;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * Parameters come in same-typed groups: two AppCompatCheckedTextView, three ClearEditText and
   * two LinearLayoutCompat. Their order here must match the call in bind, because a swap within a
   * group compiles yet attaches views to the wrong fields.
   */
  private ActivityModifyPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnComplete,
      @NonNull ClearEditText cetUsername, @NonNull AppCompatCheckedTextView ctvPwdConfirmVisible,
      @NonNull AppCompatCheckedTextView ctvPwdVisible, @NonNull ClearEditText etPwd,
      @NonNull ClearEditText etPwdConfirm, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.cetUsername = cetUsername;
    this.ctvPwdConfirmVisible = ctvPwdConfirmVisible;
    this.ctvPwdVisible = ctvPwdVisible;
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
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout params; the root is added
   * manually when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so a break leaves id on the failing lookup. For
    // example, if ctv_pwd_visible is absent, the first three lookups succeed, the message names
    // ctv_pwd_visible, and the four later ids are not searched.
    missingId: {
      id = R.id.btn_complete;
      // The lookup's result is cast to the local variable's type, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cet_username;
      ClearEditText cetUsername = ViewBindings.findChildViewById(rootView, id);
      if (cetUsername == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all eight
      // children are present.
      return new ActivityModifyPwdBinding((ConstraintLayout) rootView, btnComplete, cetUsername,
          ctvPwdConfirmVisible, ctvPwdVisible, etPwd, etPwdConfirm, linearLayoutCompat,
          linearLayoutCompat2);
    }
    // Resolves the integer id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
