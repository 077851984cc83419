/*
 * Gives typed access to the six required child views of the activity_change_phone layout, whose
 * root is a ConstraintLayout. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind checks each id in a fixed order and either constructs the binding
 * or throws, naming the first view it could not find.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;
import com.draletia.quanyaotong.business.widget.CountDownView;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countDownCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etVerifyCode;

  /**
   * Two fields share the LinearLayoutCompat type and come from ids that differ only by a trailing
   * 2. Swapping them in bind or the constructor still compiles but wires the wrong container.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countDownCode, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etVerifyCode, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.countDownCode = countDownCode;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the layout's own
    // ConstraintLayout, which bind needs for its cast. A non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call, while id keeps
    // the value of the lookup that failed.
    missingId: {
      id = R.id.count_down_code;
      CountDownView countDownCode = ViewBindings.findChildViewById(rootView, id);
      if (countDownCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      ClearEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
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

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here even after every child was found.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, countDownCode, etPhone,
          etVerifyCode, linearLayoutCompat, linearLayoutCompat2, tvLogout);
    }
    // Example: if count_down_code and et_phone are found but et_verify_code is not, the thrown
    // message ends with id/et_verify_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
