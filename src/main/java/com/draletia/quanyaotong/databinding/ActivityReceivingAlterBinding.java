/*
 * Holds typed references to the views of the activity_receiving_alter layout so callers can reach
 * them without repeated id lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Once
 * built, every field is final and non-null, and getRoot returns the same view that bind received,
 * cast to ConstraintLayout.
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

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

/**
 * The public final fields are read directly, since there are no getters for them; the ViewBinding
 * contract is met only through getRoot.
 */
public final class ActivityReceivingAlterBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; it is the view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * etLink, etPhone and etXianxidizhi are typed as ClearEditText, so bind throws
   * ClassCastException at the assignment if the layout places another view type under those ids.
   */
  @NonNull
  public final ClearEditText etLink;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etXianxidizhi;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout llBuzu;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFpxx;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKhyhHint;

  @NonNull
  public final TextView tvKhzhHint;

  @NonNull
  public final TextView tvQyxx;

  @NonNull
  public final TextView tvQyzz;

  @NonNull
  public final TextView tvShdz;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvZcdhHint;

  @NonNull
  public final TextView tvZcdzHint;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * view31 holds R.id.view3, which is a separate id from R.id.view_3 held by view3. view41, view51
   * and view61 pair with view4, view5 and view6 in the same way, so swapping ids would bind each
   * field to the other view.
   */
  @NonNull
  public final View view31;

  @NonNull
  public final View view4;

  @NonNull
  public final View view41;

  @NonNull
  public final View view5;

  @NonNull
  public final View view51;

  @NonNull
  public final View view6;

  @NonNull
  public final View view61;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null; the constructor only stores them.
   */
  private ActivityReceivingAlterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ClearEditText etLink,
      @NonNull ClearEditText etPhone, @NonNull ClearEditText etXianxidizhi, @NonNull ImageView iv1,
      @NonNull ConstraintLayout llBuzu, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvAddress, @NonNull TextView tvFpxx,
      @NonNull TextView tvHint, @NonNull TextView tvKhyhHint, @NonNull TextView tvKhzhHint,
      @NonNull TextView tvQyxx, @NonNull TextView tvQyzz, @NonNull TextView tvShdz,
      @NonNull TextView tvSubmit, @NonNull TextView tvZcdhHint, @NonNull TextView tvZcdzHint,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view31,
      @NonNull View view4, @NonNull View view41, @NonNull View view5, @NonNull View view51,
      @NonNull View view6, @NonNull View view61) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etLink = etLink;
    this.etPhone = etPhone;
    this.etXianxidizhi = etXianxidizhi;
    this.iv1 = iv1;
    this.llBuzu = llBuzu;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAddress = tvAddress;
    this.tvFpxx = tvFpxx;
    this.tvHint = tvHint;
    this.tvKhyhHint = tvKhyhHint;
    this.tvKhzhHint = tvKhzhHint;
    this.tvQyxx = tvQyxx;
    this.tvQyzz = tvQyzz;
    this.tvShdz = tvShdz;
    this.tvSubmit = tvSubmit;
    this.tvZcdhHint = tvZcdhHint;
    this.tvZcdzHint = tvZcdzHint;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view31 = view31;
    this.view4 = view4;
    this.view41 = view41;
    this.view5 = view5;
    this.view51 = view51;
    this.view6 = view6;
    this.view61 = view61;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityReceivingAlterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent generates LayoutParams for the layout root, and its
    // layout_ attributes take no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivingAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root rather than the
    // parent, which is what bind needs. When a parent is given, it only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_receiving_alter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivingAlterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a lookup fails and breaks out, id already
    // names that view. Lookups stop at the first miss, so only one missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches the descendants of rootView's children, not rootView itself, so
      // an id set on the layout root is not found here.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_link;
      ClearEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_xianxidizhi;
      ClearEditText etXianxidizhi = ViewBindings.findChildViewById(rootView, id);
      if (etXianxidizhi == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ll_buzu;
      ConstraintLayout llBuzu = ViewBindings.findChildViewById(rootView, id);
      if (llBuzu == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_khyh_hint;
      TextView tvKhyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKhyhHint == null) {
        break missingId;
      }

      id = R.id.tv_khzh_hint;
      TextView tvKhzhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKhzhHint == null) {
        break missingId;
      }

      id = R.id.tv_qyxx;
      TextView tvQyxx = ViewBindings.findChildViewById(rootView, id);
      if (tvQyxx == null) {
        break missingId;
      }

      id = R.id.tv_qyzz;
      TextView tvQyzz = ViewBindings.findChildViewById(rootView, id);
      if (tvQyzz == null) {
        break missingId;
      }

      id = R.id.tv_shdz;
      TextView tvShdz = ViewBindings.findChildViewById(rootView, id);
      if (tvShdz == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_zcdh_hint;
      TextView tvZcdhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZcdhHint == null) {
        break missingId;
      }

      id = R.id.tv_zcdz_hint;
      TextView tvZcdzHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZcdzHint == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view41 = ViewBindings.findChildViewById(rootView, id);
      if (view41 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view51 = ViewBindings.findChildViewById(rootView, id);
      if (view51 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view61 = ViewBindings.findChildViewById(rootView, id);
      if (view61 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and it
      // runs only after every lookup has succeeded. The arguments must follow the constructor's
      // parameter order: many share a type, so a swap would still compile.
      return new ActivityReceivingAlterBinding((ConstraintLayout) rootView, constraintLayout, etLink,
          etPhone, etXianxidizhi, iv1, llBuzu, tv2, tv3, tv4, tvAddress, tvFpxx, tvHint,
          tvKhyhHint, tvKhzhHint, tvQyxx, tvQyzz, tvShdz, tvSubmit, tvZcdhHint, tvZcdzHint, view1,
          view2, view3, view31, view4, view41, view5, view51, view6, view61);
    }
    // getResourceName gives the full package:type/entry form of the id, for example a name ending
    // in id/et_phone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
