/*
 * Binds the fragment_home layout to fifty typed view fields plus a ConstraintLayout root. Callers
 * either use one of the two inflate overloads, which both end in bind, or call bind on a view tree
 * they already have. bind searches the root's children for each required id in a fixed sequence
 * inside one labeled block. The first miss becomes a NullPointerException naming that id, and only
 * a complete set of views reaches the private constructor. The binding just holds the references
 * it is given, and the views stay in whatever hierarchy they were inflated into.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.MyGridView;
import com.draletia.quanyaotong.component.view.Banner;
import com.yhy.gvp.widget.GridViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("all")
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast to ConstraintLayout; it is not among the searched
   * ids, so the layout's top-level element must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * banner and bannerSmall share the project Banner type and are told apart only by the id they
   * were found under, banner or banner_small.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerSmall;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clMs;

  @NonNull
  public final ConstraintLayout clTz;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as RoundFrameLayout so callers can use that class's methods directly; a view of
   * another class under fl_banner fails with ClassCastException in bind, not with the missing-id
   * error.
   */
  @NonNull
  public final RoundFrameLayout flBanner;

  @NonNull
  public final GridViewPager gridViewpager;

  @NonNull
  public final MyGridView gvNav;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAdPopup;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClickTop;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSaomiao;

  /**
   * Typed as plain View, so any view class under line_tz is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View lineTz;

  @NonNull
  public final LinearLayout llNav;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Three RecyclerViews are distinguished only by id; nothing here sets an adapter or layout
   * manager on any of them, so they show no items until the caller supplies those.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvYhq;

  /**
   * sdv1 to sdv4 come from the separate ids sdv_1 to sdv_4; a missing sdv_3 stops bind before
   * sdv_4 and sdv_ms are ever searched.
   */
  @NonNull
  public final SimpleDraweeView sdv1;

  @NonNull
  public final SimpleDraweeView sdv2;

  @NonNull
  public final SimpleDraweeView sdv3;

  @NonNull
  public final SimpleDraweeView sdv4;

  @NonNull
  public final SimpleDraweeView sdvMs;

  @NonNull
  public final SmartRefreshLayout srlGoods;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvCur;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedHint;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTimeMs;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvYj;

  /**
   * Like lineTz, viewYj accepts any View subclass; view_yj is also the last id that bind searches.
   */
  @NonNull
  public final View viewYj;

  /**
   * Only stores what it is given; being private, it can be reached only through bind, which passes
   * views it has already checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull Banner bannerSmall, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clMs, @NonNull ConstraintLayout clTz,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RoundFrameLayout flBanner,
      @NonNull GridViewPager gridViewpager, @NonNull MyGridView gvNav, @NonNull ImageView iv,
      @NonNull ImageView ivAdPopup, @NonNull ImageView ivBg, @NonNull ImageView ivClickTop,
      @NonNull ImageView ivHd, @NonNull ImageView ivMsg, @NonNull ImageView ivSaomiao,
      @NonNull View lineTz, @NonNull LinearLayout llNav, @NonNull LinearLayout llPage,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvYhq, @NonNull SimpleDraweeView sdv1,
      @NonNull SimpleDraweeView sdv2, @NonNull SimpleDraweeView sdv3, @NonNull SimpleDraweeView sdv4,
      @NonNull SimpleDraweeView sdvMs, @NonNull SmartRefreshLayout srlGoods,
      @NonNull SmartRefreshLayout srlHome, @NonNull TextView tvC, @NonNull TextView tvChangshang,
      @NonNull TextView tvCur, @NonNull TextView tvHot, @NonNull TextView tvLogin,
      @NonNull TextView tvMsMore, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRedHint, @NonNull TextView tvSearch, @NonNull TextView tvSite,
      @NonNull TextView tvTimeMs, @NonNull TextView tvTotal, @NonNull TextView tvUnit,
      @NonNull TextView tvWz, @NonNull TextView tvYj, @NonNull View viewYj) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerSmall = bannerSmall;
    this.clLogin = clLogin;
    this.clMs = clMs;
    this.clTz = clTz;
    this.coordinatorLayout = coordinatorLayout;
    this.flBanner = flBanner;
    this.gridViewpager = gridViewpager;
    this.gvNav = gvNav;
    this.iv = iv;
    this.ivAdPopup = ivAdPopup;
    this.ivBg = ivBg;
    this.ivClickTop = ivClickTop;
    this.ivHd = ivHd;
    this.ivMsg = ivMsg;
    this.ivSaomiao = ivSaomiao;
    this.lineTz = lineTz;
    this.llNav = llNav;
    this.llPage = llPage;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.recyclerview = recyclerview;
    this.rvHot = rvHot;
    this.rvYhq = rvYhq;
    this.sdv1 = sdv1;
    this.sdv2 = sdv2;
    this.sdv3 = sdv3;
    this.sdv4 = sdv4;
    this.sdvMs = sdvMs;
    this.srlGoods = srlGoods;
    this.srlHome = srlHome;
    this.tvC = tvC;
    this.tvChangshang = tvChangshang;
    this.tvCur = tvCur;
    this.tvHot = tvHot;
    this.tvLogin = tvLogin;
    this.tvMsMore = tvMsMore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRedHint = tvRedHint;
    this.tvSearch = tvSearch;
    this.tvSite = tvSite;
    this.tvTimeMs = tvTimeMs;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvWz = tvWz;
    this.tvYj = tvYj;
    this.viewYj = viewYj;
  }

  /**
   * Fulfils ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is
    // returned detached, for the caller to add wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here: with attachToRoot set to true, inflate would
    // return the parent instead of the inflated root, and bind must receive the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but this branch calls addView on it, so attachToParent true
      // with a null parent throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Read by the error path after the block, so it must be assigned before each findChildViewById
    // call; assigning it afterwards would report the previous, successful id.
    int id;
    // Every failed check breaks out of this labeled block to the error path below. The only normal
    // exit is the return at the block's end, which keeps the fifty checks a flat early-exit chain.
    missingId: {
      // findChildViewById searches the descendants of rootView and not rootView itself, so none of
      // these ids can be matched by the root element.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_small;
      Banner bannerSmall = ViewBindings.findChildViewById(rootView, id);
      if (bannerSmall == null) {
        break missingId;
      }

      id = R.id.cl_login;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.cl_ms;
      ConstraintLayout clMs = ViewBindings.findChildViewById(rootView, id);
      if (clMs == null) {
        break missingId;
      }

      id = R.id.cl_tz;
      ConstraintLayout clTz = ViewBindings.findChildViewById(rootView, id);
      if (clTz == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      RoundFrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.grid_viewpager;
      GridViewPager gridViewpager = ViewBindings.findChildViewById(rootView, id);
      if (gridViewpager == null) {
        break missingId;
      }

      id = R.id.gv_nav;
      MyGridView gvNav = ViewBindings.findChildViewById(rootView, id);
      if (gvNav == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_ad_popup;
      ImageView ivAdPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPopup == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_click_top;
      ImageView ivClickTop = ViewBindings.findChildViewById(rootView, id);
      if (ivClickTop == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.line_tz;
      View lineTz = ViewBindings.findChildViewById(rootView, id);
      if (lineTz == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      LinearLayout llNav = ViewBindings.findChildViewById(rootView, id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Worked case: if recyclerview is absent, the twenty-three earlier lookups have succeeded,
      // id is left at R.id.recyclerview, and the remaining twenty-six ids are never searched.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_yhq;
      RecyclerView rvYhq = ViewBindings.findChildViewById(rootView, id);
      if (rvYhq == null) {
        break missingId;
      }

      id = R.id.sdv_1;
      SimpleDraweeView sdv1 = ViewBindings.findChildViewById(rootView, id);
      if (sdv1 == null) {
        break missingId;
      }

      id = R.id.sdv_2;
      SimpleDraweeView sdv2 = ViewBindings.findChildViewById(rootView, id);
      if (sdv2 == null) {
        break missingId;
      }

      id = R.id.sdv_3;
      SimpleDraweeView sdv3 = ViewBindings.findChildViewById(rootView, id);
      if (sdv3 == null) {
        break missingId;
      }

      id = R.id.sdv_4;
      SimpleDraweeView sdv4 = ViewBindings.findChildViewById(rootView, id);
      if (sdv4 == null) {
        break missingId;
      }

      id = R.id.sdv_ms;
      SimpleDraweeView sdvMs = ViewBindings.findChildViewById(rootView, id);
      if (sdvMs == null) {
        break missingId;
      }

      id = R.id.srl_goods;
      SmartRefreshLayout srlGoods = ViewBindings.findChildViewById(rootView, id);
      if (srlGoods == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SmartRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      // Each TextView lookup below follows the same pattern: assign id, search, and break on null.
      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_changshang;
      TextView tvChangshang = ViewBindings.findChildViewById(rootView, id);
      if (tvChangshang == null) {
        break missingId;
      }

      id = R.id.tv_cur;
      TextView tvCur = ViewBindings.findChildViewById(rootView, id);
      if (tvCur == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_ms_more;
      TextView tvMsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMsMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_hint;
      TextView tvRedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedHint == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_time_ms;
      TextView tvTimeMs = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMs == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wz;
      TextView tvWz = ViewBindings.findChildViewById(rootView, id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      // Passing this last check means every one of the fifty required views was found.
      id = R.id.view_yj;
      View viewYj = ViewBindings.findChildViewById(rootView, id);
      if (viewYj == null) {
        break missingId;
      }

      // Reached only with all fifty locals non-null, which is what the @NonNull fields rely on.
      // The argument order must match the constructor's parameter list exactly: many parameters
      // share a type, so a swap would still compile and bind the wrong view.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, banner, bannerSmall,
          clLogin, clMs, clTz, coordinatorLayout, flBanner, gridViewpager, gvNav, iv, ivAdPopup,
          ivBg, ivClickTop, ivHd, ivMsg, ivSaomiao, lineTz, llNav, llPage, llSearch, llTop,
          magicIndicator, recyclerview, rvHot, rvYhq, sdv1, sdv2, sdv3, sdv4, sdvMs, srlGoods,
          srlHome, tvC, tvChangshang, tvCur, tvHot, tvLogin, tvMsMore, tvName, tvPrice, tvRedHint,
          tvSearch, tvSite, tvTimeMs, tvTotal, tvUnit, tvWz, tvYj, viewYj);
    }
    // getResourceName returns the package:type/entry form, so a failed view_yj lookup reports
    // com.draletia.quanyaotong:id/view_yj.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind need no throws clause; the
    // message is the fixed prefix joined directly to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
