/*
 * Turns the layout resource R.layout.activity_goods_detail into a view tree, or takes a tree that
 * is already inflated, and gives callers typed references to its children. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id, casts it
 * to the type declared for its field, and passes every result to the private constructor, which
 * stores them in public final fields. If any child is missing, bind throws rather than returning a
 * partly filled object, so every field of a returned binding is non-null and fixed for the
 * binding's lifetime.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Holds the exact view that bind received. It is private and reached only through getRoot, so
   * callers use it as the ViewBinding root rather than as another child field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name and capital letter, this is not a child that bind looks up. bind fills it
   * with the root itself, cast to ConstraintLayout, so this field and getRoot() return the same
   * instance. A change made through either one affects the same view.
   */
  @NonNull
  public final ConstraintLayout CoordinatorLayout;

  /**
   * Typed as the Banner widget from the com.youth.banner library. The cast happens during bind's
   * lookup of R.id.banner. If the layout used a different class under that id, binding would fail
   * right there with a ClassCastException, not later at the point of use.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * Declared as LinearLayout, unlike the ConstraintLayout fields around it that share the cl
   * prefix. Its type comes from the cast in bind, not from the name, so code that treats it as a
   * ConstraintLayout will not compile.
   */
  @NonNull
  public final LinearLayout clBhd;

  @NonNull
  public final ConstraintLayout clFwsm;

  @NonNull
  public final ConstraintLayout clHd;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clKx;

  @NonNull
  public final ConstraintLayout clKx1;

  @NonNull
  public final ConstraintLayout clMs;

  @NonNull
  public final ConstraintLayout clSpxx;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWjfl;

  @NonNull
  public final ConstraintLayout clYhq;

  @NonNull
  public final ConstraintLayout clZzps;

  /**
   * Another ConstraintLayout child, bound from R.id.fwts. Field names in this class follow the
   * resource ids, not the view classes, so check the declared type before calling layout-specific
   * methods on a field.
   */
  @NonNull
  public final ConstraintLayout fwts;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivApplyKx;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivBuy2;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivKxType;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpxx;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarShare;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final ImageView ivXxkxYpyj;

  @NonNull
  public final ImageView ivYhq;

  @NonNull
  public final ImageView ivZzps;

  /**
   * line, line2, line3, line4 and linetop are bound as plain View. Only base View methods, such as
   * setVisibility, are available on them without an explicit cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View linetop;

  /**
   * llPsf, llSms, llSx, llTixi and llZz are all LinearLayout children. Each comes from the
   * matching ll_ id in bind.
   */
  @NonNull
  public final LinearLayout llPsf;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llSx;

  @NonNull
  public final LinearLayout llTixi;

  @NonNull
  public final LinearLayout llZz;

  /**
   * The NestedScrollView bound from R.id.nestedScrollView. Here the field name matches the id
   * exactly, with no snake_case conversion, because the id is already written in camel case.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is the first of four RecyclerView fields: recyclerview, rvPtyhq, rvSpyhq and rvZz. This
   * class sets no adapter or layout manager on any of them. bind only locates them and checks they
   * exist.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvPtyhq;

  @NonNull
  public final RecyclerView rvSpyhq;

  @NonNull
  public final RecyclerView rvZz;

  /**
   * Typed as SimpleDraweeView from the com.facebook.drawee package. This binding only locates it;
   * loading an image into it is left to the code that uses the binding.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView sms;

  /**
   * Bound from R.id.title. It is a separate view from tvTitle, which bind resolves from
   * R.id.tv_title, so setting text on one does not affect the other.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvBhd;

  @NonNull
  public final TextView tvCkqtsp;

  @NonNull
  public final TextView tvClear;

  /**
   * Comes from the id tv_d_yj. Each underscore-separated part after the first is capitalised and
   * the underscores are dropped, which gives tvDYj. The same id-to-field rule names every field in
   * this class.
   */
  @NonNull
  public final TextView tvDYj;

  @NonNull
  public final TextView tvDp;

  @NonNull
  public final TextView tvDzkh;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvFhj;

  @NonNull
  public final TextView tvFhj1;

  @NonNull
  public final TextView tvFp;

  @NonNull
  public final TextView tvFpHint;

  @NonNull
  public final TextView tvFpsh;

  @NonNull
  public final TextView tvFwsm;

  @NonNull
  public final TextView tvFwsmHint;

  @NonNull
  public final TextView tvFwts;

  @NonNull
  public final TextView tvFwtsHint;

  /**
   * Comes from the id tv_goGouwuche. That id already contains a capital letter, and the mixed case
   * is kept when the prefix joins it, which gives tvGoGouwuche.
   */
  @NonNull
  public final TextView tvGoGouwuche;

  @NonNull
  public final TextView tvGoshop;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJlHint;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvKh;

  @NonNull
  public final TextView tvKhHint;

  @NonNull
  public final TextView tvLqHint;

  @NonNull
  public final TextView tvLx;

  /**
   * tvM, tvM1, tvM2 and tvM3 come from the ids tv_m, tv_m_1, tv_m_2 and tv_m_3. Dropping the
   * underscore before a digit is why tv_m_1 becomes tvM1 and not tvM_1.
   */
  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvM1;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvM3;

  @NonNull
  public final TextView tvMaidian;

  @NonNull
  public final TextView tvMlv;

  @NonNull
  public final TextView tvMsPrice;

  @NonNull
  public final TextView tvMsUnit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvPsHint;

  @NonNull
  public final TextView tvPsf;

  @NonNull
  public final TextView tvPtyhq;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvScqy;

  @NonNull
  public final TextView tvScqyHint;

  @NonNull
  public final TextView tvSfsy;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSpxx;

  @NonNull
  public final TextView tvSpyhq;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvTmHint;

  @NonNull
  public final TextView tvTmStr;

  @NonNull
  public final TextView tvWh;

  @NonNull
  public final TextView tvWhHint;

  @NonNull
  public final TextView tvWjfl;

  @NonNull
  public final TextView tvXg;

  @NonNull
  public final TextView tvYj;

  @NonNull
  public final TextView tvYxq;

  @NonNull
  public final TextView tvYxqHint;

  @NonNull
  public final TextView tvZbz;

  @NonNull
  public final TextView tvZbzHint;

  @NonNull
  public final TextView tvZdy;

  @NonNull
  public final TextView tvZzHint;

  @NonNull
  public final View v;

  /**
   * view, view1, view11, view2, viewGood, viewSms, viewYj and viewZz are plain View fields. They
   * are found through the ids view, view1, view11, view2, view_good, view_sms, view_yj and
   * view_zz.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewGood;

  @NonNull
  public final View viewSms;

  @NonNull
  public final View viewYj;

  @NonNull
  public final View viewZz;

  /**
   * The only WebView in the binding. bind just locates it, so WebView settings and any page
   * loading are left to callers.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView zz;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null. Many parameters share a type, especially TextView and View. Swapping two
   * arguments of the same type would still compile but would bind fields to the wrong views, so
   * argument order in bind must match this parameter list exactly.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CoordinatorLayout, @NonNull Banner banner,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout clBanner, @NonNull LinearLayout clBhd,
      @NonNull ConstraintLayout clFwsm, @NonNull ConstraintLayout clHd,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clKx,
      @NonNull ConstraintLayout clKx1, @NonNull ConstraintLayout clMs,
      @NonNull ConstraintLayout clSpxx, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWjfl,
      @NonNull ConstraintLayout clYhq, @NonNull ConstraintLayout clZzps,
      @NonNull ConstraintLayout fwts, @NonNull TextView info, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView ivApplyKx, @NonNull ImageView ivBack,
      @NonNull ImageView ivBack1, @NonNull ImageView ivBuy, @NonNull ImageView ivBuy2,
      @NonNull ImageView ivDefault, @NonNull ImageView ivGb, @NonNull ImageView ivHd,
      @NonNull ImageView ivKxType, @NonNull ImageView ivSc, @NonNull ImageView ivShare,
      @NonNull ImageView ivSpxx, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivToolbarShare, @NonNull ImageView ivWenhao,
      @NonNull ImageView ivXxkxYpyj, @NonNull ImageView ivYhq, @NonNull ImageView ivZzps,
      @NonNull View line, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View linetop, @NonNull LinearLayout llPsf, @NonNull LinearLayout llSms,
      @NonNull LinearLayout llSx, @NonNull LinearLayout llTixi, @NonNull LinearLayout llZz,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvPtyhq, @NonNull RecyclerView rvSpyhq,
      @NonNull RecyclerView rvZz, @NonNull SimpleDraweeView sdv, @NonNull TextView sms,
      @NonNull TextView title, @NonNull TextView tvActivityName, @NonNull TextView tvBhd,
      @NonNull TextView tvCkqtsp, @NonNull TextView tvClear, @NonNull TextView tvDYj,
      @NonNull TextView tvDp, @NonNull TextView tvDzkh, @NonNull TextView tvF,
      @NonNull TextView tvFhj, @NonNull TextView tvFhj1, @NonNull TextView tvFp,
      @NonNull TextView tvFpHint, @NonNull TextView tvFpsh, @NonNull TextView tvFwsm,
      @NonNull TextView tvFwsmHint, @NonNull TextView tvFwts, @NonNull TextView tvFwtsHint,
      @NonNull TextView tvGoGouwuche, @NonNull TextView tvGoshop, @NonNull TextView tvIndex,
      @NonNull TextView tvInfo, @NonNull TextView tvJlHint, @NonNull TextView tvJx,
      @NonNull TextView tvKf, @NonNull TextView tvKh, @NonNull TextView tvKhHint,
      @NonNull TextView tvLqHint, @NonNull TextView tvLx, @NonNull TextView tvM,
      @NonNull TextView tvM1, @NonNull TextView tvM2, @NonNull TextView tvM3,
      @NonNull TextView tvMaidian, @NonNull TextView tvMlv, @NonNull TextView tvMsPrice,
      @NonNull TextView tvMsUnit, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvPs, @NonNull TextView tvPsHint,
      @NonNull TextView tvPsf, @NonNull TextView tvPtyhq, @NonNull TextView tvS,
      @NonNull TextView tvScqy, @NonNull TextView tvScqyHint, @NonNull TextView tvSfsy,
      @NonNull TextView tvShopname, @NonNull TextView tvSp, @NonNull TextView tvSpxx,
      @NonNull TextView tvSpyhq, @NonNull TextView tvStatusHint, @NonNull TextView tvStock,
      @NonNull TextView tvT, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull TextView tvTm, @NonNull TextView tvTmHint, @NonNull TextView tvTmStr,
      @NonNull TextView tvWh, @NonNull TextView tvWhHint, @NonNull TextView tvWjfl,
      @NonNull TextView tvXg, @NonNull TextView tvYj, @NonNull TextView tvYxq,
      @NonNull TextView tvYxqHint, @NonNull TextView tvZbz, @NonNull TextView tvZbzHint,
      @NonNull TextView tvZdy, @NonNull TextView tvZzHint, @NonNull View v, @NonNull View view,
      @NonNull View view1, @NonNull View view11, @NonNull View view2, @NonNull View viewGood,
      @NonNull View viewSms, @NonNull View viewYj, @NonNull View viewZz, @NonNull WebView webview,
      @NonNull TextView zz) {
    // Stored separately from CoordinatorLayout even though bind passes the same reference for
    // both; getRoot reads this field.
    this.rootView = rootView;
    // Receives the root cast to ConstraintLayout, not a descendant, so this assignment and the one
    // above hold one object.
    this.CoordinatorLayout = CoordinatorLayout;
    this.banner = banner;
    this.cl = cl;
    this.cl1 = cl1;
    this.clBanner = clBanner;
    this.clBhd = clBhd;
    this.clFwsm = clFwsm;
    this.clHd = clHd;
    this.clInfo = clInfo;
    this.clKx = clKx;
    this.clKx1 = clKx1;
    this.clMs = clMs;
    this.clSpxx = clSpxx;
    this.clToolbar = clToolbar;
    this.clTop = clTop;
    this.clWjfl = clWjfl;
    this.clYhq = clYhq;
    this.clZzps = clZzps;
    this.fwts = fwts;
    this.info = info;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivApplyKx = ivApplyKx;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivBuy = ivBuy;
    this.ivBuy2 = ivBuy2;
    this.ivDefault = ivDefault;
    this.ivGb = ivGb;
    this.ivHd = ivHd;
    this.ivKxType = ivKxType;
    this.ivSc = ivSc;
    this.ivShare = ivShare;
    this.ivSpxx = ivSpxx;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarShare = ivToolbarShare;
    this.ivWenhao = ivWenhao;
    this.ivXxkxYpyj = ivXxkxYpyj;
    this.ivYhq = ivYhq;
    this.ivZzps = ivZzps;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.linetop = linetop;
    this.llPsf = llPsf;
    this.llSms = llSms;
    this.llSx = llSx;
    this.llTixi = llTixi;
    this.llZz = llZz;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.rvPtyhq = rvPtyhq;
    this.rvSpyhq = rvSpyhq;
    this.rvZz = rvZz;
    this.sdv = sdv;
    this.sms = sms;
    this.title = title;
    this.tvActivityName = tvActivityName;
    this.tvBhd = tvBhd;
    this.tvCkqtsp = tvCkqtsp;
    this.tvClear = tvClear;
    this.tvDYj = tvDYj;
    this.tvDp = tvDp;
    this.tvDzkh = tvDzkh;
    this.tvF = tvF;
    this.tvFhj = tvFhj;
    this.tvFhj1 = tvFhj1;
    this.tvFp = tvFp;
    this.tvFpHint = tvFpHint;
    this.tvFpsh = tvFpsh;
    this.tvFwsm = tvFwsm;
    this.tvFwsmHint = tvFwsmHint;
    this.tvFwts = tvFwts;
    this.tvFwtsHint = tvFwtsHint;
    this.tvGoGouwuche = tvGoGouwuche;
    this.tvGoshop = tvGoshop;
    this.tvIndex = tvIndex;
    this.tvInfo = tvInfo;
    this.tvJlHint = tvJlHint;
    this.tvJx = tvJx;
    this.tvKf = tvKf;
    this.tvKh = tvKh;
    this.tvKhHint = tvKhHint;
    this.tvLqHint = tvLqHint;
    this.tvLx = tvLx;
    this.tvM = tvM;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvMaidian = tvMaidian;
    this.tvMlv = tvMlv;
    this.tvMsPrice = tvMsPrice;
    this.tvMsUnit = tvMsUnit;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPs = tvPs;
    this.tvPsHint = tvPsHint;
    this.tvPsf = tvPsf;
    this.tvPtyhq = tvPtyhq;
    this.tvS = tvS;
    this.tvScqy = tvScqy;
    this.tvScqyHint = tvScqyHint;
    this.tvSfsy = tvSfsy;
    this.tvShopname = tvShopname;
    this.tvSp = tvSp;
    this.tvSpxx = tvSpxx;
    this.tvSpyhq = tvSpyhq;
    this.tvStatusHint = tvStatusHint;
    this.tvStock = tvStock;
    this.tvT = tvT;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTm = tvTm;
    this.tvTmHint = tvTmHint;
    this.tvTmStr = tvTmStr;
    this.tvWh = tvWh;
    this.tvWhHint = tvWhHint;
    this.tvWjfl = tvWjfl;
    this.tvXg = tvXg;
    this.tvYj = tvYj;
    this.tvYxq = tvYxq;
    this.tvYxqHint = tvYxqHint;
    this.tvZbz = tvZbz;
    this.tvZbzHint = tvZbzHint;
    this.tvZdy = tvZdy;
    this.tvZzHint = tvZzHint;
    this.v = v;
    this.view = view;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
    this.viewGood = viewGood;
    this.viewSms = viewSms;
    this.viewYj = viewYj;
    this.viewZz = viewZz;
    this.webview = webview;
    // This is the last assignment. After the constructor returns, no field of the binding can be
    // reassigned, because all of them are final.
    this.zz = zz;
  }

  /**
   * Returns the view that bind was given, so the root always matches the tree its child fields
   * were found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. Because no parent is supplied, the root's layout_
   * attributes in the XML have no parent to turn them into LayoutParams, so whoever adds this root
   * to a container must supply layout parameters.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. When a parent is given, the inflater still uses it
    // to build LayoutParams for the root, and the inflater returns the root itself. It would
    // return the parent if asked to attach, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Attaching is done here, after inflation, so that root stays the inflated layout's top view.
    // For example, inflate(inflater, container, true) inflates with container's LayoutParams, then
    // calls container.addView(root), and binds root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. A missing child therefore throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the top view of the goods detail layout and to be a ConstraintLayout;
   * otherwise the cast inside fails with a ClassCastException. Each child must be present
   * somewhere below rootView and must match its field's declared type.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Every failed check does break missingId, which jumps past the return to the code after this
    // block. The return inside is the only normal exit, so the throw below runs only when some
    // lookup found nothing.
    missingId: {
      // The root is cast, not looked up, so it cannot be missing. Because this cast runs before
      // any lookup, a root of the wrong class fails here before a single child is checked.
      ConstraintLayout CoordinatorLayout = (ConstraintLayout) rootView;

      // id is set before each lookup. After a break it still holds the id that failed, and the
      // throw below reports that id.
      id = R.id.banner;
      // findChildViewById returns a generic type. The assignment inserts a cast to Banner, so a
      // view of another class under R.id.banner throws ClassCastException here rather than
      // reaching the null check.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        // A null result means no view with this id exists below rootView. Breaking here skips
        // every later lookup, so a layout missing several views reports only the first one in this
        // order.
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      // The result is cast to LinearLayout even though the id begins with cl_. A ConstraintLayout
      // under R.id.cl_bhd would fail this cast, because neither layout class extends the other.
      id = R.id.cl_bhd;
      LinearLayout clBhd = ViewBindings.findChildViewById(rootView, id);
      if (clBhd == null) {
        break missingId;
      }

      id = R.id.cl_fwsm;
      ConstraintLayout clFwsm = ViewBindings.findChildViewById(rootView, id);
      if (clFwsm == null) {
        break missingId;
      }

      id = R.id.cl_hd;
      ConstraintLayout clHd = ViewBindings.findChildViewById(rootView, id);
      if (clHd == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_kx;
      ConstraintLayout clKx = ViewBindings.findChildViewById(rootView, id);
      if (clKx == null) {
        break missingId;
      }

      id = R.id.cl_kx_1;
      ConstraintLayout clKx1 = ViewBindings.findChildViewById(rootView, id);
      if (clKx1 == null) {
        break missingId;
      }

      id = R.id.cl_ms;
      ConstraintLayout clMs = ViewBindings.findChildViewById(rootView, id);
      if (clMs == null) {
        break missingId;
      }

      id = R.id.cl_spxx;
      ConstraintLayout clSpxx = ViewBindings.findChildViewById(rootView, id);
      if (clSpxx == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_wjfl;
      ConstraintLayout clWjfl = ViewBindings.findChildViewById(rootView, id);
      if (clWjfl == null) {
        break missingId;
      }

      id = R.id.cl_yhq;
      ConstraintLayout clYhq = ViewBindings.findChildViewById(rootView, id);
      if (clYhq == null) {
        break missingId;
      }

      id = R.id.cl_zzps;
      ConstraintLayout clZzps = ViewBindings.findChildViewById(rootView, id);
      if (clZzps == null) {
        break missingId;
      }

      // Whether a lookup happens depends only on its order in this sequence, not on the view's
      // position in the layout. For example, if both R.id.fwts and R.id.tv_price were absent, the
      // exception would name fwts, because its check runs first.
      id = R.id.fwts;
      ConstraintLayout fwts = ViewBindings.findChildViewById(rootView, id);
      if (fwts == null) {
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

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_apply_kx;
      ImageView ivApplyKx = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyKx == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_buy2;
      ImageView ivBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy2 == null) {
        break missingId;
      }

      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_kx_type;
      ImageView ivKxType = ViewBindings.findChildViewById(rootView, id);
      if (ivKxType == null) {
        break missingId;
      }

      id = R.id.iv_sc;
      ImageView ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_spxx;
      ImageView ivSpxx = ViewBindings.findChildViewById(rootView, id);
      if (ivSpxx == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_share;
      ImageView ivToolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarShare == null) {
        break missingId;
      }

      id = R.id.iv_wenhao;
      ImageView ivWenhao = ViewBindings.findChildViewById(rootView, id);
      if (ivWenhao == null) {
        break missingId;
      }

      id = R.id.iv_xxkx_ypyj;
      ImageView ivXxkxYpyj = ViewBindings.findChildViewById(rootView, id);
      if (ivXxkxYpyj == null) {
        break missingId;
      }

      id = R.id.iv_yhq;
      ImageView ivYhq = ViewBindings.findChildViewById(rootView, id);
      if (ivYhq == null) {
        break missingId;
      }

      id = R.id.iv_zzps;
      ImageView ivZzps = ViewBindings.findChildViewById(rootView, id);
      if (ivZzps == null) {
        break missingId;
      }

      // From here the lookups cast to plain View. Any view class passes these casts, so for these
      // ids only a missing view, never a wrong type, stops bind.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.linetop;
      View linetop = ViewBindings.findChildViewById(rootView, id);
      if (linetop == null) {
        break missingId;
      }

      id = R.id.ll_psf;
      LinearLayout llPsf = ViewBindings.findChildViewById(rootView, id);
      if (llPsf == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = ViewBindings.findChildViewById(rootView, id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_sx;
      LinearLayout llSx = ViewBindings.findChildViewById(rootView, id);
      if (llSx == null) {
        break missingId;
      }

      id = R.id.ll_tixi;
      LinearLayout llTixi = ViewBindings.findChildViewById(rootView, id);
      if (llTixi == null) {
        break missingId;
      }

      id = R.id.ll_zz;
      LinearLayout llZz = ViewBindings.findChildViewById(rootView, id);
      if (llZz == null) {
        break missingId;
      }

      // The id is camel case, so the id constant and the local variable share the name
      // nestedScrollView, unlike the snake_case ids elsewhere.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_ptyhq;
      RecyclerView rvPtyhq = ViewBindings.findChildViewById(rootView, id);
      if (rvPtyhq == null) {
        break missingId;
      }

      id = R.id.rv_spyhq;
      RecyclerView rvSpyhq = ViewBindings.findChildViewById(rootView, id);
      if (rvSpyhq == null) {
        break missingId;
      }

      id = R.id.rv_zz;
      // This is the last of the RecyclerView lookups. A non-RecyclerView under R.id.rv_zz would
      // throw ClassCastException here.
      RecyclerView rvZz = ViewBindings.findChildViewById(rootView, id);
      if (rvZz == null) {
        break missingId;
      }

      id = R.id.sdv;
      // Cast to SimpleDraweeView. A plain ImageView under R.id.sdv would fail this cast, because
      // SimpleDraweeView is the subclass and ImageView is not.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_bhd;
      TextView tvBhd = ViewBindings.findChildViewById(rootView, id);
      if (tvBhd == null) {
        break missingId;
      }

      id = R.id.tv_ckqtsp;
      TextView tvCkqtsp = ViewBindings.findChildViewById(rootView, id);
      if (tvCkqtsp == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // The id tv_d_yj maps to the field tvDYj. When reading the exception message, use the id
      // form, because getResourceName reports ids, not field names.
      id = R.id.tv_d_yj;
      TextView tvDYj = ViewBindings.findChildViewById(rootView, id);
      if (tvDYj == null) {
        break missingId;
      }

      id = R.id.tv_dp;
      TextView tvDp = ViewBindings.findChildViewById(rootView, id);
      if (tvDp == null) {
        break missingId;
      }

      id = R.id.tv_dzkh;
      TextView tvDzkh = ViewBindings.findChildViewById(rootView, id);
      if (tvDzkh == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_fhj;
      TextView tvFhj = ViewBindings.findChildViewById(rootView, id);
      if (tvFhj == null) {
        break missingId;
      }

      id = R.id.tv_fhj1;
      TextView tvFhj1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFhj1 == null) {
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

      id = R.id.tv_fpsh;
      TextView tvFpsh = ViewBindings.findChildViewById(rootView, id);
      if (tvFpsh == null) {
        break missingId;
      }

      id = R.id.tv_fwsm;
      TextView tvFwsm = ViewBindings.findChildViewById(rootView, id);
      if (tvFwsm == null) {
        break missingId;
      }

      id = R.id.tv_fwsm_hint;
      TextView tvFwsmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFwsmHint == null) {
        break missingId;
      }

      id = R.id.tv_fwts;
      TextView tvFwts = ViewBindings.findChildViewById(rootView, id);
      if (tvFwts == null) {
        break missingId;
      }

      id = R.id.tv_fwts_hint;
      TextView tvFwtsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFwtsHint == null) {
        break missingId;
      }

      // The id is tv_goGouwuche, with the capital G kept. An id written tv_go_gouwuche in the
      // layout would not match this constant, and the check would break.
      id = R.id.tv_goGouwuche;
      TextView tvGoGouwuche = ViewBindings.findChildViewById(rootView, id);
      if (tvGoGouwuche == null) {
        break missingId;
      }

      id = R.id.tv_goshop;
      TextView tvGoshop = ViewBindings.findChildViewById(rootView, id);
      if (tvGoshop == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_jl_hint;
      TextView tvJlHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJlHint == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      TextView tvJx = ViewBindings.findChildViewById(rootView, id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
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

      id = R.id.tv_lq_hint;
      TextView tvLqHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLqHint == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      // tv_m, tv_m_1, tv_m_2 and tv_m_3 are checked in turn. If tv_m_2 alone were missing, tv_m
      // and tv_m_1 would already be found, and the message would name tv_m_2.
      id = R.id.tv_m;
      TextView tvM = ViewBindings.findChildViewById(rootView, id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_m_1;
      TextView tvM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvM1 == null) {
        break missingId;
      }

      id = R.id.tv_m_2;
      TextView tvM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvM2 == null) {
        break missingId;
      }

      id = R.id.tv_m_3;
      TextView tvM3 = ViewBindings.findChildViewById(rootView, id);
      if (tvM3 == null) {
        break missingId;
      }

      id = R.id.tv_maidian;
      TextView tvMaidian = ViewBindings.findChildViewById(rootView, id);
      if (tvMaidian == null) {
        break missingId;
      }

      id = R.id.tv_mlv;
      TextView tvMlv = ViewBindings.findChildViewById(rootView, id);
      if (tvMlv == null) {
        break missingId;
      }

      id = R.id.tv_ms_price;
      TextView tvMsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMsPrice == null) {
        break missingId;
      }

      id = R.id.tv_ms_unit;
      TextView tvMsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMsUnit == null) {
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

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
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

      id = R.id.tv_psf;
      TextView tvPsf = ViewBindings.findChildViewById(rootView, id);
      if (tvPsf == null) {
        break missingId;
      }

      id = R.id.tv_ptyhq;
      TextView tvPtyhq = ViewBindings.findChildViewById(rootView, id);
      if (tvPtyhq == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_scqy;
      TextView tvScqy = ViewBindings.findChildViewById(rootView, id);
      if (tvScqy == null) {
        break missingId;
      }

      id = R.id.tv_scqy_hint;
      TextView tvScqyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvScqyHint == null) {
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

      id = R.id.tv_spxx;
      TextView tvSpxx = ViewBindings.findChildViewById(rootView, id);
      if (tvSpxx == null) {
        break missingId;
      }

      id = R.id.tv_spyhq;
      TextView tvSpyhq = ViewBindings.findChildViewById(rootView, id);
      if (tvSpyhq == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tm;
      TextView tvTm = ViewBindings.findChildViewById(rootView, id);
      if (tvTm == null) {
        break missingId;
      }

      id = R.id.tv_tm_hint;
      TextView tvTmHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTmHint == null) {
        break missingId;
      }

      id = R.id.tv_tm_str;
      TextView tvTmStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTmStr == null) {
        break missingId;
      }

      id = R.id.tv_wh;
      TextView tvWh = ViewBindings.findChildViewById(rootView, id);
      if (tvWh == null) {
        break missingId;
      }

      id = R.id.tv_wh_hint;
      TextView tvWhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWhHint == null) {
        break missingId;
      }

      id = R.id.tv_wjfl;
      TextView tvWjfl = ViewBindings.findChildViewById(rootView, id);
      if (tvWjfl == null) {
        break missingId;
      }

      id = R.id.tv_xg;
      TextView tvXg = ViewBindings.findChildViewById(rootView, id);
      if (tvXg == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.tv_yxq;
      TextView tvYxq = ViewBindings.findChildViewById(rootView, id);
      if (tvYxq == null) {
        break missingId;
      }

      id = R.id.tv_yxq_hint;
      TextView tvYxqHint = ViewBindings.findChildViewById(rootView, id);
      if (tvYxqHint == null) {
        break missingId;
      }

      id = R.id.tv_zbz;
      TextView tvZbz = ViewBindings.findChildViewById(rootView, id);
      if (tvZbz == null) {
        break missingId;
      }

      id = R.id.tv_zbz_hint;
      TextView tvZbzHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZbzHint == null) {
        break missingId;
      }

      id = R.id.tv_zdy;
      TextView tvZdy = ViewBindings.findChildViewById(rootView, id);
      if (tvZdy == null) {
        break missingId;
      }

      // This is the last TextView lookup before the plain-View group. From here on, only the
      // WebView and the final TextView need a specific class.
      id = R.id.tv_zz_hint;
      TextView tvZzHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZzHint == null) {
        break missingId;
      }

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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_good;
      View viewGood = ViewBindings.findChildViewById(rootView, id);
      if (viewGood == null) {
        break missingId;
      }

      id = R.id.view_sms;
      View viewSms = ViewBindings.findChildViewById(rootView, id);
      if (viewSms == null) {
        break missingId;
      }

      id = R.id.view_yj;
      View viewYj = ViewBindings.findChildViewById(rootView, id);
      if (viewYj == null) {
        break missingId;
      }

      id = R.id.view_zz;
      View viewZz = ViewBindings.findChildViewById(rootView, id);
      if (viewZz == null) {
        break missingId;
      }

      id = R.id.webview;
      // Cast to WebView. Any view that extends WebView would pass; anything else throws
      // ClassCastException before the null check.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means every required child was found, and control
      // falls through to the constructor call.
      id = R.id.zz;
      TextView zz = ViewBindings.findChildViewById(rootView, id);
      if (zz == null) {
        break missingId;
      }

      // Runs only when no break fired. The root is cast again for the rootView parameter and is
      // also passed as CoordinatorLayout, so both fields end up holding one object.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, CoordinatorLayout, banner,
          cl, cl1, clBanner, clBhd, clFwsm, clHd, clInfo, clKx, clKx1, clMs, clSpxx, clToolbar,
          clTop, clWjfl, clYhq, clZzps, fwts, info, iv, iv1, ivApplyKx, ivBack, ivBack1, ivBuy,
          ivBuy2, ivDefault, ivGb, ivHd, ivKxType, ivSc, ivShare, ivSpxx, ivToolbarBack,
          ivToolbarShare, ivWenhao, ivXxkxYpyj, ivYhq, ivZzps, line, line2, line3, line4, linetop,
          llPsf, llSms, llSx, llTixi, llZz, nestedScrollView, recyclerview, rvPtyhq, rvSpyhq, rvZz,
          sdv, sms, title, tvActivityName, tvBhd, tvCkqtsp, tvClear, tvDYj, tvDp, tvDzkh, tvF,
          tvFhj, tvFhj1, tvFp, tvFpHint, tvFpsh, tvFwsm, tvFwsmHint, tvFwts, tvFwtsHint,
          tvGoGouwuche, tvGoshop, tvIndex, tvInfo, tvJlHint, tvJx, tvKf, tvKh, tvKhHint, tvLqHint,
          tvLx, tvM, tvM1, tvM2, tvM3, tvMaidian, tvMlv, tvMsPrice, tvMsUnit, tvNum, tvPrice,
          tvPrice1, tvPs, tvPsHint, tvPsf, tvPtyhq, tvS, tvScqy, tvScqyHint, tvSfsy, tvShopname,
          tvSp, tvSpxx, tvSpyhq, tvStatusHint, tvStock, tvT, tvTag, tvTitle, tvTm, tvTmHint, tvTmStr,
          tvWh, tvWhHint, tvWjfl, tvXg, tvYj, tvYxq, tvYxqHint, tvZbz, tvZbzHint, tvZdy, tvZzHint,
          v, view, view1, view11, view2, viewGood, viewSms, viewYj, viewZz, webview, zz);
    }
    // Reached only through a break, so id holds the one lookup that returned null. getResourceName
    // turns the numeric id into a readable name of the form package:type/entry. For example, a
    // missing R.id.tv_price gives a name ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return contract. The exception
    // type is NullPointerException. Callers that catch it get the missing id's name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
