/*
 * Holds typed references to the views of R.layout.date_picker: a LinearLayout root with three
 * LoopView fields (day, month and year) and two TextViews. Both inflate overloads end in bind,
 * which finds each child by ID and passes them to the private constructor. An instance therefore
 * exists only when all five views are found, and a missing one makes bind throw.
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

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.view.LoopView;

public final class DatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView pickerDay;

  @NonNull
  public final LoopView pickerMonth;

  @NonNull
  public final LoopView pickerYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull LoopView pickerDay,
      @NonNull LoopView pickerMonth, @NonNull LoopView pickerYear, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; addView does the attaching when asked, and it needs a non-null
    // parent. The parent is also used to build LayoutParams.
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are looked up exactly as declared, mixing picker_day style and tvCancel style. id is
    // set before each lookup, so the first absent one, checked in the order day, month, year,
    // cancel, confirm, is the one reported.
    missingId: {
      id = R.id.picker_day;
      LoopView pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.picker_month;
      LoopView pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      LoopView pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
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

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after all
      // children were found.
      return new DatePickerBinding((LinearLayout) rootView, pickerDay, pickerMonth, pickerYear,
          tvCancel, tvConfirm);
    }
    // Turns the ID into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
