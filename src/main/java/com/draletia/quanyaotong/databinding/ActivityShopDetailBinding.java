/*
 * Wraps the inflated activity_shop_detail layout and exposes each identified child view as a
 * typed, non-null public field. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated tree to bind. Both routes end in bind, which resolves
 * every child by resource ID and then hands them all to the private constructor. Construction is
 * all-or-nothing: if any one child cannot be found, bind throws instead of returning a partly
 * filled object. Once built, the object only holds final references and does no further lookups.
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
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.view.Banner;

/**
 * Implements ViewBinding so that code working with any binding can fetch the top-level view
 * through getRoot. Instances come only from the static factories below, because the constructor is
 * private.
 */
public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is typed as LinearLayout because bind casts the passed root
   * to that class, and it is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom Banner component from the app's own view package, found under R.id.banner. It is the
   * first view bind resolves, so a layout lacking it reports this ID even when others are also
   * missing.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final LinearLayout clBhd;

  @NonNull
  public final ConstraintLayout clJiesuan;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Like every public field here, this reference is final and set once in the constructor. If the
   * view is later replaced in the hierarchy, this field still points at the old instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * EditText found under R.id.et_hd; the binding only holds it, so reading its text or listening
   * for changes is left to the caller.
   */
  @NonNull
  public final EditText etHd;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView iv;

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
   * Two RecyclerViews are bound, this one and rvYhq. Neither gets a layout manager or adapter
   * here, so the caller must attach both before any items can show.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvYhq;

  /**
   * SimpleDraweeView from the Fresco library, which loads images through its own pipeline; the
   * binding only stores the reference.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  /**
   * This TabLayout and the ViewPager field below are bound separately. Any linking between them,
   * such as setupWithViewPager, has to be done by the caller.
   */
  @NonNull
  public final TabLayout tablayout;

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
   * The fields v, view, viewBanner and viewLine are typed only as View. The layout may therefore
   * declare any widget for these IDs without changing this class, but callers get no
   * widget-specific methods on them.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBanner;

  @NonNull
  public final View viewLine;

  /**
   * Last view resolved in bind, so a missing viewPager is reported only after all earlier lookups
   * have succeeded.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null. The parameter order must match the call in bind
   * exactly: many parameters share a type, and a swap would compile silently.
   */
  private ActivityShopDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cl, @NonNull LinearLayout clBhd, @NonNull ConstraintLayout clJiesuan,
      @NonNull ConstraintLayout clTop, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText etHd, @NonNull TextView info, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull ImageView ivBuy, @NonNull ImageView ivGb,
      @NonNull ImageView ivYh, @NonNull LinearLayout llGg, @NonNull LinearLayout llPsf,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llStatus, @NonNull LinearLayout llTixi,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvYhq,
      @NonNull SimpleDraweeView sdv, @NonNull TabLayout tablayout, @NonNull TextView tvClear,
      @NonNull TextView tvDYj, @NonNull TextView tvDzkh, @NonNull TextView tvFpsh,
      @NonNull TextView tvFz, @NonNull TextView tvGg, @NonNull TextView tvGuanzhu,
      @NonNull TextView tvHint, @NonNull TextView tvInfo, @NonNull TextView tvLeft,
      @NonNull TextView tvLx, @NonNull TextView tvMoreYh, @NonNull TextView tvNotice,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvPsf,
      @NonNull TextView tvQjs, @NonNull TextView tvSfsy, @NonNull TextView tvShopname,
      @NonNull TextView tvSp, @NonNull TextView tvStatus, @NonNull TextView tvStatusHint,
      @NonNull TextView tvYh, @NonNull TextView tvYhje, @NonNull TextView tvYje, @NonNull View v,
      @NonNull View view, @NonNull View viewBanner, @NonNull View viewLine,
      @NonNull ViewPager viewPager) {
    // Plain field assignments with no checks; the non-null rule rests entirely on bind having
    // rejected any null lookup.
    this.rootView = rootView;
    this.banner = banner;
    this.cl = cl;
    this.clBhd = clBhd;
    this.clJiesuan = clJiesuan;
    this.clTop = clTop;
    this.coordinatorLayout = coordinatorLayout;
    this.etHd = etHd;
    this.info = info;
    this.iv = iv;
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
    this.rvYhq = rvYhq;
    this.sdv = sdv;
    this.tablayout = tablayout;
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
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root stored at construction, never a new or re-inflated view.
    return rootView;
  }

  /**
   * Inflates without a parent and attaches nothing. With a null parent, the root's layout_
   * attributes from XML are not turned into layout params for any container.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater returns the layout's own
    // root rather than the parent. When a parent is given, layout params are still generated for
    // it. The actual attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    // Adding only after inflation keeps root pointing at the layout's own top view, which bind
    // needs in order to cast it to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after the optional attach, so if bind fails, the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout that holds all the listed IDs. A root of
   * another class fails the cast on the final return with a ClassCastException, but only after all
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its ID.
    int id;
    // The labeled block lets each failed lookup jump straight past the return to the error path
    // with break. Meanwhile id keeps the value of the lookup that failed.
    missingId: {
      // Writing id before each lookup is what lets the error path report the exact failing
      // resource. For example, if banner, cl and cl_bhd are found but cl_jiesuan is not, id still
      // holds R.id.cl_jiesuan when control leaves the block.
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the children of rootView rather than matching
      // rootView itself. Its generic return type lets the result be assigned to Banner without an
      // explicit cast.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_bhd;
      LinearLayout clBhd = ViewBindings.findChildViewById(rootView, id);
      if (clBhd == null) {
        break missingId;
      }

      id = R.id.cl_jiesuan;
      ConstraintLayout clJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (clJiesuan == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The local variable type must match the widget class declared in the layout. A mismatch
      // shows up as a ClassCastException at this assignment, not as a missing-view error.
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

      // The lookups are independent of each other, so their order affects only which ID is
      // reported when several are missing.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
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

      // Plain View lookups like this one accept any widget class for the ID, so they can fail only
      // when the view is absent, never because of its type.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast of rootView to LinearLayout
      // happens here.
      return new ActivityShopDetailBinding((LinearLayout) rootView, banner, cl, clBhd, clJiesuan,
          clTop, coordinatorLayout, etHd, info, iv, ivBack, ivBuy, ivGb, ivYh, llGg, llPsf,
          llSearch, llStatus, llTixi, recyclerview, rvYhq, sdv, tablayout, tvClear, tvDYj, tvDzkh,
          tvFpsh, tvFz, tvGg, tvGuanzhu, tvHint, tvInfo, tvLeft, tvLx, tvMoreYh, tvNotice, tvNum,
          tvPrice, tvPsf, tvQjs, tvSfsy, tvShopname, tvSp, tvStatus, tvStatusHint, tvYh, tvYhje,
          tvYje, v, view, viewBanner, viewLine, viewPager);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.draletia.quanyaotong:id/tv_price when the price text view is absent. The message
    // therefore points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, thrown from bind and
    // so from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
