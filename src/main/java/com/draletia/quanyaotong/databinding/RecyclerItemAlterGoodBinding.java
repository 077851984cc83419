/*
 * Gives typed access to the recycler_item_alter_good layout: a ConstraintLayout root, three
 * ImageViews, four TextViews and one plain View. Both inflate overloads inflate the row and pass
 * it to bind, which resolves the eight children by id in a fixed order and builds the instance
 * only when all are found. Every public field is therefore non-null once an instance exists.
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

import com.draletia.quanyaotong.R;

public final class RecyclerItemAlterGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQfl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZbzs;

  /**
   * Typed as plain View, so any kind of view with the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private RecyclerItemAlterGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivJia, @NonNull ImageView ivJian,
      @NonNull TextView tvNum, @NonNull TextView tvQfl, @NonNull TextView tvTitle,
      @NonNull TextView tvZbzs, @NonNull View view) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.tvNum = tvNum;
    this.tvQfl = tvQfl;
    this.tvTitle = tvTitle;
    this.tvZbzs = tvZbzs;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout row root given to bind.
    return rootView;
  }

  @NonNull
  public static RecyclerItemAlterGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAlterGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the inflater returns the row root, not the parent.
    View root = inflater.inflate(R.layout.recycler_item_alter_good, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAlterGoodBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The three ImageViews are looked up first, then the TextViews, then view; a break leaves id
    // at the first id not found, so with iv_jian and tv_num both absent the message names only
    // iv_jian.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_jia;
      ImageView ivJia = ViewBindings.findChildViewById(rootView, id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = ViewBindings.findChildViewById(rootView, id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_qfl;
      TextView tvQfl = ViewBindings.findChildViewById(rootView, id);
      if (tvQfl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zbzs;
      TextView tvZbzs = ViewBindings.findChildViewById(rootView, id);
      if (tvZbzs == null) {
        break missingId;
      }

      id = R.id.view;
      // Any View subtype passes this lookup; only a missing id breaks out.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown after all eight
      // lookups succeed; the three ImageViews and four TextViews must be passed in constructor
      // order, since a swap within one type would still compile.
      return new RecyclerItemAlterGoodBinding((ConstraintLayout) rootView, ivDelete, ivJia, ivJian,
          tvNum, tvQfl, tvTitle, tvZbzs, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
