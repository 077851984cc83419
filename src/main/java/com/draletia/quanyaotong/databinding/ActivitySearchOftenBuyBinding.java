/*
 * Gives typed access to fifteen views of the activity_search_often_buy layout, so each is found
 * once instead of through repeated id lookups. Both inflate overloads create the layout detached,
 * add it to a parent only on request, and hand the root to bind. bind resolves each id in a fixed
 * order and calls the private constructor only when all fifteen are found. Otherwise it raises a
 * NullPointerException naming the first id it could not find. As a result every instance holds
 * non-null views, and getRoot returns the very view bind received.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.ClearEditText;

public final class ActivitySearchOftenBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object passed to bind, cast to LinearLayout, so the
   * layout's top element must be a LinearLayout; otherwise bind fails with ClassCastException, but
   * only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llCancel;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * recyclerview and rv are two distinct lists with their own ids, and both must exist in the
   * layout.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvQuanbu;

  /**
   * Typed as ClearEditText, not TextView. The assignment in bind casts the found view to that
   * class, so a layout element of another type under tv_search throws ClassCastException.
   */
  @NonNull
  public final ClearEditText tvSearch;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a view for every parameter only after
   * checking each one for null.
   */
  private ActivitySearchOftenBuyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull ConstraintLayout llCancel, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEdit,
      @NonNull TextView tvQuanbu, @NonNull ClearEditText tvSearch, @NonNull TextView tvShopname,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.line = line;
    this.llCancel = llCancel;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEdit = tvEdit;
    this.tvQuanbu = tvQuanbu;
    this.tvSearch = tvSearch;
    this.tvShopname = tvShopname;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOftenBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOftenBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, while parent is still
    // passed so the inflater can derive layout params for the root. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_search_often_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOftenBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: if both tv_edit and tv_sure are absent, the
    // search stops at tv_edit and only that name appears in the message.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      ConstraintLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ClearEditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivitySearchOftenBuyBinding((LinearLayout) rootView, clTop, ivBack, line,
          llCancel, llSearch, recyclerview, rv, smartRefreshLayout, tvEdit, tvQuanbu, tvSearch,
          tvShopname, tvSure, tvTitle, view);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the package:id/entry form, for example ending in id/tv_sure when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
