/*
 * Inflates or wraps the fragment_my layout and exposes forty of its descendant views as final
 * fields: two ConstraintLayouts, two ImageViews, a nested LinearLayout, a RecyclerView, a Fresco
 * SimpleDraweeView and thirty-three TextViews. Both inflate overloads build the tree and call
 * bind. bind resolves the forty ids one by one in a fixed order and passes them, with the root, to
 * the private constructor. If any id is absent, no binding is created and a NullPointerException
 * names the first missing id, so the layout file and this lookup list must stay in step.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed references to the views with ids in fragment_my.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives to that type only
   * after all forty lookups succeed. A root of another type surfaces as ClassCastException rather
   * than as the missing-id message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root like every other public field here, so it is a descendant of the
   * root and never the root itself.
   */
  @NonNull
  public final ConstraintLayout clHyjf;

  @NonNull
  public final ConstraintLayout clYhq;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivXx;

  @NonNull
  public final LinearLayout llAddedService;

  @NonNull
  public final RecyclerView rvAddedService;

  /**
   * A Fresco SimpleDraweeView, so Fresco has to be initialised before this layout is inflated or
   * the inflation fails.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvAddedService;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthTip;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDfk;

  @NonNull
  public final TextView tvDsh;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFpgl;

  @NonNull
  public final TextView tvGgsp;

  /**
   * Each count view, such as tvGgspNum, is a separate TextView from its label neighbour and is
   * found by its own id, so text set on one never reaches the other.
   */
  @NonNull
  public final TextView tvGgspNum;

  @NonNull
  public final TextView tvGzsp;

  @NonNull
  public final TextView tvGzspNum;

  /**
   * The four hint views are looked up independently of tvDfk, tvDsh, tvTkh and tvYwc. Removing a
   * hint view from the layout breaks bind even if its partner remains.
   */
  @NonNull
  public final TextView tvHintDfk;

  @NonNull
  public final TextView tvHintDsh;

  @NonNull
  public final TextView tvHintTkh;

  @NonNull
  public final TextView tvHintYwc;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvKxsqjl;

  @NonNull
  public final TextView tvLljl;

  @NonNull
  public final TextView tvLljlNum;

  @NonNull
  public final TextView tvLqzx;

  @NonNull
  public final TextView tvMyPoster;

  @NonNull
  public final TextView tvQyrz;

  @NonNull
  public final TextView tvScsp;

  @NonNull
  public final TextView tvScspNum;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTkh;

  @NonNull
  public final TextView tvWdfl;

  @NonNull
  public final TextView tvWdqb;

  @NonNull
  public final TextView tvYwc;

  @NonNull
  public final TextView tvZzck;

  /**
   * Private, so instances come only from bind, which checks that every argument is non-null. The
   * parameter order must match the argument list at the return in bind: many parameters share the
   * TextView type, so a swap would still compile.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHyjf,
      @NonNull ConstraintLayout clYhq, @NonNull ImageView ivSet, @NonNull ImageView ivXx,
      @NonNull LinearLayout llAddedService, @NonNull RecyclerView rvAddedService,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvAddedService, @NonNull TextView tvAll,
      @NonNull TextView tvAuth, @NonNull TextView tvAuthTip, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDfk, @NonNull TextView tvDsh, @NonNull TextView tvExchange,
      @NonNull TextView tvFpgl, @NonNull TextView tvGgsp, @NonNull TextView tvGgspNum,
      @NonNull TextView tvGzsp, @NonNull TextView tvGzspNum, @NonNull TextView tvHintDfk,
      @NonNull TextView tvHintDsh, @NonNull TextView tvHintTkh, @NonNull TextView tvHintYwc,
      @NonNull TextView tvInvite, @NonNull TextView tvJifen, @NonNull TextView tvKxsqjl,
      @NonNull TextView tvLljl, @NonNull TextView tvLljlNum, @NonNull TextView tvLqzx,
      @NonNull TextView tvMyPoster, @NonNull TextView tvQyrz, @NonNull TextView tvScsp,
      @NonNull TextView tvScspNum, @NonNull TextView tvService, @NonNull TextView tvTkh,
      @NonNull TextView tvWdfl, @NonNull TextView tvWdqb, @NonNull TextView tvYwc,
      @NonNull TextView tvZzck) {
    this.rootView = rootView;
    this.clHyjf = clHyjf;
    this.clYhq = clYhq;
    this.ivSet = ivSet;
    this.ivXx = ivXx;
    this.llAddedService = llAddedService;
    this.rvAddedService = rvAddedService;
    this.sdv = sdv;
    this.tvAddedService = tvAddedService;
    this.tvAll = tvAll;
    this.tvAuth = tvAuth;
    this.tvAuthTip = tvAuthTip;
    this.tvCompanyName = tvCompanyName;
    this.tvDfk = tvDfk;
    this.tvDsh = tvDsh;
    this.tvExchange = tvExchange;
    this.tvFpgl = tvFpgl;
    this.tvGgsp = tvGgsp;
    this.tvGgspNum = tvGgspNum;
    this.tvGzsp = tvGzsp;
    this.tvGzspNum = tvGzspNum;
    this.tvHintDfk = tvHintDfk;
    this.tvHintDsh = tvHintDsh;
    this.tvHintTkh = tvHintTkh;
    this.tvHintYwc = tvHintYwc;
    this.tvInvite = tvInvite;
    this.tvJifen = tvJifen;
    this.tvKxsqjl = tvKxsqjl;
    this.tvLljl = tvLljl;
    this.tvLljlNum = tvLljlNum;
    this.tvLqzx = tvLqzx;
    this.tvMyPoster = tvMyPoster;
    this.tvQyrz = tvQyrz;
    this.tvScsp = tvScsp;
    this.tvScspNum = tvScspNum;
    this.tvService = tvService;
    this.tvTkh = tvTkh;
    this.tvWdfl = tvWdfl;
    this.tvWdqb = tvWdqb;
    this.tvYwc = tvYwc;
    this.tvZzck = tvZzck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the cast layout root, not a parent. After inflate with attachToParent true, the
    // parent holds this view as its last added child.
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent-derived layout params and stays detached, leaving the caller to
    // decide where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here even when attachToParent is true. Inflating with true
    // would return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent. The
      // view is added at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, when it names the id
    // that failed.
    int id;
    // The labeled block gives every lookup a single exit: a break jumps past the return straight
    // to the throw. Because the forty ids are checked in sequence and the search stops at the
    // first failure, if cl_hyjf and iv_set are both absent, only cl_hyjf is reported.
    missingId: {
      id = R.id.cl_hyjf;
      // findChildViewById searches below the root rather than the root itself and returns null
      // when no descendant has the id. Its generic return type is taken from the local variable,
      // so a view of the wrong class fails with ClassCastException at this assignment.
      ConstraintLayout clHyjf = ViewBindings.findChildViewById(rootView, id);
      if (clHyjf == null) {
        break missingId;
      }

      id = R.id.cl_yhq;
      ConstraintLayout clYhq = ViewBindings.findChildViewById(rootView, id);
      if (clYhq == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_xx;
      ImageView ivXx = ViewBindings.findChildViewById(rootView, id);
      if (ivXx == null) {
        break missingId;
      }

      id = R.id.ll_added_service;
      LinearLayout llAddedService = ViewBindings.findChildViewById(rootView, id);
      if (llAddedService == null) {
        break missingId;
      }

      id = R.id.rv_added_service;
      RecyclerView rvAddedService = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedService == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_added_service;
      TextView tvAddedService = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedService == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_tip;
      TextView tvAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_dfk;
      TextView tvDfk = ViewBindings.findChildViewById(rootView, id);
      if (tvDfk == null) {
        break missingId;
      }

      id = R.id.tv_dsh;
      TextView tvDsh = ViewBindings.findChildViewById(rootView, id);
      if (tvDsh == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fpgl;
      TextView tvFpgl = ViewBindings.findChildViewById(rootView, id);
      if (tvFpgl == null) {
        break missingId;
      }

      id = R.id.tv_ggsp;
      TextView tvGgsp = ViewBindings.findChildViewById(rootView, id);
      if (tvGgsp == null) {
        break missingId;
      }

      id = R.id.tv_ggsp_num;
      TextView tvGgspNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGgspNum == null) {
        break missingId;
      }

      id = R.id.tv_gzsp;
      TextView tvGzsp = ViewBindings.findChildViewById(rootView, id);
      if (tvGzsp == null) {
        break missingId;
      }

      id = R.id.tv_gzsp_num;
      TextView tvGzspNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGzspNum == null) {
        break missingId;
      }

      id = R.id.tv_hint_dfk;
      TextView tvHintDfk = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDfk == null) {
        break missingId;
      }

      id = R.id.tv_hint_dsh;
      TextView tvHintDsh = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDsh == null) {
        break missingId;
      }

      id = R.id.tv_hint_tkh;
      TextView tvHintTkh = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTkh == null) {
        break missingId;
      }

      id = R.id.tv_hint_ywc;
      TextView tvHintYwc = ViewBindings.findChildViewById(rootView, id);
      if (tvHintYwc == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_kxsqjl;
      TextView tvKxsqjl = ViewBindings.findChildViewById(rootView, id);
      if (tvKxsqjl == null) {
        break missingId;
      }

      id = R.id.tv_lljl;
      TextView tvLljl = ViewBindings.findChildViewById(rootView, id);
      if (tvLljl == null) {
        break missingId;
      }

      id = R.id.tv_lljl_num;
      TextView tvLljlNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLljlNum == null) {
        break missingId;
      }

      id = R.id.tv_lqzx;
      TextView tvLqzx = ViewBindings.findChildViewById(rootView, id);
      if (tvLqzx == null) {
        break missingId;
      }

      id = R.id.tv_my_poster;
      TextView tvMyPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoster == null) {
        break missingId;
      }

      id = R.id.tv_qyrz;
      TextView tvQyrz = ViewBindings.findChildViewById(rootView, id);
      if (tvQyrz == null) {
        break missingId;
      }

      id = R.id.tv_scsp;
      TextView tvScsp = ViewBindings.findChildViewById(rootView, id);
      if (tvScsp == null) {
        break missingId;
      }

      id = R.id.tv_scsp_num;
      TextView tvScspNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScspNum == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tkh;
      TextView tvTkh = ViewBindings.findChildViewById(rootView, id);
      if (tvTkh == null) {
        break missingId;
      }

      id = R.id.tv_wdfl;
      TextView tvWdfl = ViewBindings.findChildViewById(rootView, id);
      if (tvWdfl == null) {
        break missingId;
      }

      id = R.id.tv_wdqb;
      TextView tvWdqb = ViewBindings.findChildViewById(rootView, id);
      if (tvWdqb == null) {
        break missingId;
      }

      id = R.id.tv_ywc;
      TextView tvYwc = ViewBindings.findChildViewById(rootView, id);
      if (tvYwc == null) {
        break missingId;
      }

      id = R.id.tv_zzck;
      TextView tvZzck = ViewBindings.findChildViewById(rootView, id);
      if (tvZzck == null) {
        break missingId;
      }

      // Reached only when all forty lookups returned non-null views, so every field of the new
      // binding is set. The cast of rootView happens only here.
      return new FragmentMyBinding((LinearLayout) rootView, clHyjf, clYhq, ivSet, ivXx,
          llAddedService, rvAddedService, sdv, tvAddedService, tvAll, tvAuth, tvAuthTip,
          tvCompanyName, tvDfk, tvDsh, tvExchange, tvFpgl, tvGgsp, tvGgspNum, tvGzsp, tvGzspNum,
          tvHintDfk, tvHintDsh, tvHintTkh, tvHintYwc, tvInvite, tvJifen, tvKxsqjl, tvLljl,
          tvLljlNum, tvLqzx, tvMyPoster, tvQyrz, tvScsp, tvScspNum, tvService, tvTkh, tvWdfl,
          tvWdqb, tvYwc, tvZzck);
    }
    // getResourceName resolves the int id left by the failed lookup to its full resource name for
    // the message. If tv_zzck is the only view missing, for example, the name ends in id/tv_zzck.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers of inflate and bind
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
