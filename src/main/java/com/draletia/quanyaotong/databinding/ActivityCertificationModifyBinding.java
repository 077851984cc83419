/*
 * Holds typed references to the views of the activity_certification_modify layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each required child by id and, only when all sixteen are found,
 * hands them to the private constructor. Callers that already own an inflated view can call bind
 * directly. Because construction goes only through bind, every field of a returned instance is
 * non-null.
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

public final class ActivityCertificationModifyBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so a layout whose root is any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type must match the widget the layout declares under the matching id,
   * because the value returned by findChildViewById is cast to that type on assignment in bind.
   */
  @NonNull
  public final ClearEditText cetQymc;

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

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final TextView tvHint;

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
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityCertificationModifyBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetQymc, @NonNull ClearEditText cetShdh, @NonNull ClearEditText cetShr,
      @NonNull ClearEditText cetZcXq, @NonNull EditText etZcC, @NonNull EditText etZcQ,
      @NonNull EditText etZcS, @NonNull LinearLayout llZcdz, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewType, @NonNull TextView tvHint,
      @NonNull TextView tvHintQymc, @NonNull TextView tvHintShhm, @NonNull TextView tvHintShr,
      @NonNull TextView tvHintZcdz, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cetQymc = cetQymc;
    this.cetShdh = cetShdh;
    this.cetShr = cetShr;
    this.cetZcXq = cetZcXq;
    this.etZcC = etZcC;
    this.etZcQ = etZcQ;
    this.etZcS = etZcS;
    this.llZcdz = llZcdz;
    this.recyclerview = recyclerview;
    this.recyclerviewType = recyclerviewType;
    this.tvHint = tvHint;
    this.tvHintQymc = tvHintQymc;
    this.tvHintShhm = tvHintShhm;
    this.tvHintShr = tvHintShr;
    this.tvHintZcdz = tvHintZcdz;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same root view that was handed to bind; no new lookup is made.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent to build layout parameters. Attaching
    // is done separately below, because inflate would otherwise return the parent instead of the
    // layout's own root, and bind's cast and lookups would then run on the wrong view.
    View root = inflater.inflate(R.layout.activity_certification_modify, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationModifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block gives every lookup one shared exit: a break jumps past the return straight
    // to the error path, with id still holding the lookup that failed. Java keeps labels and local
    // variables in separate namespaces, so the label and the String below can share a name.
    missingId: {
      id = R.id.cet_qymc;
      // findChildViewById searches the children of rootView rather than rootView itself.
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

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // Argument order must match the constructor's parameter order. Views of the same type, such
      // as the three EditText or five TextView fields, would be swapped without any compile error
      // if reordered.
      return new ActivityCertificationModifyBinding((LinearLayout) rootView, cetQymc, cetShdh,
          cetShr, cetZcXq, etZcC, etZcQ, etZcS, llZcdz, recyclerview, recyclerviewType, tvHint,
          tvHintQymc, tvHintShhm, tvHintShr, tvHintZcdz, tvSubmit);
    }
    // Example: if cet_qymc is found but cet_shdh is not, id still equals R.id.cet_shdh.
    // getResourceName then yields a name of the form package:id/cet_shdh, and the message names
    // that view; later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
