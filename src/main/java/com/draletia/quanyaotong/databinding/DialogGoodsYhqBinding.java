/*
 * Exposes the dialog_goods_yhq layout: a LinearLayout root with an ImageView, a RecyclerView, a
 * SmartRefreshLayout from the SmartRefresh library, three TextViews and two plain Views. inflate
 * creates the tree and passes it to bind. bind resolves the eight children by id in declaration
 * order and throws NullPointerException naming the first one missing, so a returned binding has
 * all fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;

public final class DialogGoodsYhqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGb;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found by its own id beneath the root, like the other children; the RecyclerView and this
   * layout are separate lookups, and no nesting between them is checked.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPt;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewPt and viewSp are typed as plain View, so any widget class carrying their ids passes the
   * lookup.
   */
  @NonNull
  public final View viewPt;

  @NonNull
  public final View viewSp;

  private DialogGoodsYhqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGb,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvPt, @NonNull TextView tvSp, @NonNull TextView tvTitle,
      @NonNull View viewPt, @NonNull View viewSp) {
    this.rootView = rootView;
    this.ivGb = ivGb;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPt = tvPt;
    this.tvSp = tvSp;
    this.tvTitle = tvTitle;
    this.viewPt = viewPt;
    this.viewSp = viewSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; addView runs only when attachToParent is true, and then it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_goods_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsYhqBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With eight lookups, a missing view_sp means the first seven succeeded; id then holds
    // R.id.view_sp, and the message names it.
    missingId: {
      id = R.id.iv_gb;
      ImageView ivGb = ViewBindings.findChildViewById(rootView, id);
      if (ivGb == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The found view must be a SmartRefreshLayout; the lookup's unchecked result is cast at this
      // assignment, so another class throws ClassCastException rather than reaching the break.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_sp;
      TextView tvSp = ViewBindings.findChildViewById(rootView, id);
      if (tvSp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pt;
      View viewPt = ViewBindings.findChildViewById(rootView, id);
      if (viewPt == null) {
        break missingId;
      }

      id = R.id.view_sp;
      View viewSp = ViewBindings.findChildViewById(rootView, id);
      if (viewSp == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's top element is of another
      // type.
      return new DialogGoodsYhqBinding((LinearLayout) rootView, ivGb, recyclerview,
          smartRefreshLayout, tvPt, tvSp, tvTitle, viewPt, viewSp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
