/*
 * Binds the account security layout to eleven typed fields: an ImageView, a SimpleDraweeView, five
 * TextViews and four plain Views. inflate loads the layout and delegates to bind. bind finds each
 * child under the root by ID and builds the instance only when none is missing; otherwise it
 * throws and names the first absent ID.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the resource ID iv_1: the field name drops the underscore, but the lookup uses the
   * resource name as written.
   */
  @NonNull
  public final ImageView iv1;

  /**
   * Typed as a SimpleDraweeView, so the element with ID sdv in the layout must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvAccountRemove;

  @NonNull
  public final TextView tvAlter;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final View viewLin;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so an instance can only come from bind, which guarantees that all eleven arguments
   * are non-null.
   */
  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv1, @NonNull SimpleDraweeView sdv, @NonNull TextView tvAccountRemove,
      @NonNull TextView tvAlter, @NonNull TextView tvLogin, @NonNull TextView tvPhone,
      @NonNull TextView tvTx, @NonNull View viewLin, @NonNull View viewLine,
      @NonNull View viewLine0, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.sdv = sdv;
    this.tvAccountRemove = tvAccountRemove;
    this.tvAlter = tvAlter;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvTx = tvTx;
    this.viewLin = viewLin;
    this.viewLine = viewLine;
    this.viewLine0 = viewLine0;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating without a container; the returned root is detached and must be
    // added to a view hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout params; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gathers the lookups; breaking out of it skips the return and reaches the
    // exception.
    missingId: {
      // Lookups run in the order of the fields, which decides which ID the error names when
      // several views are absent.
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_account_remove;
      TextView tvAccountRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRemove == null) {
        break missingId;
      }

      id = R.id.tv_alter;
      TextView tvAlter = ViewBindings.findChildViewById(rootView, id);
      if (tvAlter == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      id = R.id.view_lin;
      View viewLin = ViewBindings.findChildViewById(rootView, id);
      if (viewLin == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; the cast ties this binding to layouts
      // whose root is a ConstraintLayout.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, iv1, sdv,
          tvAccountRemove, tvAlter, tvLogin, tvPhone, tvTx, viewLin, viewLine, viewLine0, viewLine2);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
