/*
 * Gives typed access to the views of the activity_enterprise_info layout, so callers do not repeat
 * view lookups. Both inflate overloads inflate that layout without attaching it, add it to a
 * parent only on request, and pass the root to bind. bind can also be called directly on a tree
 * that is already inflated. It looks up twenty-four child views in a fixed order and throws at the
 * first one it cannot find, so every binding it returns has all fields set. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

/**
 * Holds only final fields, and the private constructor sets them once. Instances can therefore
 * come only from bind, directly or through inflate, and no view can be swapped out later.
 */
public final class ActivityEnterpriseInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. getRoot returns it as a LinearLayout rather
   * than a plain View, so callers can use layout-specific methods without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These four fields are typed as the app's ClearEditText. If the layout element became a
   * different class, the assignment in bind would throw ClassCastException rather than the
   * missing-view error.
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
  public final ImageView iv1;

  /**
   * The field type comes from the layout element, not the prefix. This one is a ConstraintLayout
   * even though the next field, with the same prefix, is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llBuzu;

  @NonNull
  public final LinearLayout llZcdz;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvHintQymc;

  @NonNull
  public final TextView tvHintShhm;

  @NonNull
  public final TextView tvHintShr;

  @NonNull
  public final TextView tvHintZcdz;

  @NonNull
  public final TextView tvQylx;

  @NonNull
  public final TextView tvQyxx;

  @NonNull
  public final TextView tvQyzz;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The four view fields are plain View references, so callers get only the base View API unless
   * they cast them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Takes every view as an argument already checked for null. bind is the only caller, which is
   * why the constructor can simply assign them.
   */
  private ActivityEnterpriseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText cetQymc, @NonNull ClearEditText cetShdh, @NonNull ClearEditText cetShr,
      @NonNull ClearEditText cetZcXq, @NonNull EditText etZcC, @NonNull EditText etZcQ,
      @NonNull EditText etZcS, @NonNull ImageView iv1, @NonNull ConstraintLayout llBuzu,
      @NonNull LinearLayout llZcdz, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvHintQymc, @NonNull TextView tvHintShhm, @NonNull TextView tvHintShr,
      @NonNull TextView tvHintZcdz, @NonNull TextView tvQylx, @NonNull TextView tvQyxx,
      @NonNull TextView tvQyzz, @NonNull TextView tvSubmit, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.cetQymc = cetQymc;
    this.cetShdh = cetShdh;
    this.cetShr = cetShr;
    this.cetZcXq = cetZcXq;
    this.etZcC = etZcC;
    this.etZcQ = etZcQ;
    this.etZcS = etZcS;
    this.iv1 = iv1;
    this.llBuzu = llBuzu;
    this.llZcdz = llZcdz;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvHintQymc = tvHintQymc;
    this.tvHintShhm = tvHintShhm;
    this.tvHintShr = tvHintShr;
    this.tvHintZcdz = tvHintZcdz;
    this.tvQylx = tvQylx;
    this.tvQyxx = tvQyxx;
    this.tvQyzz = tvQyzz;
    this.tvSubmit = tvSubmit;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching, so the caller is responsible for placing the
   * returned root in a hierarchy.
   */
  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater would return the
    // parent instead of the inflated view. The parent still supplies layout parameters, and
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_enterprise_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids, not only one from inflate. Lookups search the root's
   * descendants, and the root itself is cast only at the end.
   */
  @NonNull
  public static ActivityEnterpriseInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // When a lookup fails, the code breaks out of this labeled block, skipping the return, with id
    // still holding the id that failed. The only other way out is the successful return at the
    // bottom of the block.
    missingId: {
      // The lookup order decides which id the error reports. If both cet_shr and tv_submit were
      // absent, only cet_shr would be named, because the block stops at the first failure.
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

      id = R.id.ll_zcdz;
      LinearLayout llZcdz = ViewBindings.findChildViewById(rootView, id);
      if (llZcdz == null) {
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

      id = R.id.tv_qylx;
      TextView tvQylx = ViewBindings.findChildViewById(rootView, id);
      if (tvQylx == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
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

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityEnterpriseInfoBinding((LinearLayout) rootView, cetQymc, cetShdh, cetShr,
          cetZcXq, etZcC, etZcQ, etZcS, iv1, llBuzu, llZcdz, tv2, tv3, tvHintQymc, tvHintShhm,
          tvHintShr, tvHintZcdz, tvQylx, tvQyxx, tvQyzz, tvSubmit, view1, view2, view3, view4);
    }
    // getResourceName returns the qualified package:type/entry form, so the message names the
    // missing id as it is declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
