/*
 * Holds typed references to the views of the dialog_notice layout, so callers read fields instead
 * of repeating id lookups. Either inflate overload creates the root view and hands it to bind.
 * bind can also wrap a root that was inflated elsewhere. bind checks 41 child ids in a fixed order
 * and builds the binding only when every one resolves; otherwise it throws, naming the first
 * absent id. Instances are immutable after construction and share no state with each other.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogNoticeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object bind received, cast to
   * LinearLayout, so a root of another class makes bind fail with ClassCastException after all
   * child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, so a binding always points at the views of the tree it was built
   * from; inflating again needs a new binding.
   */
  @NonNull
  public final ConstraintLayout clQyzl;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final ImageView ivMore;

  /**
   * Bound as a plain View, so only View methods are available without a cast by the caller.
   */
  @NonNull
  public final View lineGs;

  @NonNull
  public final LinearLayout llGg;

  @NonNull
  public final LinearLayout llKhsm;

  @NonNull
  public final LinearLayout llKhzlHint;

  @NonNull
  public final LinearLayout llPssm;

  @NonNull
  public final LinearLayout llYjdz;

  @NonNull
  public final LinearLayout llZzPs;

  /**
   * Bound from R.id.nestedScrollView, whose id is spelled in camel case, unlike the other ids
   * here.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvFp;

  @NonNull
  public final TextView tvFpHint;

  @NonNull
  public final TextView tvGonggao;

  @NonNull
  public final TextView tvGonggaoHint;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvKh;

  @NonNull
  public final TextView tvKhHint;

  @NonNull
  public final TextView tvKhsm;

  @NonNull
  public final TextView tvKhsmHint;

  @NonNull
  public final TextView tvKhzl;

  @NonNull
  public final TextView tvKhzlName;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvPsHint;

  @NonNull
  public final TextView tvPssm;

  @NonNull
  public final TextView tvPssmHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYjdz;

  /**
   * Holds the view with id view_1, while view11 holds the one with id view1; the field names do
   * not follow the ids one to one, and the same holds for view2 (view_2) and view21 (view2).
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View view21;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share the type
   * TextView or View, so swapping two arguments here or in the call inside bind still compiles but
   * wires fields to the wrong views; keep both orders identical.
   */
  private DialogNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clQyzl, @NonNull ImageView ivGb, @NonNull ImageView ivMore,
      @NonNull View lineGs, @NonNull LinearLayout llGg, @NonNull LinearLayout llKhsm,
      @NonNull LinearLayout llKhzlHint, @NonNull LinearLayout llPssm,
      @NonNull LinearLayout llYjdz, @NonNull LinearLayout llZzPs,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvFp, @NonNull TextView tvFpHint, @NonNull TextView tvGonggao,
      @NonNull TextView tvGonggaoHint, @NonNull TextView tvIntro, @NonNull TextView tvKh,
      @NonNull TextView tvKhHint, @NonNull TextView tvKhsm, @NonNull TextView tvKhsmHint,
      @NonNull TextView tvKhzl, @NonNull TextView tvKhzlName, @NonNull TextView tvPs,
      @NonNull TextView tvPsHint, @NonNull TextView tvPssm, @NonNull TextView tvPssmHint,
      @NonNull TextView tvSave, @NonNull TextView tvShopname, @NonNull TextView tvTitle,
      @NonNull TextView tvYjdz, @NonNull View view1, @NonNull View view11, @NonNull View view2,
      @NonNull View view21, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8) {
    // Plain assignments only; no view is searched or altered here.
    this.rootView = rootView;
    this.clQyzl = clQyzl;
    this.ivGb = ivGb;
    this.ivMore = ivMore;
    this.lineGs = lineGs;
    this.llGg = llGg;
    this.llKhsm = llKhsm;
    this.llKhzlHint = llKhzlHint;
    this.llPssm = llPssm;
    this.llYjdz = llYjdz;
    this.llZzPs = llZzPs;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.tvFp = tvFp;
    this.tvFpHint = tvFpHint;
    this.tvGonggao = tvGonggao;
    this.tvGonggaoHint = tvGonggaoHint;
    this.tvIntro = tvIntro;
    this.tvKh = tvKh;
    this.tvKhHint = tvKhHint;
    this.tvKhsm = tvKhsm;
    this.tvKhsmHint = tvKhsmHint;
    this.tvKhzl = tvKhzl;
    this.tvKhzlName = tvKhzlName;
    this.tvPs = tvPs;
    this.tvPsHint = tvPsHint;
    this.tvPssm = tvPssm;
    this.tvPssmHint = tvPssmHint;
    this.tvSave = tvSave;
    this.tvShopname = tvShopname;
    this.tvTitle = tvTitle;
    this.tvYjdz = tvYjdz;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.view21 = view21;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With no parent, the inflater has no
   * container to create layout params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the parent still supplies layout params
    // while the add is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Does a separate id search for each of the 41 fields, in the order below; that order decides
   * which id is reported when several are absent.
   */
  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the final message name the failing view;
      // setting it after the find would report the previous id instead.
      id = R.id.cl_qyzl;
      // The result type is taken from this local, so a view with this id but of another class
      // fails here with ClassCastException rather than coming back as null.
      ConstraintLayout clQyzl = ViewBindings.findChildViewById(rootView, id);
      // The break leaves the labeled block with id still equal to R.id.cl_qyzl and skips the
      // return, so control falls through to the throw.
      if (clQyzl == null) {
        break missingId;
      }

      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line_gs;
      View lineGs = ViewBindings.findChildViewById(rootView, id);
      if (lineGs == null) {
        break missingId;
      }

      id = R.id.ll_gg;
      LinearLayout llGg = ViewBindings.findChildViewById(rootView, id);
      if (llGg == null) {
        break missingId;
      }

      id = R.id.ll_khsm;
      LinearLayout llKhsm = ViewBindings.findChildViewById(rootView, id);
      if (llKhsm == null) {
        break missingId;
      }

      id = R.id.ll_khzl_hint;
      LinearLayout llKhzlHint = ViewBindings.findChildViewById(rootView, id);
      if (llKhzlHint == null) {
        break missingId;
      }

      id = R.id.ll_pssm;
      LinearLayout llPssm = ViewBindings.findChildViewById(rootView, id);
      if (llPssm == null) {
        break missingId;
      }

      id = R.id.ll_yjdz;
      LinearLayout llYjdz = ViewBindings.findChildViewById(rootView, id);
      if (llYjdz == null) {
        break missingId;
      }

      id = R.id.ll_zz_ps;
      LinearLayout llZzPs = ViewBindings.findChildViewById(rootView, id);
      if (llZzPs == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The id recyclerview is also looked up by the other dialog bindings, but each search runs
      // under its own rootView, so they do not clash.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_fp;
      TextView tvFp = ViewBindings.findChildViewById(rootView, id);
      if (tvFp == null) {
        break missingId;
      }

      id = R.id.tv_fp_hint;
      TextView tvFpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFpHint == null) {
        break missingId;
      }

      id = R.id.tv_gonggao;
      TextView tvGonggao = ViewBindings.findChildViewById(rootView, id);
      if (tvGonggao == null) {
        break missingId;
      }

      id = R.id.tv_gonggao_hint;
      TextView tvGonggaoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGonggaoHint == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_kh;
      TextView tvKh = ViewBindings.findChildViewById(rootView, id);
      if (tvKh == null) {
        break missingId;
      }

      id = R.id.tv_kh_hint;
      TextView tvKhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKhHint == null) {
        break missingId;
      }

      id = R.id.tv_khsm;
      TextView tvKhsm = ViewBindings.findChildViewById(rootView, id);
      if (tvKhsm == null) {
        break missingId;
      }

      id = R.id.tv_khsm_hint;
      TextView tvKhsmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKhsmHint == null) {
        break missingId;
      }

      id = R.id.tv_khzl;
      TextView tvKhzl = ViewBindings.findChildViewById(rootView, id);
      if (tvKhzl == null) {
        break missingId;
      }

      id = R.id.tv_khzl_name;
      TextView tvKhzlName = ViewBindings.findChildViewById(rootView, id);
      if (tvKhzlName == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_ps_hint;
      TextView tvPsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPsHint == null) {
        break missingId;
      }

      id = R.id.tv_pssm;
      TextView tvPssm = ViewBindings.findChildViewById(rootView, id);
      if (tvPssm == null) {
        break missingId;
      }

      id = R.id.tv_pssm_hint;
      TextView tvPssmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPssmHint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yjdz;
      TextView tvYjdz = ViewBindings.findChildViewById(rootView, id);
      if (tvYjdz == null) {
        break missingId;
      }

      // R.id.view_1 goes to field view1, and the next lookup, R.id.view1, goes to view11; likewise
      // view_2 and view2 feed view2 and view21. Keep these pairings matched when editing either
      // the layout ids or these lookups.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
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

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // This is the last lookup, so if only view_8 is absent, all 40 earlier searches run before
      // the throw.
      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument here is non-null.
      return new DialogNoticeBinding((LinearLayout) rootView, clQyzl, ivGb, ivMore, lineGs, llGg,
          llKhsm, llKhzlHint, llPssm, llYjdz, llZzPs, nestedScrollView, recyclerview, tvFp,
          tvFpHint, tvGonggao, tvGonggaoHint, tvIntro, tvKh, tvKhHint, tvKhsm, tvKhsmHint, tvKhzl,
          tvKhzlName, tvPs, tvPsHint, tvPssm, tvPssmHint, tvSave, tvShopname, tvTitle, tvYjdz,
          view1, view11, view2, view21, view3, view4, view5, view6, view7, view8);
    }
    // Turns the numeric id into its full resource name. For example, a missing tv_save gives
    // "Missing required view with ID: com.draletia.quanyaotong:id/tv_save". Only the first missing
    // id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate overloads declare it; it
    // surfaces at the inflate or bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
