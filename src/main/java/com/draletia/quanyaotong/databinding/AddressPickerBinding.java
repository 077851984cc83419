/*
 * Wraps the inflated address picker layout: a LinearLayout root holding three LoopView widgets
 * (province, city, county) and two TextViews for cancel and confirm. inflate builds the view tree
 * from the layout resource, can attach it to a parent, then hands it to bind. bind looks up each
 * required child by id and throws if any is absent. Callers then read the public final fields
 * directly.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weigan.loopview.LoopView;
import com.draletia.quanyaotong.R;

/**
 * The type Address picker binding.
 */
public final class AddressPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView pickerCity;

  @NonNull
  public final LoopView pickerCounty;

  @NonNull
  public final LoopView pickerProvince;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private AddressPickerBinding(@NonNull LinearLayout rootView, @NonNull LoopView pickerCity,
      @NonNull LoopView pickerCounty, @NonNull LoopView pickerProvince,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pickerCity = pickerCity;
    this.pickerCounty = pickerCounty;
    this.pickerProvince = pickerProvince;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate address picker binding.
   *
   * @param inflater the inflater
   * @return the address picker binding
   */
  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view is built without a parent's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate address picker binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the address picker binding
   */
  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and attaching is done
    // below so bind always receives the layout's own root. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind address picker binding.
   *
   * @param rootView the root view
   * @return the address picker binding
   */
  @NonNull
  public static AddressPickerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name whichever view was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below; only finding all five
    // views reaches the return.
    missingId: {
      id = R.id.picker_city;
      LoopView pickerCity = ViewBindings.findChildViewById(rootView, id);
      if (pickerCity == null) {
        break missingId;
      }

      id = R.id.picker_county;
      LoopView pickerCounty = ViewBindings.findChildViewById(rootView, id);
      if (pickerCounty == null) {
        break missingId;
      }

      id = R.id.picker_province;
      LoopView pickerProvince = ViewBindings.findChildViewById(rootView, id);
      if (pickerProvince == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException.
      return new AddressPickerBinding((LinearLayout) rootView, pickerCity, pickerCounty,
          pickerProvince, tvCancel, tvConfirm);
    }
    // For example, if the county picker is absent, id still holds R.id.picker_county, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
