/*
 * Binds the address_picker1 layout, a LinearLayout root with two LoopView wheels and two
 * TextViews, tvCancel and tvConfirm. Both inflate overloads feed bind. bind looks up picker_city,
 * picker_province, tvCancel and tvConfirm in that order and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find. No listeners or wheel data
 * are set here.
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

public final class AddressPicker1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LoopView comes from the com.weigan.loopview library. Both wheels are that type, found under
   * R.id.picker_city and R.id.picker_province.
   */
  @NonNull
  public final LoopView pickerCity;

  @NonNull
  public final LoopView pickerProvince;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The constructor takes city before province, matching the lookup order in bind. It is private,
   * so instances come only from bind.
   */
  private AddressPicker1Binding(@NonNull LinearLayout rootView, @NonNull LoopView pickerCity,
      @NonNull LoopView pickerProvince, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pickerCity = pickerCity;
    this.pickerProvince = pickerProvince;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPicker1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. Adding the root to the parent is left to the check below.
    View root = inflater.inflate(R.layout.address_picker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPicker1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LoopView pickerCity = ViewBindings.findChildViewById(rootView, R.id.picker_city);
      if (pickerCity == null) {
        id = R.id.picker_city;
        break missingId;
      }
      LoopView pickerProvince = ViewBindings.findChildViewById(rootView, R.id.picker_province);
      if (pickerProvince == null) {
        id = R.id.picker_province;
        break missingId;
      }
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
      if (tvConfirm == null) {
        id = R.id.tvConfirm;
        break missingId;
      }
      return new AddressPicker1Binding((LinearLayout) rootView, pickerCity, pickerProvince,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
