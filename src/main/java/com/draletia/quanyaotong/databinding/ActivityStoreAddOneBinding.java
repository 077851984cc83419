/*
 * Binds fifteen child views of the activity_store_add_one layout, under a LinearLayout root, to
 * typed final fields. These are four ClearEditText fields, three plain EditTexts, five TextViews,
 * a RecyclerView and two containers. inflate inflates the layout and passes the root to bind. bind
 * looks up each id in a fixed order and throws a NullPointerException naming the first one
 * missing. Otherwise it calls the private constructor with all of them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

public final class ActivityStoreAddOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ClearEditText, so the matching layout element must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final ClearEditText cetQymc;

  @NonNull
  public final ClearEditText cetShdh;

  @NonNull
  public final ClearEditText cetShr;

  @NonNull
  public final ClearEditText cetZcXq;

  /**
   * Its id, constraintLayout3, is looked up exactly as written, while most other views here use
   * snake-case ids such as cet_qymc.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final EditText etZcC;

  @NonNull
  public final EditText etZcQ;

  @NonNull
  public final EditText etZcS;

  @NonNull
  public final LinearLayout llZcdz;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHintQymc;

  @NonNull
  public final TextView tvHintShhm;

  @NonNull
  public final TextView tvHintShr;

  @NonNull
  public final TextView tvHintZcdz;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private. The parameter order must match the call in bind, which passes the views in the same
   * order it looks them up.
   */
  private ActivityStoreAddOneBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetQymc, @NonNull ClearEditText cetShdh,
      @NonNull ClearEditText cetShr, @NonNull ClearEditText cetZcXq,
      @NonNull ConstraintLayout constraintLayout3, @NonNull EditText etZcC,
      @NonNull EditText etZcQ, @NonNull EditText etZcS, @NonNull LinearLayout llZcdz,
      @NonNull RecyclerView rv, @NonNull TextView tvHintQymc, @NonNull TextView tvHintShhm,
      @NonNull TextView tvHintShr, @NonNull TextView tvHintZcdz, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cetQymc = cetQymc;
    this.cetShdh = cetShdh;
    this.cetShr = cetShr;
    this.cetZcXq = cetZcXq;
    this.constraintLayout3 = constraintLayout3;
    this.etZcC = etZcC;
    this.etZcQ = etZcQ;
    this.etZcS = etZcS;
    this.llZcdz = llZcdz;
    this.rv = rv;
    this.tvHintQymc = tvHintQymc;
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
  public static ActivityStoreAddOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAddOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent only supplies layout params. addView attaches
    // the root afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_add_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAddOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order, and the first null breaks out with id still set. For
    // example, if every view up to et_zc_c is found but et_zc_q is missing, the message names
    // et_zc_q and the later views are never looked up.
    missingId: {
      id = R.id.cet_qymc;
      ClearEditText cetQymc = ViewBindings.findChildViewById(rootView, id);
      if (cetQymc == null) {
        break missingId;
      }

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

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_hint_qymc;
      TextView tvHintQymc = ViewBindings.findChildViewById(rootView, id);
      if (tvHintQymc == null) {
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

      // Reached only after all fifteen lookups succeed. The LinearLayout cast comes last, so a
      // wrong root type shows up as a ClassCastException, not as the missing-view message.
      return new ActivityStoreAddOneBinding((LinearLayout) rootView, cetQymc, cetShdh, cetShr,
          cetZcXq, constraintLayout3, etZcC, etZcQ, etZcS, llZcdz, rv, tvHintQymc, tvHintShhm,
          tvHintShr, tvHintZcdz, tvSubmit);
    }
    // Reached only by a break, so id holds the id of the failed lookup; getResourceName gives it
    // in "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
