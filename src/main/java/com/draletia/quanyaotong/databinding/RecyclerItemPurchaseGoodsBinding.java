/*
 * Gives typed references to every child view that code filling one purchase-goods list item needs,
 * taken from the recycler_item_purchase_goods layout. Both inflate overloads build the view tree
 * and pass its root to bind, and bind can also be called alone on a tree inflated elsewhere. bind
 * looks up each required child by id in a fixed order. It stops at the first absent child and
 * throws with that id's resource name; when all are found it hands them to the private
 * constructor, which only stores them. All fields are final and set once, so a binding stays tied
 * to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

/**
 * Binding for R.layout.recycler_item_purchase_goods.
 */
public final class RecyclerItemPurchaseGoodsBinding implements ViewBinding {

  /**
   * The layout's top-level view, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before a binding
   * exists.
   */
  private final ConstraintLayout rootView;

  /**
   * This is not a looked-up child: bind assigns it the root view itself. cl and getRoot() are
   * therefore the same object, and changes made through either affect the whole item.
   */
  public final ConstraintLayout cl;
  public final ConstraintLayout clCcjg;
  public final ConstraintLayout clTime;
  public final ConstraintLayout clYj;
  public final ImageView iv;
  public final ImageView iv1;
  public final ImageView ivAdd;
  public final ImageView ivApplyKx;
  public final ImageView ivJian;
  public final ImageView ivKx;
  public final LinearLayout llAddCart;
  /**
   * A SimpleDraweeView rather than a plain ImageView. If the layout held another view class under
   * sdv, bind would fail with ClassCastException, not with the missing-view message.
   */
  public final SimpleDraweeView sdv;
  public final TextView tvC;
  public final TextView tvCbf;
  public final TextView tvChangshang;
  public final TextView tvF;
  public final TextView tvGoodNum;
  public final TextView tvGuige;
  public final TextView tvHdHint;
  public final TextView tvHdInfo;
  public final TextView tvHdNum;
  public final TextView tvHdxl;
  public final TextView tvHint;
  public final TextView tvJrj;
  public final TextView tvLsj;
  public final TextView tvM;
  public final TextView tvM1;
  public final TextView tvM2;
  public final TextView tvM3;
  public final TextView tvPrice;
  public final TextView tvQucoudan;
  public final TextView tvReason;
  public final TextView tvS;
  public final TextView tvSs;
  public final TextView tvStoreName;
  public final TextView tvT;
  public final TextView tvTime;
  public final TextView tvTitle;
  public final TextView tvWjfl;
  public final TextView tvWjflBl;
  public final TextView tvXianguo;
  public final TextView tvYhj;
  public final TextView tvYhj1;
  public final TextView tvYj;
  public final TextView tvYjNum;
  public final TextView tvYjg;
  /**
   * These four are typed only as View, so bind accepts whatever widget the layout places under
   * their ids.
   */
  public final View view;
  public final View viewLeft;
  public final View viewTop;
  public final View viewYj;

  /**
   * The constructor is private, so every instance comes through bind, which has already confirmed
   * that each argument was found. The constructor itself checks nothing and only stores the
   * references.
   */
  private RecyclerItemPurchaseGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clCcjg,
      @NonNull ConstraintLayout clTime, @NonNull ConstraintLayout clYj, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull ImageView ivAdd, @NonNull ImageView ivApplyKx,
      @NonNull ImageView ivJian, @NonNull ImageView ivKx, @NonNull LinearLayout llAddCart,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvC, @NonNull TextView tvCbf,
      @NonNull TextView tvChangshang, @NonNull TextView tvF, @NonNull TextView tvGoodNum,
      @NonNull TextView tvGuige, @NonNull TextView tvHdHint, @NonNull TextView tvHdInfo,
      @NonNull TextView tvHdNum, @NonNull TextView tvHdxl, @NonNull TextView tvHint,
      @NonNull TextView tvJrj, @NonNull TextView tvLsj, @NonNull TextView tvM, @NonNull TextView tvM1,
      @NonNull TextView tvM2, @NonNull TextView tvM3, @NonNull TextView tvPrice,
      @NonNull TextView tvQucoudan, @NonNull TextView tvReason, @NonNull TextView tvS,
      @NonNull TextView tvSs, @NonNull TextView tvStoreName, @NonNull TextView tvT,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWjfl,
      @NonNull TextView tvWjflBl, @NonNull TextView tvXianguo, @NonNull TextView tvYhj,
      @NonNull TextView tvYhj1, @NonNull TextView tvYj, @NonNull TextView tvYjNum,
      @NonNull TextView tvYjg, @NonNull View view, @NonNull View viewLeft, @NonNull View viewTop,
      @NonNull View viewYj) {
    this.rootView = rootView;
    this.cl = cl;
    this.clCcjg = clCcjg;
    this.clTime = clTime;
    this.clYj = clYj;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivAdd = ivAdd;
    this.ivApplyKx = ivApplyKx;
    this.ivJian = ivJian;
    this.ivKx = ivKx;
    this.llAddCart = llAddCart;
    this.sdv = sdv;
    this.tvC = tvC;
    this.tvCbf = tvCbf;
    this.tvChangshang = tvChangshang;
    this.tvF = tvF;
    this.tvGoodNum = tvGoodNum;
    this.tvGuige = tvGuige;
    this.tvHdHint = tvHdHint;
    this.tvHdInfo = tvHdInfo;
    this.tvHdNum = tvHdNum;
    this.tvHdxl = tvHdxl;
    this.tvHint = tvHint;
    this.tvJrj = tvJrj;
    this.tvLsj = tvLsj;
    this.tvM = tvM;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvM3 = tvM3;
    this.tvPrice = tvPrice;
    this.tvQucoudan = tvQucoudan;
    this.tvReason = tvReason;
    this.tvS = tvS;
    this.tvSs = tvSs;
    this.tvStoreName = tvStoreName;
    this.tvT = tvT;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWjfl = tvWjfl;
    this.tvWjflBl = tvWjflBl;
    this.tvXianguo = tvXianguo;
    this.tvYhj = tvYhj;
    this.tvYhj1 = tvYhj1;
    this.tvYj = tvYj;
    this.tvYjNum = tvYjNum;
    this.tvYjg = tvYjg;
    this.view = view;
    this.viewLeft = viewLeft;
    this.viewTop = viewTop;
    this.viewYj = viewYj;
  }

  /**
   * Required by ViewBinding. It returns the same object stored in cl, with no lookup or
   * allocation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static RecyclerItemPurchaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is dereferenced below
   * without a check. With attachToParent false, parent may be null.
   */
  @NonNull
  public static RecyclerItemPurchaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always telling the inflater not to attach lets the root's layout
    // attributes be turned into the parent's LayoutParams type without adding the root to the
    // parent.
    View root = inflater.inflate(R.layout.recycler_item_purchase_goods, parent, false);
    if (attachToParent) {
      // Adding the view here rather than letting the inflater attach keeps root pointing at the
      // layout's own top view. The inflater would otherwise return parent, and bind needs the item
      // root.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout and which contains all the
   * listed ids. Every field except cl comes from a child lookup.
   */
  @NonNull
  public static RecyclerItemPurchaseGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block gives one shared failure exit. Each failed lookup breaks out to the throw
    // below, while full success returns from inside the block, so the code after the block runs
    // only on failure.
    missingId: {
      // The root is cast before any child lookup, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.cl_ccjg;
      // The result type is inferred from the variable. A view found under this id but of another
      // class therefore causes ClassCastException here instead of yielding null.
      ConstraintLayout clCcjg = ViewBindings.findChildViewById(rootView, id);
      // At this break, id still holds R.id.cl_ccjg, and that is the id the error message names.
      // Each later step overwrites id just before its own lookup, which keeps that pairing.
      if (clCcjg == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.cl_yj;
      ConstraintLayout clYj = ViewBindings.findChildViewById(rootView, id);
      if (clYj == null) {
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

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_apply_kx;
      ImageView ivApplyKx = ViewBindings.findChildViewById(rootView, id);
      if (ivApplyKx == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.iv_kx;
      ImageView ivKx = ViewBindings.findChildViewById(rootView, id);
      if (ivKx == null) {
        break missingId;
      }

      id = R.id.ll_add_cart;
      LinearLayout llAddCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tv_cbf;
      TextView tvCbf = ViewBindings.findChildViewById(rootView, id);
      if (tvCbf == null) {
        break missingId;
      }

      id = R.id.tv_changshang;
      TextView tvChangshang = ViewBindings.findChildViewById(rootView, id);
      if (tvChangshang == null) {
        break missingId;
      }

      id = R.id.tv_f;
      TextView tvF = ViewBindings.findChildViewById(rootView, id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_hd_hint;
      TextView tvHdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHdHint == null) {
        break missingId;
      }

      id = R.id.tv_hd_info;
      TextView tvHdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHdInfo == null) {
        break missingId;
      }

      id = R.id.tv_hd_num;
      TextView tvHdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHdNum == null) {
        break missingId;
      }

      id = R.id.tv_hdxl;
      TextView tvHdxl = ViewBindings.findChildViewById(rootView, id);
      if (tvHdxl == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jrj;
      TextView tvJrj = ViewBindings.findChildViewById(rootView, id);
      if (tvJrj == null) {
        break missingId;
      }

      id = R.id.tv_lsj;
      TextView tvLsj = ViewBindings.findChildViewById(rootView, id);
      if (tvLsj == null) {
        break missingId;
      }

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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_qucoudan;
      TextView tvQucoudan = ViewBindings.findChildViewById(rootView, id);
      if (tvQucoudan == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.tv_storeName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wjfl;
      TextView tvWjfl = ViewBindings.findChildViewById(rootView, id);
      if (tvWjfl == null) {
        break missingId;
      }

      id = R.id.tv_wjfl_bl;
      TextView tvWjflBl = ViewBindings.findChildViewById(rootView, id);
      if (tvWjflBl == null) {
        break missingId;
      }

      id = R.id.tv_xianguo;
      TextView tvXianguo = ViewBindings.findChildViewById(rootView, id);
      if (tvXianguo == null) {
        break missingId;
      }

      id = R.id.tv_yhj;
      TextView tvYhj = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj == null) {
        break missingId;
      }

      id = R.id.tv_yhj1;
      TextView tvYhj1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj1 == null) {
        break missingId;
      }

      id = R.id.tv_yj;
      TextView tvYj = ViewBindings.findChildViewById(rootView, id);
      if (tvYj == null) {
        break missingId;
      }

      id = R.id.tv_yj_num;
      TextView tvYjNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYjNum == null) {
        break missingId;
      }

      id = R.id.tv_yjg;
      TextView tvYjg = ViewBindings.findChildViewById(rootView, id);
      if (tvYjg == null) {
        break missingId;
      }

      // Lookups into plain View variables can fail only when the view is absent, never on type,
      // since every view is a View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_yj;
      View viewYj = ViewBindings.findChildViewById(rootView, id);
      if (viewYj == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cl. The remaining arguments must
      // follow the constructor's parameter order exactly: many of them share the type TextView, so
      // a swap would still compile.
      return new RecyclerItemPurchaseGoodsBinding((ConstraintLayout) rootView, cl, clCcjg, clTime,
          clYj, iv, iv1, ivAdd, ivApplyKx, ivJian, ivKx, llAddCart, sdv, tvC, tvCbf, tvChangshang,
          tvF, tvGoodNum, tvGuige, tvHdHint, tvHdInfo, tvHdNum, tvHdxl, tvHint, tvJrj, tvLsj, tvM,
          tvM1, tvM2, tvM3, tvPrice, tvQucoudan, tvReason, tvS, tvSs, tvStoreName, tvT, tvTime,
          tvTitle, tvWjfl, tvWjflBl, tvXianguo, tvYhj, tvYhj1, tvYj, tvYjNum, tvYjg, view,
          viewLeft, viewTop, viewYj);
    }
    // Only the first missing id in lookup order is reported, even if several are absent.
    // getResourceName yields package:type/entry, e.g. com.draletia.quanyaotong:id/cl_time.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as NullPointerException even though nothing was dereferenced. If tv_price
    // were absent and every earlier view present, the message would end in id/tv_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
