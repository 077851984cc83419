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

/**
 * The type Common list binding.
 */
public final class CommonListBinding implements ViewBinding {
  /**
   * Root of common_list. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Iv empty.
   */
  @NonNull
  public final ImageView ivEmpty;

  /**
   * The Ll empty.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The Rv content.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The Srl.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The Tv empty tip.
   */
  @NonNull
  public final TextView tvEmptyTip;

  private CommonListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvEmptyTip) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvContent = rvContent;
    this.srl = srl;
    this.tvEmptyTip = tvEmptyTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate common list binding.
   *
   * @param inflater the inflater
   * @return the common list binding
   */
  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate common list binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the common list binding
   */
  @NonNull
  public static CommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root.
    View root = inflater.inflate(R.layout.common_list, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind common list binding.
   *
   * @param rootView the root view
   * @return the common list binding
   */
  @NonNull
  public static CommonListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivEmpty, llEmpty, rvContent, srl, tvEmptyTip. A missing view stops the search,
    // and later ones go unchecked.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl;
      // A view with this id that is not a SmartRefreshLayout fails with ClassCastException at this
      // assignment, not with the missing-view message.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvEmptyTip;
      TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonListBinding((ConstraintLayout) rootView, ivEmpty, llEmpty, rvContent, srl,
          tvEmptyTip);
    }
    // Reached only through a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
