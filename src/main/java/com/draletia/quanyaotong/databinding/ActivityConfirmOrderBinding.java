/*
 * Holds typed references to every view with an id that the confirm-order layout needs, so callers
 * reach them as fields instead of looking them up. Either inflate overload builds the tree from
 * R.layout.activity_confirm_order and hands its root to bind, which finds each required child,
 * wraps the two included sub-layouts in their own binding objects, and passes everything to the
 * private constructor. Only bind creates instances, so every public field is non-null once an
 * object exists; a layout lacking any id makes bind throw instead of returning a partial binding.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPay;

  /**
   * A binding object for the included layout under id in_address, built in bind from that view,
   * not the view itself; the title include below works the same way.
   */
  @NonNull
  public final CommonAddressBinding inAddress;

  @NonNull
  public final CommonTitleBinding inTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tvFple;

  @NonNull
  public final TextView tvFpleHint;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvKjsdzfp;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPtyh;

  @NonNull
  public final TextView tvPtyhHint;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUseHint;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPay, @NonNull CommonAddressBinding inAddress,
      @NonNull CommonTitleBinding inTitle, @NonNull RecyclerView recyclerview,
      @NonNull Switch switch1, @NonNull TextView tvFple, @NonNull TextView tvFpleHint,
      @NonNull TextView tvJiesuan, @NonNull TextView tvKjsdzfp, @NonNull TextView tvPayType,
      @NonNull TextView tvPtyh, @NonNull TextView tvPtyhHint, @NonNull TextView tvRemainder,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice, @NonNull TextView tvUseHint) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.inAddress = inAddress;
    this.inTitle = inTitle;
    this.recyclerview = recyclerview;
    this.switch1 = switch1;
    this.tvFple = tvFple;
    this.tvFpleHint = tvFpleHint;
    this.tvJiesuan = tvJiesuan;
    this.tvKjsdzfp = tvKjsdzfp;
    this.tvPayType = tvPayType;
    this.tvPtyh = tvPtyh;
    this.tvPtyhHint = tvPtyhHint;
    this.tvRemainder = tvRemainder;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUseHint = tvUseHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when requested, because inflating with true would return the
    // parent rather than the layout's root, and bind needs the root; the parent still supplies
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding exactly the missing
    // view's id; checks run in declaration order and stop at the first absent view.
    missingId: {
      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.in_address;
      View inAddress = ViewBindings.findChildViewById(rootView, id);
      if (inAddress == null) {
        break missingId;
      }
      CommonAddressBinding binding_inAddress = CommonAddressBinding.bind(inAddress);

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tv_fple;
      TextView tvFple = ViewBindings.findChildViewById(rootView, id);
      if (tvFple == null) {
        break missingId;
      }

      id = R.id.tv_fple_hint;
      TextView tvFpleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFpleHint == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan;
      TextView tvJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuan == null) {
        break missingId;
      }

      id = R.id.tv_kjsdzfp;
      TextView tvKjsdzfp = ViewBindings.findChildViewById(rootView, id);
      if (tvKjsdzfp == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_ptyh;
      TextView tvPtyh = ViewBindings.findChildViewById(rootView, id);
      if (tvPtyh == null) {
        break missingId;
      }

      id = R.id.tv_ptyh_hint;
      TextView tvPtyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPtyhHint == null) {
        break missingId;
      }

      // This id is spelled tvRemainder in the layout, unlike the underscore style of its
      // neighbours, so renaming it there changes this constant.
      id = R.id.tvRemainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_hint;
      TextView tvUseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUseHint == null) {
        break missingId;
      }

      // Reached only when all 16 lookups found a view; the cast requires the layout's outermost
      // element to be a LinearLayout.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, clPay, binding_inAddress,
          binding_inTitle, recyclerview, switch1, tvFple, tvFpleHint, tvJiesuan, tvKjsdzfp,
          tvPayType, tvPtyh, tvPtyhHint, tvRemainder, tvTotalNum, tvTotalPrice, tvUseHint);
    }
    // Example: if cl_pay is absent, the first check breaks with id = R.id.cl_pay, the message ends
    // with "com.draletia.quanyaotong:id/cl_pay", and no later id is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
