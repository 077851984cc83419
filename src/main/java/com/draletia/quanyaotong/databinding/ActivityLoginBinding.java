/*
 * Binds the twenty required child views of the activity_login layout to public final fields, with
 * the root kept separately as a ConstraintLayout. The inflate overloads create the tree and
 * delegate to bind. bind searches under the root for each id in a fixed order, from btn_login
 * through viewSwitcher. It builds the binding through the private constructor only when all twenty
 * are present, and otherwise throws naming the first id that is absent. Callers then use the
 * fields directly instead of searching the hierarchy themselves.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.business.widget.CountDownView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is assigned once in the private constructor from a view found
   * under rootView, so a binding's fields all come from the same tree.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CountDownView countDownCode;

  @NonNull
  public final AppCompatCheckedTextView ctvVisible;

  @NonNull
  public final ClearEditText etCodePhone;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etPwdPhone;

  @NonNull
  public final ClearEditText etVerifyCode;

  @NonNull
  public final ImageButton ibSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelPasswdLogin;

  @NonNull
  public final TextView labelPhoneLogin;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatCode;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompatPwd;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final AppCompatTextView tvTakePwd;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Stores its arguments without checking them; it is called only from bind, which has already
   * rejected a null for each one.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ConstraintLayout cl, @NonNull CountDownView countDownCode,
      @NonNull AppCompatCheckedTextView ctvVisible, @NonNull ClearEditText etCodePhone,
      @NonNull ClearEditText etPwd, @NonNull ClearEditText etPwdPhone,
      @NonNull ClearEditText etVerifyCode, @NonNull ImageButton ibSelect,
      @NonNull ImageView ivBack, @NonNull TextView labelPasswdLogin,
      @NonNull TextView labelPhoneLogin, @NonNull LinearLayoutCompat linearLayoutCompatCode,
      @NonNull LinearLayoutCompat linearLayoutCompatPwd, @NonNull TextView tv,
      @NonNull TextView tvAgree, @NonNull AppCompatTextView tvProtocol, @NonNull TextView tvReg,
      @NonNull AppCompatTextView tvTakePwd, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cl = cl;
    this.countDownCode = countDownCode;
    this.ctvVisible = ctvVisible;
    this.etCodePhone = etCodePhone;
    this.etPwd = etPwd;
    this.etPwdPhone = etPwdPhone;
    this.etVerifyCode = etVerifyCode;
    this.ibSelect = ibSelect;
    this.ivBack = ivBack;
    this.labelPasswdLogin = labelPasswdLogin;
    this.labelPhoneLogin = labelPhoneLogin;
    this.linearLayoutCompatCode = linearLayoutCompatCode;
    this.linearLayoutCompatPwd = linearLayoutCompatPwd;
    this.tv = tv;
    this.tvAgree = tvAgree;
    this.tvProtocol = tvProtocol;
    this.tvReg = tvReg;
    this.tvTakePwd = tvTakePwd;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent affects only the manual addView below; the inflater itself is always told not
   * to attach. A true flag with a null parent fails with NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing value. For example, if et_pwd is absent, the first five lookups succeed,
    // id is et_pwd at the break, and the fourteen later ids are never searched.
    missingId: {
      id = R.id.btn_login;
      // The generic lookup is cast to the declared local type, so a view with a matching id but a
      // different class throws ClassCastException here rather than reaching the null check.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.count_down_code;
      CountDownView countDownCode = ViewBindings.findChildViewById(rootView, id);
      if (countDownCode == null) {
        break missingId;
      }

      id = R.id.ctv_visible;
      AppCompatCheckedTextView ctvVisible = ViewBindings.findChildViewById(rootView, id);
      if (ctvVisible == null) {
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

      id = R.id.et_pwd_phone;
      ClearEditText etPwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPwdPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      ClearEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ibSelect;
      ImageButton ibSelect = ViewBindings.findChildViewById(rootView, id);
      if (ibSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_passwd_login;
      TextView labelPasswdLogin = ViewBindings.findChildViewById(rootView, id);
      if (labelPasswdLogin == null) {
        break missingId;
      }

      id = R.id.label_phone_login;
      TextView labelPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneLogin == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompatCode;
      LinearLayoutCompat linearLayoutCompatCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatCode == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompatPwd;
      LinearLayoutCompat linearLayoutCompatPwd = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompatPwd == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_reg;
      TextView tvReg = ViewBindings.findChildViewById(rootView, id);
      if (tvReg == null) {
        break missingId;
      }

      id = R.id.tv_take_pwd;
      AppCompatTextView tvTakePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePwd == null) {
        break missingId;
      }

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four ClearEditText and several
      // TextView parameters share types, so swapping two of them would still compile but attach
      // views to the wrong fields. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cl, countDownCode,
          ctvVisible, etCodePhone, etPwd, etPwdPhone, etVerifyCode, ibSelect, ivBack,
          labelPasswdLogin, labelPhoneLogin, linearLayoutCompatCode, linearLayoutCompatPwd, tv,
          tvAgree, tvProtocol, tvReg, tvTakePwd, viewSwitcher);
    }
    // getResourceName turns the numeric id into its resource name so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
