/*
 * Binds the alter address layout, whose root is a LinearLayout, to twelve typed child views: three
 * ClearEditText fields, three EditText fields, a LinearLayout, a RecyclerView and four TextViews.
 * Callers get an instance from inflate, which loads the layout and calls bind, or from bind on an
 * existing root. bind fetches the twelve children in order and throws if any is missing, so every
 * field of a returned binding is non-null.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

public final class ActivityAlterAddressBinding implements ViewBinding {
  /**
   * The root is held as a LinearLayout because bind casts it to that type; getRoot returns it
   * without a further check.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ClearEditText comes from the app's own widget package; bind assigns the lookup result to this
   * type, so the element with ID cet_shdh must be a ClearEditText.
   */
  @NonNull
  public final ClearEditText cetShdh;

  @NonNull
  public final ClearEditText cetShr;

  @NonNull
  public final ClearEditText cetZcXq;

  @NonNull
  public final EditText etZcC;

  @NonNull
  public final EditText etZcQ;

  @NonNull
  public final EditText etZcS;

  @NonNull
  public final LinearLayout llZcdz;

  /**
   * The ID recyclerview also appears in other layouts; since bind searches only under this root, a
   * view with the same ID elsewhere is never picked up.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHintShhm;

  @NonNull
  public final TextView tvHintShr;

  @NonNull
  public final TextView tvHintZcdz;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The parameter order matches the lookup order in bind, which is the only caller.
   */
  private ActivityAlterAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetShdh, @NonNull ClearEditText cetShr,
      @NonNull ClearEditText cetZcXq, @NonNull EditText etZcC, @NonNull EditText etZcQ,
      @NonNull EditText etZcS, @NonNull LinearLayout llZcdz, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvHintShhm, @NonNull TextView tvHintShr, @NonNull TextView tvHintZcdz,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cetShdh = cetShdh;
    this.cetShr = cetShr;
    this.cetZcXq = cetZcXq;
    this.etZcC = etZcC;
    this.etZcQ = etZcQ;
    this.etZcS = etZcS;
    this.llZcdz = llZcdz;
    this.recyclerview = recyclerview;
    this.tvHintShhm = tvHintShhm;
    this.tvHintShr = tvHintShr;
    this.tvHintZcdz = tvHintZcdz;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attaching is done separately below so
    // that the binding is created the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_alter_address, parent, false);
    // If this is true, parent must not be null, because the call below dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlterAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each check below breaks out at the first null, so later views are not searched once one is
    // missing.
    missingId: {
      id = R.id.cet_shdh;
      ClearEditText cetShdh = ViewBindings.findChildViewById(rootView, id);
      if (cetShdh == null) {
        break missingId;
      }

      id = R.id.cet_shr;
      ClearEditText cetShr = ViewBindings.findChildViewById(rootView, id);
      if (cetShr == null) {
        break missingId;
      }

      id = R.id.cet_zc_xq;
      ClearEditText cetZcXq = ViewBindings.findChildViewById(rootView, id);
      if (cetZcXq == null) {
        break missingId;
      }

      // The three EditText lookups expect plain EditText, so any subclass placed at these IDs is
      // accepted as well.
      id = R.id.et_zc_c;
      EditText etZcC = ViewBindings.findChildViewById(rootView, id);
      if (etZcC == null) {
        break missingId;
      }

      id = R.id.et_zc_q;
      EditText etZcQ = ViewBindings.findChildViewById(rootView, id);
      if (etZcQ == null) {
        break missingId;
      }

      id = R.id.et_zc_s;
      EditText etZcS = ViewBindings.findChildViewById(rootView, id);
      if (etZcS == null) {
        break missingId;
      }

      id = R.id.ll_zcdz;
      LinearLayout llZcdz = ViewBindings.findChildViewById(rootView, id);
      if (llZcdz == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_hint_shhm;
      TextView tvHintShhm = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShhm == null) {
        break missingId;
      }

      id = R.id.tv_hint_shr;
      TextView tvHintShr = ViewBindings.findChildViewById(rootView, id);
      if (tvHintShr == null) {
        break missingId;
      }

      id = R.id.tv_hint_zcdz;
      TextView tvHintZcdz = ViewBindings.findChildViewById(rootView, id);
      if (tvHintZcdz == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here even after all twelve lookups have succeeded.
      return new ActivityAlterAddressBinding((LinearLayout) rootView, cetShdh, cetShr, cetZcXq,
          etZcC, etZcQ, etZcS, llZcdz, recyclerview, tvHintShhm, tvHintShr, tvHintZcdz, tvSubmit);
    }
    // getResourceName produces a full name such as package:id/tv_submit from the ID left over from
    // the failed lookup, so the message names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
