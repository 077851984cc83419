/*
 * Binds the activity_forget_pwd layout in the same way. The inflate overloads create the view
 * tree, and bind looks up each required widget under rootView in a fixed order, throwing with the
 * resource name of the first id it cannot find. A successful bind yields a binding whose fields
 * are all non-null and fixed for its lifetime. Unlike the other fields, constraintLayout2 is not
 * looked up: it is the root view itself, so getRoot and constraintLayout2 return the same object.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.business.widget.CountDownView;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  /**
   * Refers to the root view, not a child, so setting properties on it changes the container of the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CountDownView countDownCode;

  @NonNull
  public final CheckedTextView ctvVisible;

  @NonNull
  public final CheckedTextView ctvVisibleTwo;

  @NonNull
  public final ClearEditText etCodePhone;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etPwdTwo;

  @NonNull
  public final ClearEditText etVerifyCode;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatCode;

  @NonNull
  public final LinearLayoutCompat llcPasswd;

  @NonNull
  public final LinearLayoutCompat llcPasswdTwo;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPasswdLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Reachable only from bind. Arguments are positional and several share a type (four
   * ClearEditText, three LinearLayoutCompat), so their order must stay aligned with the call in
   * bind.
   */
  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull Button btnSure,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout2, @NonNull CountDownView countDownCode,
      @NonNull CheckedTextView ctvVisible, @NonNull CheckedTextView ctvVisibleTwo,
      @NonNull ClearEditText etCodePhone, @NonNull ClearEditText etPwd,
      @NonNull ClearEditText etPwdTwo, @NonNull ClearEditText etVerifyCode,
      @NonNull LinearLayoutCompat linearLayoutCompatCode, @NonNull LinearLayoutCompat llcPasswd,
      @NonNull LinearLayoutCompat llcPasswdTwo, @NonNull View splitLine2, @NonNull Toolbar toolbar,
      @NonNull TextView tvPasswdLogin, @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btnSure = btnSure;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.countDownCode = countDownCode;
    this.ctvVisible = ctvVisible;
    this.ctvVisibleTwo = ctvVisibleTwo;
    this.etCodePhone = etCodePhone;
    this.etPwd = etPwd;
    this.etPwdTwo = etPwdTwo;
    this.etVerifyCode = etVerifyCode;
    this.linearLayoutCompatCode = linearLayoutCompatCode;
    this.llcPasswd = llcPasswd;
    this.llcPasswdTwo = llcPasswdTwo;
    this.splitLine2 = splitLine2;
    this.toolbar = toolbar;
    this.tvPasswdLogin = tvPasswdLogin;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  /**
   * Returns the view given to bind, which is also the value of constraintLayout2.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the inflater returns the layout's
    // own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; on a break it names the missing view.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      // The root is taken as-is and cast rather than looked up, so this step cannot break out of
      // the block and leaves id unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here, before later lookups run.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.count_down_code;
      // The cast to CountDownView happens at this assignment, so a view of another class under
      // this id throws ClassCastException rather than taking the missing-id path.
      CountDownView countDownCode = ViewBindings.findChildViewById(rootView, id);
      if (countDownCode == null) {
        break missingId;
      }

      id = R.id.ctv_visible;
      CheckedTextView ctvVisible = ViewBindings.findChildViewById(rootView, id);
      if (ctvVisible == null) {
        break missingId;
      }

      id = R.id.ctv_visible_two;
      CheckedTextView ctvVisibleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ctvVisibleTwo == null) {
        break missingId;
      }

      id = R.id.et_code_phone;
      ClearEditText etCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (etCodePhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      ClearEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_two;
      ClearEditText etPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPwdTwo == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      ClearEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompatCode;
      LinearLayoutCompat linearLayoutCompatCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatCode == null) {
        break missingId;
      }

      id = R.id.llc_passwd;
      LinearLayoutCompat llcPasswd = ViewBindings.findChildViewById(rootView, id);
      if (llcPasswd == null) {
        break missingId;
      }

      id = R.id.llc_passwd_two;
      LinearLayoutCompat llcPasswdTwo = ViewBindings.findChildViewById(rootView, id);
      if (llcPasswdTwo == null) {
        break missingId;
      }

      id = R.id.split_line2;
      View splitLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_passwd_login;
      TextView tvPasswdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswdLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored in
      // constraintLayout2.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, appCompatTextView, btnSure,
          constraintLayout, constraintLayout1, constraintLayout2, countDownCode, ctvVisible,
          ctvVisibleTwo, etCodePhone, etPwd, etPwdTwo, etVerifyCode, linearLayoutCompatCode,
          llcPasswd, llcPasswdTwo, splitLine2, toolbar, tvPasswdLogin, tvPhoneLogin);
    }
    // Runs only after a break, with id naming the first absent view in lookup order. For example,
    // if both et_pwd and toolbar are missing, et_pwd is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
