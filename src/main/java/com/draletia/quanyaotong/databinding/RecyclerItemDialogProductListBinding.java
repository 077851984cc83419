/*
 * Binds a detailed product row rooted in a ConstraintLayout. Its twenty children are two nested
 * ConstraintLayouts, one ImageView, one SimpleDraweeView and sixteen TextViews, each exposed as a
 * final field. inflate builds the layout, optionally attaches it, and always finishes in bind.
 * bind resolves the ids one after another and returns a holder only when all of them exist;
 * otherwise it throws naming the first absent id. Fields never change after construction, so a
 * binding reused for a recycled row keeps pointing at the same views.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemDialogProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this and clYj are found by searching below rootView. A layout must therefore
   * contain them as descendants carrying these ids.
   */
  @NonNull
  public final ConstraintLayout clCcjg;

  @NonNull
  public final ConstraintLayout clYj;

  @NonNull
  public final ImageView ivKx;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvCbf;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvHdNum;

  @NonNull
  public final TextView tvLsj;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWjfl;

  @NonNull
  public final TextView tvWjflBl;

  @NonNull
  public final TextView tvYhj;

  @NonNull
  public final TextView tvYhj1;

  @NonNull
  public final TextView tvYjNum;

  @NonNull
  public final TextView tvYjg;

  /**
   * Private, and reached only from bind after every lookup succeeded. The argument order must
   * match the field list, because all twenty TextView-like arguments share types and a swap would
   * compile silently.
   */
  private RecyclerItemDialogProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCcjg, @NonNull ConstraintLayout clYj, @NonNull ImageView ivKx,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvC, @NonNull TextView tvCbf,
      @NonNull TextView tvChangshang, @NonNull TextView tvGoodNum, @NonNull TextView tvHdNum,
      @NonNull TextView tvLsj, @NonNull TextView tvPrice, @NonNull TextView tvS,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWjfl,
      @NonNull TextView tvWjflBl, @NonNull TextView tvYhj, @NonNull TextView tvYhj1,
      @NonNull TextView tvYjNum, @NonNull TextView tvYjg) {
    this.rootView = rootView;
    this.clCcjg = clCcjg;
    this.clYj = clYj;
    this.ivKx = ivKx;
    this.sdv = sdv;
    this.tvC = tvC;
    this.tvCbf = tvCbf;
    this.tvChangshang = tvChangshang;
    this.tvGoodNum = tvGoodNum;
    this.tvHdNum = tvHdNum;
    this.tvLsj = tvLsj;
    this.tvPrice = tvPrice;
    this.tvS = tvS;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWjfl = tvWjfl;
    this.tvWjflBl = tvWjflBl;
    this.tvYhj = tvYhj;
    this.tvYhj1 = tvYhj1;
    this.tvYjNum = tvYjNum;
    this.tvYjg = tvYjg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDialogProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params. Use the
    // three-argument form for rows placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDialogProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root that bind expects. Attaching
    // is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_dialog_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDialogProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id set to the lookup that just failed. The code then falls
    // to the throw instead of the return, so the exception always names exactly one id.
    missingId: {
      id = R.id.cl_ccjg;
      // The lookup is generic over the local's type. A view under this id that is not a
      // ConstraintLayout throws ClassCastException rather than counting as missing.
      ConstraintLayout clCcjg = ViewBindings.findChildViewById(rootView, id);
      if (clCcjg == null) {
        break missingId;
      }

      id = R.id.cl_yj;
      ConstraintLayout clYj = ViewBindings.findChildViewById(rootView, id);
      if (clYj == null) {
        break missingId;
      }

      id = R.id.iv_kx;
      ImageView ivKx = ViewBindings.findChildViewById(rootView, id);
      if (ivKx == null) {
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

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_hd_num;
      TextView tvHdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHdNum == null) {
        break missingId;
      }

      id = R.id.tv_lsj;
      TextView tvLsj = ViewBindings.findChildViewById(rootView, id);
      if (tvLsj == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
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

      id = R.id.tv_yhj;
      TextView tvYhj = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj == null) {
        break missingId;
      }

      // tv_yhj and tv_yhj1 are separate ids and both are required. Dropping either one from the
      // layout makes bind throw naming that id.
      id = R.id.tv_yhj1;
      TextView tvYhj1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYhj1 == null) {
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

      // All twenty lookups succeeded by this point. Casting the root to ConstraintLayout throws
      // ClassCastException if the layout root has another type.
      return new RecyclerItemDialogProductListBinding((ConstraintLayout) rootView, clCcjg, clYj,
          ivKx, sdv, tvC, tvCbf, tvChangshang, tvGoodNum, tvHdNum, tvLsj, tvPrice, tvS, tvTime,
          tvTitle, tvWjfl, tvWjflBl, tvYhj, tvYhj1, tvYjNum, tvYjg);
    }
    // getResourceName expands the failed id into a package:type/entry name. For example, an absent
    // tv_time gives a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
