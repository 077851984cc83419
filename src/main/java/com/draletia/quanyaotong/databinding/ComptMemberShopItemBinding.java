/*
 * Gives typed access to the views of R.layout.compt_member_shop_item: a ConstraintLayout root
 * holding a CheckedTextView, an AppCompatTextView and two TextViews. The inflate overloads funnel
 * into bind, which resolves the four children by ID before creating the instance, so every public
 * field is non-null. If any child is absent, bind throws instead.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ComptMemberShopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView ctvCheck;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvForbid;

  /**
   * Private, so bind is the only way to get an instance with all views resolved.
   */
  private ComptMemberShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView ctvCheck, @NonNull AppCompatTextView tvAccount,
      @NonNull TextView tvCompany, @NonNull TextView tvForbid) {
    this.rootView = rootView;
    this.ctvCheck = ctvCheck;
    this.tvAccount = tvAccount;
    this.tvCompany = tvCompany;
    this.tvForbid = tvForbid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComptMemberShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComptMemberShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView attaches afterwards on request, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.compt_member_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComptMemberShopItemBinding bind(@NonNull View rootView) {
    int id;
    // id takes each ID before its lookup, so a break leaves it naming the first missing child in
    // this order.
    missingId: {
      id = R.id.ctv_check;
      CheckedTextView ctvCheck = ViewBindings.findChildViewById(rootView, id);
      if (ctvCheck == null) {
        break missingId;
      }

      id = R.id.tv_account;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_forbid;
      TextView tvForbid = ViewBindings.findChildViewById(rootView, id);
      if (tvForbid == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a root of
      // the wrong type fails with ClassCastException at this point.
      return new ComptMemberShopItemBinding((ConstraintLayout) rootView, ctvCheck, tvAccount,
          tvCompany, tvForbid);
    }
    // The numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
