/*
 * Binds the activity_order_detail view tree to typed, final public references for its root
 * LinearLayout and every id'd child it needs: ConstraintLayout sections, ImageViews,
 * LinearLayouts, RecyclerViews, many TextViews and two plain Views. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up every required id in a fixed sequence, and
 * the first lookup that returns null aborts with a NullPointerException naming that id, so no
 * partly filled instance is ever created. Callers keep the returned object and read its fields;
 * nothing is looked up again after bind returns.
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

/**
 * Typed references to the views with ids in activity_order_detail.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Stored by the constructor from the view bind was given, so the inflated root and this field
   * are the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set only in the private constructor. A binding therefore refers
   * to the views found when bind ran, and a rebuilt tree needs a new binding.
   */
  @NonNull
  public final ConstraintLayout clKxWjfl;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clTk;

  @NonNull
  public final ConstraintLayout clYhxx;

  @NonNull
  public final ConstraintLayout clZp;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llBusinessManager;

  @NonNull
  public final LinearLayout llBut;

  /**
   * These RecyclerViews are only located here. No adapter or layout manager is set, so the code
   * using this binding must configure them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvWldh;

  @NonNull
  public final RecyclerView rvZp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBiezhu;

  @NonNull
  public final TextView tvBiezhuHint;

  @NonNull
  public final TextView tvBusinessManager;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDdbh;

  @NonNull
  public final TextView tvDdzt;

  @NonNull
  public final TextView tvDzfp;

  @NonNull
  public final TextView tvFfle;

  @NonNull
  public final TextView tvFukuang;

  @NonNull
  public final TextView tvKxyp;

  @NonNull
  public final TextView tvKxypHint;

  @NonNull
  public final TextView tvMjyh;

  @NonNull
  public final TextView tvMjyhHint;

  @NonNull
  public final TextView tvMzyh;

  @NonNull
  public final TextView tvMzyhHint;

  @NonNull
  public final TextView tvMzyhMaxHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPtje;

  @NonNull
  public final TextView tvPtyh;

  @NonNull
  public final TextView tvPtyhHint;

  @NonNull
  public final TextView tvSdyh;

  @NonNull
  public final TextView tvSdyhHint;

  @NonNull
  public final TextView tvSjtk;

  @NonNull
  public final TextView tvSpyh;

  @NonNull
  public final TextView tvSpyhHint;

  @NonNull
  public final TextView tvWjflhj;

  @NonNull
  public final TextView tvWjflhjHint;

  @NonNull
  public final TextView tvWldhHint;

  @NonNull
  public final TextView tvWuliu;

  @NonNull
  public final TextView tvXdsj;

  @NonNull
  public final TextView tvYf;

  @NonNull
  public final TextView tvYinfukuang;

  @NonNull
  public final TextView tvZffs;

  @NonNull
  public final TextView tvZfpz;

  @NonNull
  public final TextView tvZfpzReson;

  @NonNull
  public final TextView tvZyh;

  @NonNull
  public final TextView tvZyhHint;

  /**
   * view1 and view2 are typed as plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clKxWjfl, @NonNull ConstraintLayout clPay,
      @NonNull ConstraintLayout clTk, @NonNull ConstraintLayout clYhxx,
      @NonNull ConstraintLayout clZp, @NonNull ImageView ivApply, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivService,
      @NonNull LinearLayout llBusinessManager, @NonNull LinearLayout llBut,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvWldh, @NonNull RecyclerView rvZp,
      @NonNull TextView tvAddress, @NonNull TextView tvBiezhu, @NonNull TextView tvBiezhuHint,
      @NonNull TextView tvBusinessManager, @NonNull TextView tvBuy, @NonNull TextView tvCancel,
      @NonNull TextView tvDdbh, @NonNull TextView tvDdzt, @NonNull TextView tvDzfp,
      @NonNull TextView tvFfle, @NonNull TextView tvFukuang, @NonNull TextView tvKxyp,
      @NonNull TextView tvKxypHint, @NonNull TextView tvMjyh, @NonNull TextView tvMjyhHint,
      @NonNull TextView tvMzyh, @NonNull TextView tvMzyhHint, @NonNull TextView tvMzyhMaxHint,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvPhone,
      @NonNull TextView tvPtje, @NonNull TextView tvPtyh, @NonNull TextView tvPtyhHint,
      @NonNull TextView tvSdyh, @NonNull TextView tvSdyhHint, @NonNull TextView tvSjtk,
      @NonNull TextView tvSpyh, @NonNull TextView tvSpyhHint, @NonNull TextView tvWjflhj,
      @NonNull TextView tvWjflhjHint, @NonNull TextView tvWldhHint, @NonNull TextView tvWuliu,
      @NonNull TextView tvXdsj, @NonNull TextView tvYf, @NonNull TextView tvYinfukuang,
      @NonNull TextView tvZffs, @NonNull TextView tvZfpz, @NonNull TextView tvZfpzReson,
      @NonNull TextView tvZyh, @NonNull TextView tvZyhHint, @NonNull View view1,
      @NonNull View view2) {
    // Assignments follow the parameter order. Adding or removing an id means changing the field,
    // this parameter list, the lookup in bind and the constructor call there together.
    this.rootView = rootView;
    this.clKxWjfl = clKxWjfl;
    this.clPay = clPay;
    this.clTk = clTk;
    this.clYhxx = clYhxx;
    this.clZp = clZp;
    this.ivApply = ivApply;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivService = ivService;
    this.llBusinessManager = llBusinessManager;
    this.llBut = llBut;
    this.recyclerview = recyclerview;
    this.rvWldh = rvWldh;
    this.rvZp = rvZp;
    this.tvAddress = tvAddress;
    this.tvBiezhu = tvBiezhu;
    this.tvBiezhuHint = tvBiezhuHint;
    this.tvBusinessManager = tvBusinessManager;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvDdbh = tvDdbh;
    this.tvDdzt = tvDdzt;
    this.tvDzfp = tvDzfp;
    this.tvFfle = tvFfle;
    this.tvFukuang = tvFukuang;
    this.tvKxyp = tvKxyp;
    this.tvKxypHint = tvKxypHint;
    this.tvMjyh = tvMjyh;
    this.tvMjyhHint = tvMjyhHint;
    this.tvMzyh = tvMzyh;
    this.tvMzyhHint = tvMzyhHint;
    this.tvMzyhMaxHint = tvMzyhMaxHint;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvPhone = tvPhone;
    this.tvPtje = tvPtje;
    this.tvPtyh = tvPtyh;
    this.tvPtyhHint = tvPtyhHint;
    this.tvSdyh = tvSdyh;
    this.tvSdyhHint = tvSdyhHint;
    this.tvSjtk = tvSjtk;
    this.tvSpyh = tvSpyh;
    this.tvSpyhHint = tvSpyhHint;
    this.tvWjflhj = tvWjflhj;
    this.tvWjflhjHint = tvWjflhjHint;
    this.tvWldhHint = tvWldhHint;
    this.tvWuliu = tvWuliu;
    this.tvXdsj = tvXdsj;
    this.tvYf = tvYf;
    this.tvYinfukuang = tvYinfukuang;
    this.tvZffs = tvZffs;
    this.tvZfpz = tvZfpz;
    this.tvZfpzReson = tvZfpzReson;
    this.tvZyh = tvZyh;
    this.tvZyhHint = tvZyhHint;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use
   * LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is inflated standalone, and its XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately below so
    // bind always receives this layout's root; with attachToRoot true, the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for; after a break it names the view that was not
    // found.
    int id;
    // Labeled block used as an early exit: a null lookup breaks to the throw after the block and
    // skips the constructor call.
    missingId: {
      id = R.id.cl_kx_wjfl;
      // findChildViewById is generic, and its result type is inferred from this variable. A view
      // under this id that is not a ConstraintLayout therefore throws ClassCastException here
      // rather than yielding null.
      ConstraintLayout clKxWjfl = ViewBindings.findChildViewById(rootView, id);
      if (clKxWjfl == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.cl_tk;
      ConstraintLayout clTk = ViewBindings.findChildViewById(rootView, id);
      if (clTk == null) {
        break missingId;
      }

      id = R.id.cl_yhxx;
      ConstraintLayout clYhxx = ViewBindings.findChildViewById(rootView, id);
      if (clYhxx == null) {
        break missingId;
      }

      id = R.id.cl_zp;
      ConstraintLayout clZp = ViewBindings.findChildViewById(rootView, id);
      if (clZp == null) {
        break missingId;
      }

      // Lookups run in the order written, so with several ids absent only the first is reported.
      // For example, if both iv_apply and tv_buy are missing, the message names iv_apply.
      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_business_manager;
      LinearLayout llBusinessManager = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessManager == null) {
        break missingId;
      }

      id = R.id.ll_but;
      LinearLayout llBut = ViewBindings.findChildViewById(rootView, id);
      if (llBut == null) {
        break missingId;
      }

      // Every search starts again from rootView's descendants rather than from the previous match,
      // so these views can sit at any depth and in any order in the layout.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_wldh;
      RecyclerView rvWldh = ViewBindings.findChildViewById(rootView, id);
      if (rvWldh == null) {
        break missingId;
      }

      id = R.id.rv_zp;
      RecyclerView rvZp = ViewBindings.findChildViewById(rootView, id);
      if (rvZp == null) {
        break missingId;
      }

      // Only a null result counts as missing. A view that is present but hidden or empty still
      // binds, and its visibility and text stay as the layout set them.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_biezhu;
      TextView tvBiezhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBiezhu == null) {
        break missingId;
      }

      id = R.id.tv_biezhu_hint;
      TextView tvBiezhuHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBiezhuHint == null) {
        break missingId;
      }

      id = R.id.tv_business_manager;
      TextView tvBusinessManager = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessManager == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ddbh;
      TextView tvDdbh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdbh == null) {
        break missingId;
      }

      id = R.id.tv_ddzt;
      TextView tvDdzt = ViewBindings.findChildViewById(rootView, id);
      if (tvDdzt == null) {
        break missingId;
      }

      id = R.id.tv_dzfp;
      TextView tvDzfp = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfp == null) {
        break missingId;
      }

      id = R.id.tv_ffle;
      TextView tvFfle = ViewBindings.findChildViewById(rootView, id);
      if (tvFfle == null) {
        break missingId;
      }

      id = R.id.tv_fukuang;
      TextView tvFukuang = ViewBindings.findChildViewById(rootView, id);
      if (tvFukuang == null) {
        break missingId;
      }

      id = R.id.tv_kxyp;
      TextView tvKxyp = ViewBindings.findChildViewById(rootView, id);
      if (tvKxyp == null) {
        break missingId;
      }

      id = R.id.tv_kxyp_hint;
      TextView tvKxypHint = ViewBindings.findChildViewById(rootView, id);
      if (tvKxypHint == null) {
        break missingId;
      }

      id = R.id.tv_mjyh;
      TextView tvMjyh = ViewBindings.findChildViewById(rootView, id);
      if (tvMjyh == null) {
        break missingId;
      }

      id = R.id.tv_mjyh_hint;
      TextView tvMjyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMjyhHint == null) {
        break missingId;
      }

      id = R.id.tv_mzyh;
      TextView tvMzyh = ViewBindings.findChildViewById(rootView, id);
      if (tvMzyh == null) {
        break missingId;
      }

      id = R.id.tv_mzyh_hint;
      TextView tvMzyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMzyhHint == null) {
        break missingId;
      }

      id = R.id.tv_mzyh_max_hint;
      TextView tvMzyhMaxHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMzyhMaxHint == null) {
        break missingId;
      }

      // tv_name and tv_name1 are separate ids with separate checks. If two views shared one id,
      // the search would return only the first it reached.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ptje;
      TextView tvPtje = ViewBindings.findChildViewById(rootView, id);
      if (tvPtje == null) {
        break missingId;
      }

      id = R.id.tv_ptyh;
      TextView tvPtyh = ViewBindings.findChildViewById(rootView, id);
      if (tvPtyh == null) {
        break missingId;
      }

      id = R.id.tv_ptyh_hint;
      TextView tvPtyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPtyhHint == null) {
        break missingId;
      }

      // Each check breaks at once, so later views are never searched once one is missing; the cost
      // of a failed bind depends on where the gap is.
      id = R.id.tv_sdyh;
      TextView tvSdyh = ViewBindings.findChildViewById(rootView, id);
      if (tvSdyh == null) {
        break missingId;
      }

      id = R.id.tv_sdyh_hint;
      TextView tvSdyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSdyhHint == null) {
        break missingId;
      }

      id = R.id.tv_sjtk;
      TextView tvSjtk = ViewBindings.findChildViewById(rootView, id);
      if (tvSjtk == null) {
        break missingId;
      }

      id = R.id.tv_spyh;
      TextView tvSpyh = ViewBindings.findChildViewById(rootView, id);
      if (tvSpyh == null) {
        break missingId;
      }

      id = R.id.tv_spyh_hint;
      TextView tvSpyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpyhHint == null) {
        break missingId;
      }

      id = R.id.tv_wjflhj;
      TextView tvWjflhj = ViewBindings.findChildViewById(rootView, id);
      if (tvWjflhj == null) {
        break missingId;
      }

      id = R.id.tv_wjflhj_hint;
      TextView tvWjflhjHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWjflhjHint == null) {
        break missingId;
      }

      // tv_wldh_hint is bound independently of rv_wldh; finding one says nothing about the other,
      // and each must exist on its own.
      id = R.id.tv_wldh_hint;
      TextView tvWldhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWldhHint == null) {
        break missingId;
      }

      id = R.id.tv_wuliu;
      TextView tvWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliu == null) {
        break missingId;
      }

      id = R.id.tv_xdsj;
      TextView tvXdsj = ViewBindings.findChildViewById(rootView, id);
      if (tvXdsj == null) {
        break missingId;
      }

      id = R.id.tv_yf;
      TextView tvYf = ViewBindings.findChildViewById(rootView, id);
      if (tvYf == null) {
        break missingId;
      }

      id = R.id.tv_yinfukuang;
      TextView tvYinfukuang = ViewBindings.findChildViewById(rootView, id);
      if (tvYinfukuang == null) {
        break missingId;
      }

      id = R.id.tv_zffs;
      TextView tvZffs = ViewBindings.findChildViewById(rootView, id);
      if (tvZffs == null) {
        break missingId;
      }

      id = R.id.tv_zfpz;
      TextView tvZfpz = ViewBindings.findChildViewById(rootView, id);
      if (tvZfpz == null) {
        break missingId;
      }

      id = R.id.tv_zfpz_reson;
      TextView tvZfpzReson = ViewBindings.findChildViewById(rootView, id);
      if (tvZfpzReson == null) {
        break missingId;
      }

      id = R.id.tv_zyh;
      TextView tvZyh = ViewBindings.findChildViewById(rootView, id);
      if (tvZyh == null) {
        break missingId;
      }

      id = R.id.tv_zyh_hint;
      TextView tvZyhHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZyhHint == null) {
        break missingId;
      }

      // The last two checks ask only for a View, so any class satisfies the type and only absence
      // can fail here.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView throws ClassCastException
      // if bind was given a root that is not a LinearLayout. The argument order must match the
      // constructor exactly, since many parameters share the TextView type and a swap would still
      // compile.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, clKxWjfl, clPay, clTk, clYhxx,
          clZp, ivApply, ivBack, ivMore, ivService, llBusinessManager, llBut, recyclerview, rvWldh,
          rvZp, tvAddress, tvBiezhu, tvBiezhuHint, tvBusinessManager, tvBuy, tvCancel, tvDdbh,
          tvDdzt, tvDzfp, tvFfle, tvFukuang, tvKxyp, tvKxypHint, tvMjyh, tvMjyhHint, tvMzyh,
          tvMzyhHint, tvMzyhMaxHint, tvName, tvName1, tvPhone, tvPtje, tvPtyh, tvPtyhHint, tvSdyh,
          tvSdyhHint, tvSjtk, tvSpyh, tvSpyhHint, tvWjflhj, tvWjflhjHint, tvWldhHint, tvWuliu,
          tvXdsj, tvYf, tvYinfukuang, tvZffs, tvZfpz, tvZfpzReson, tvZyh, tvZyhHint, view1, view2);
    }
    // The message carries the full resource name; for example, if tv_zyh_hint was absent, it ends
    // in :id/tv_zyh_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a half-built binding. Dropping
    // or renaming any of these ids in the layout makes this fire when bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
