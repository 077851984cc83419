/*
 * Binds the activity_fill_certification layout: it inflates a view tree, or takes one already
 * inflated, finds each required descendant by resource id and holds them as public final fields,
 * so callers reach widgets without repeated lookups. Both inflate overloads lead into bind, which
 * is the only path to the private constructor, so every instance has all fields non-null. Lookups
 * run in a fixed order inside a labeled block. The first id that resolves to no view breaks out,
 * and the method throws with that id's resource name. The view under the include id is wrapped
 * again by CommonTitleBinding.bind, giving a nested binding for that sub-layout.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

/**
 * Instances do not change after bind returns, because no field is reassigned. A binding stays tied
 * to the one view tree it was built from and must be rebuilt if that tree is inflated again.
 */
public final class ActivityFillCertificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ClearEditText etAddress;

  @NonNull
  public final ClearEditText etCompany;

  @NonNull
  public final ClearEditText etLxhm;

  @NonNull
  public final ClearEditText etLxr;

  /**
   * Holds a nested binding, not a View: bind passes the view found under the include id to
   * CommonTitleBinding.bind, and that sub-layout's children are reached through this field.
   */
  @NonNull
  public final CommonTitleBinding include;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivAreaChoose;

  @NonNull
  public final ImageView ivEnterpriseChoose;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelArea;

  @NonNull
  public final TextView labelCompany;

  @NonNull
  public final TextView labelEnterprises;

  @NonNull
  public final TextView labelLxhm;

  @NonNull
  public final TextView labelLxr;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout llBuzu;

  @NonNull
  public final AppCompatTextView tip;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvEnterprises;

  @NonNull
  public final TextView tvFpxx;

  @NonNull
  public final TextView tvQyxx;

  @NonNull
  public final TextView tvQyzz;

  @NonNull
  public final TextView tvShdz;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind after every argument has been null-checked. Many
   * parameters share a type (for example a dozen TextView), so a swapped argument in bind's return
   * statement would still compile; keep the two lists aligned.
   */
  private ActivityFillCertificationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ClearEditText etAddress,
      @NonNull ClearEditText etCompany, @NonNull ClearEditText etLxhm, @NonNull ClearEditText etLxr,
      @NonNull CommonTitleBinding include, @NonNull ImageView iv1, @NonNull ImageView ivAreaChoose,
      @NonNull ImageView ivEnterpriseChoose, @NonNull TextView labelAddress,
      @NonNull TextView labelArea, @NonNull TextView labelCompany, @NonNull TextView labelEnterprises,
      @NonNull TextView labelLxhm, @NonNull TextView labelLxr, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull ConstraintLayout llBuzu, @NonNull AppCompatTextView tip, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull AppCompatTextView tvArea,
      @NonNull AppCompatTextView tvEnterprises, @NonNull TextView tvFpxx, @NonNull TextView tvQyxx,
      @NonNull TextView tvQyzz, @NonNull TextView tvShdz, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constraintLayout3 = constraintLayout3;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etLxhm = etLxhm;
    this.etLxr = etLxr;
    this.include = include;
    this.iv1 = iv1;
    this.ivAreaChoose = ivAreaChoose;
    this.ivEnterpriseChoose = ivEnterpriseChoose;
    this.labelAddress = labelAddress;
    this.labelArea = labelArea;
    this.labelCompany = labelCompany;
    this.labelEnterprises = labelEnterprises;
    this.labelLxhm = labelLxhm;
    this.labelLxr = labelLxr;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llBuzu = llBuzu;
    this.tip = tip;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvArea = tvArea;
    this.tvEnterprises = tvEnterprises;
    this.tvFpxx = tvFpxx;
    this.tvQyxx = tvQyxx;
    this.tvQyzz = tvQyzz;
    this.tvShdz = tvShdz;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and carries no
   * layout params derived from a container.
   */
  @NonNull
  public static ActivityFillCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and optionally attaches. When attachToParent is true, parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityFillCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching layout params for the root. Attaching happens separately below, so the method gets
    // the layout's own root back rather than the parent.
    View root = inflater.inflate(R.layout.activity_fill_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation does not by itself prove the ids exist; bind checks each required id and throws if
    // one is absent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. It fails with NullPointerException when a
   * required id is missing, and with ClassCastException when rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityFillCertificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed, which the error message below reports.
    int id;
    // Each lookup assigns id first, then breaks out on null. Reaching the return means all lookups
    // succeeded, so the statements after the block run only on failure. Example: if et_lxhm is
    // absent, the first four lookups pass, id is R.id.et_lxhm when the fifth breaks, and the
    // message names that resource.
    missingId: {
      id = R.id.btn_next;
      // ViewBindings.findChildViewById searches rootView's descendants, not rootView itself. Its
      // generic result is cast to the local's type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.et_address;
      ClearEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company;
      ClearEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.et_lxhm;
      ClearEditText etLxhm = ViewBindings.findChildViewById(rootView, id);
      if (etLxhm == null) {
        break missingId;
      }

      id = R.id.et_lxr;
      ClearEditText etLxr = ViewBindings.findChildViewById(rootView, id);
      if (etLxr == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from CommonTitleBinding.bind surfaces
      // before any later id in this layout is checked.
      CommonTitleBinding binding_include = CommonTitleBinding.bind(include);

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_area_choose;
      ImageView ivAreaChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaChoose == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_choose;
      ImageView ivEnterpriseChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseChoose == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_area;
      TextView labelArea = ViewBindings.findChildViewById(rootView, id);
      if (labelArea == null) {
        break missingId;
      }

      id = R.id.label_company;
      TextView labelCompany = ViewBindings.findChildViewById(rootView, id);
      if (labelCompany == null) {
        break missingId;
      }

      id = R.id.label_enterprises;
      TextView labelEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterprises == null) {
        break missingId;
      }

      id = R.id.label_lxhm;
      TextView labelLxhm = ViewBindings.findChildViewById(rootView, id);
      if (labelLxhm == null) {
        break missingId;
      }

      id = R.id.label_lxr;
      TextView labelLxr = ViewBindings.findChildViewById(rootView, id);
      if (labelLxr == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_buzu;
      ConstraintLayout llBuzu = ViewBindings.findChildViewById(rootView, id);
      if (llBuzu == null) {
        break missingId;
      }

      id = R.id.tip;
      AppCompatTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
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

      id = R.id.tv_area;
      AppCompatTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_enterprises;
      AppCompatTextView tvEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterprises == null) {
        break missingId;
      }

      id = R.id.tv_fpxx;
      TextView tvFpxx = ViewBindings.findChildViewById(rootView, id);
      if (tvFpxx == null) {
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

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast happens here, so a root that
      // is not a ConstraintLayout fails at this point even though all children were found.
      return new ActivityFillCertificationBinding((ConstraintLayout) rootView, btnNext,
          constraintLayout3, etAddress, etCompany, etLxhm, etLxr, binding_include, iv1,
          ivAreaChoose, ivEnterpriseChoose, labelAddress, labelArea, labelCompany, labelEnterprises,
          labelLxhm, labelLxr, line1, line2, line3, line4, line5, llBuzu, tip, tv2, tv3, tv4,
          tvArea, tvEnterprises, tvFpxx, tvQyxx, tvQyzz, tvShdz, view1, view2, view3, view4, view5,
          view6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // runs only after a failed lookup, so a successful bind never calls it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
