/*
 * Binds the layout activity_shop_detail1 to typed fields, so callers reach each child view through
 * a field instead of their own id lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up every required child by id and calls the private constructor only
 * when all of them are found. The constructor stores each view once in a final field, and getRoot
 * returns the root LinearLayout. A missing id stops bind with a NullPointerException, so a binding
 * with some fields left empty is never built.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.view.Banner;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot,
 * which here is narrowed to LinearLayout.
 */
public final class ActivityShopDetail1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given
   * to LinearLayout, so a layout whose root is another type fails with ClassCastException, and
   * that cast runs only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own Banner class, so its methods can be called without a cast; bind
   * finds it under R.id.banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout clBhd;

  @NonNull
  public final ConstraintLayout clG;

  @NonNull
  public final ConstraintLayout clJiesuan;

  @NonNull
  public final ConstraintLayout clNodata;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as the AndroidX CoordinatorLayout, found under R.id.coordinatorLayout, whose id keeps
   * the camel case of the layout rather than the snake case used by most other ids here.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The only EditText in the binding, so it is the one field here typed for text input, found
   * under R.id.et_hd.
   */
  @NonNull
  public final EditText etHd;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final ImageView ivYh;

  @NonNull
  public final LinearLayout llGg;

  @NonNull
  public final LinearLayout llPsf;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTixi;

  /**
   * This and the three fields below are the four RecyclerViews. The binding only finds them and
   * sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final RecyclerView rvYhq;

  /**
   * The only SimpleDraweeView, the Fresco image view, found under R.id.sdv.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  /**
   * The one SmartRefreshLayout, found under R.id.smartRefreshLayout_sub, whose id mixes camel and
   * snake case. The field name drops the underscore.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayoutSub;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDYj;

  @NonNull
  public final TextView tvDzkh;

  @NonNull
  public final TextView tvFpsh;

  @NonNull
  public final TextView tvFz;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvMoreYh;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPsf;

  @NonNull
  public final TextView tvQjs;

  @NonNull
  public final TextView tvSfsy;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYhje;

  @NonNull
  public final TextView tvYje;

  /**
   * This field and the next three are typed only as View. Callers get just the base View methods
   * unless they cast.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewLine;

  private ActivityShopDetail1Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout clBhd, @NonNull ConstraintLayout clG,
      @NonNull ConstraintLayout clJiesuan, @NonNull ConstraintLayout clNodata,
      @NonNull ConstraintLayout clTop, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText etHd, @NonNull TextView info, @NonNull ImageView iv, @NonNull ImageView iv3,
      @NonNull ImageView ivBack, @NonNull ImageView ivBuy, @NonNull ImageView ivGb,
      @NonNull ImageView ivYh, @NonNull LinearLayout llGg, @NonNull LinearLayout llPsf,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llStatus, @NonNull LinearLayout llTixi,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvMain, @NonNull RecyclerView rvSub,
      @NonNull RecyclerView rvYhq, @NonNull SimpleDraweeView sdv,
      @NonNull SmartRefreshLayout smartRefreshLayoutSub, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvClear, @NonNull TextView tvDYj, @NonNull TextView tvDzkh,
      @NonNull TextView tvFpsh, @NonNull TextView tvFz, @NonNull TextView tvGg,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvHint, @NonNull TextView tvInfo,
      @NonNull TextView tvLeft, @NonNull TextView tvLx, @NonNull TextView tvMoreYh,
      @NonNull TextView tvNotice, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPsf, @NonNull TextView tvQjs, @NonNull TextView tvSfsy,
      @NonNull TextView tvShopname, @NonNull TextView tvSp, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusHint, @NonNull TextView tvYh, @NonNull TextView tvYhje,
      @NonNull TextView tvYje, @NonNull View v, @NonNull View view, @NonNull View viewBanner,
      @NonNull View viewLine) {
    // Plain one-to-one stores with no logic. Their order does not matter, since nothing reads a
    // field during construction.
    this.rootView = rootView;
    this.banner = banner;
    this.cl = cl;
    this.clBhd = clBhd;
    this.clG = clG;
    this.clJiesuan = clJiesuan;
    this.clNodata = clNodata;
    this.clTop = clTop;
    this.coordinatorLayout = coordinatorLayout;
    this.etHd = etHd;
    this.info = info;
    this.iv = iv;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivBuy = ivBuy;
    this.ivGb = ivGb;
    this.ivYh = ivYh;
    this.llGg = llGg;
    this.llPsf = llPsf;
    this.llSearch = llSearch;
    this.llStatus = llStatus;
    this.llTixi = llTixi;
    this.recyclerview = recyclerview;
    this.rvMain = rvMain;
    this.rvSub = rvSub;
    this.rvYhq = rvYhq;
    this.sdv = sdv;
    this.smartRefreshLayoutSub = smartRefreshLayoutSub;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClear = tvClear;
    this.tvDYj = tvDYj;
    this.tvDzkh = tvDzkh;
    this.tvFpsh = tvFpsh;
    this.tvFz = tvFz;
    this.tvGg = tvGg;
    this.tvGuanzhu = tvGuanzhu;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvLeft = tvLeft;
    this.tvLx = tvLx;
    this.tvMoreYh = tvMoreYh;
    this.tvNotice = tvNotice;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPsf = tvPsf;
    this.tvQjs = tvQjs;
    this.tvSfsy = tvSfsy;
    this.tvShopname = tvShopname;
    this.tvSp = tvSp;
    this.tvStatus = tvStatus;
    this.tvStatusHint = tvStatusHint;
    this.tvYh = tvYh;
    this.tvYhje = tvYhje;
    this.tvYje = tvYje;
    this.v = v;
    this.view = view;
    this.viewBanner = viewBanner;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the interface's return type to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, not a copy, so views added to it change what the
    // activity shows.
    return rootView;
  }

  /**
   * Convenience form for a root that will become an activity's content, with no parent to attach
   * to.
   */
  @NonNull
  public static ActivityShopDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore inflated without a parent, and any
    // layout parameters it declares are not turned into LayoutParams until someone adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, because addView is then called on it
   * directly; a null parent in that case throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityShopDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller wants it attached. That way
    // inflate returns the layout's own root rather than the parent, which is what bind needs to
    // search from. The parent is still used to build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_shop_detail1, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, so the root sits in the parent before bind runs. A
      // missing child therefore throws with the root already added.
      parent.addView(root);
    }
    // Every path through both inflate overloads ends here, so an inflated layout is never returned
    // without passing the full check in bind.
    return bind(root);
  }

  /**
   * Takes any already-inflated view tree, such as one inflated by a caller or by a framework. It
   * either returns a complete binding or throws. It never returns null.
   */
  @NonNull
  public static ActivityShopDetail1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // A labeled block instead of a chain of nested ifs: each failed check breaks out to the code
    // after the block, skipping the return, and id still holds the id whose lookup just failed.
    missingId: {
      // id is set before each lookup so that, on failure, the message names this view and not the
      // one checked before it.
      id = R.id.banner;
      // The generic return type is inferred from the local variable. A child with this id but of
      // another class therefore throws ClassCastException at the assignment instead of being
      // treated as missing.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The field is named like the ConstraintLayout fields but is a LinearLayout. The type
      // written in this declaration, not the name, decides what the view must be, and a mismatch
      // fails as a ClassCastException.
      id = R.id.cl_bhd;
      LinearLayout clBhd = ViewBindings.findChildViewById(rootView, id);
      if (clBhd == null) {
        break missingId;
      }

      id = R.id.cl_g;
      ConstraintLayout clG = ViewBindings.findChildViewById(rootView, id);
      if (clG == null) {
        break missingId;
      }

      id = R.id.cl_jiesuan;
      ConstraintLayout clJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (clJiesuan == null) {
        break missingId;
      }

      id = R.id.cl_nodata;
      ConstraintLayout clNodata = ViewBindings.findChildViewById(rootView, id);
      if (clNodata == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.et_hd;
      EditText etHd = ViewBindings.findChildViewById(rootView, id);
      if (etHd == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.iv_yh;
      ImageView ivYh = ViewBindings.findChildViewById(rootView, id);
      if (ivYh == null) {
        break missingId;
      }

      id = R.id.ll_gg;
      LinearLayout llGg = ViewBindings.findChildViewById(rootView, id);
      if (llGg == null) {
        break missingId;
      }

      id = R.id.ll_psf;
      LinearLayout llPsf = ViewBindings.findChildViewById(rootView, id);
      if (llPsf == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_tixi;
      LinearLayout llTixi = ViewBindings.findChildViewById(rootView, id);
      if (llTixi == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.rv_yhq;
      RecyclerView rvYhq = ViewBindings.findChildViewById(rootView, id);
      if (rvYhq == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      // The id contains an uppercase run, yet lookup works the same way; only
      // R.id.smartRefreshLayout_sub must match the layout exactly.
      id = R.id.smartRefreshLayout_sub;
      SmartRefreshLayout smartRefreshLayoutSub = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayoutSub == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_d_yj;
      TextView tvDYj = ViewBindings.findChildViewById(rootView, id);
      if (tvDYj == null) {
        break missingId;
      }

      id = R.id.tv_dzkh;
      TextView tvDzkh = ViewBindings.findChildViewById(rootView, id);
      if (tvDzkh == null) {
        break missingId;
      }

      id = R.id.tv_fpsh;
      TextView tvFpsh = ViewBindings.findChildViewById(rootView, id);
      if (tvFpsh == null) {
        break missingId;
      }

      id = R.id.tv_fz;
      TextView tvFz = ViewBindings.findChildViewById(rootView, id);
      if (tvFz == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = ViewBindings.findChildViewById(rootView, id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_more_yh;
      TextView tvMoreYh = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreYh == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_psf;
      TextView tvPsf = ViewBindings.findChildViewById(rootView, id);
      if (tvPsf == null) {
        break missingId;
      }

      id = R.id.tv_qjs;
      TextView tvQjs = ViewBindings.findChildViewById(rootView, id);
      if (tvQjs == null) {
        break missingId;
      }

      id = R.id.tv_sfsy;
      TextView tvSfsy = ViewBindings.findChildViewById(rootView, id);
      if (tvSfsy == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_yh;
      TextView tvYh = ViewBindings.findChildViewById(rootView, id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_yhje;
      TextView tvYhje = ViewBindings.findChildViewById(rootView, id);
      if (tvYhje == null) {
        break missingId;
      }

      id = R.id.tv_yje;
      TextView tvYje = ViewBindings.findChildViewById(rootView, id);
      if (tvYje == null) {
        break missingId;
      }

      // Typed as View, so any view class found under R.id.v passes this check. Here only the
      // presence of the id is enforced, not its class.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // Last of the checks. If this one passes, every local used by the constructor below is known
      // to be non-null.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when the labeled block was not broken out of, so every argument has passed
      // its null check. The cast of rootView is the only place the root's type is tested.
      return new ActivityShopDetail1Binding((LinearLayout) rootView, banner, cl, clBhd, clG,
          clJiesuan, clNodata, clTop, coordinatorLayout, etHd, info, iv, iv3, ivBack, ivBuy, ivGb,
          ivYh, llGg, llPsf, llSearch, llStatus, llTixi, recyclerview, rvMain, rvSub, rvYhq, sdv,
          smartRefreshLayoutSub, tv1, tv2, tvClear, tvDYj, tvDzkh, tvFpsh, tvFz, tvGg, tvGuanzhu,
          tvHint, tvInfo, tvLeft, tvLx, tvMoreYh, tvNotice, tvNum, tvPrice, tvPsf, tvQjs, tvSfsy,
          tvShopname, tvSp, tvStatus, tvStatusHint, tvYh, tvYhje, tvYje, v, view, viewBanner,
          viewLine);
    }
    // Turns the numeric id into its full resource name. For example, if R.id.cl_g were absent, the
    // lookups for banner, cl and cl_bhd would succeed, id would then hold R.id.cl_g, and this
    // would yield a name of the form package:id/cl_g.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view. Callers that catch exceptions must catch this
    // type, and the message carries the name of the first missing id in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
