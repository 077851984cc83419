/*
 * Gives typed access to the views of the recycler_item_order_details layout through final fields,
 * so callers do not repeat findViewById calls. Use an inflate overload to build the layout, which
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks up 13
 * child views by id in a fixed order. It calls the private constructor only when every lookup
 * succeeds, so each public field stays non-null for the life of the binding.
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

/**
 * A view Binding for RecyclerView item view which name ends with <i>recycler_item_order_details.xml</i>
 */
public final class RecyclerItemOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after all lookups
   * succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKx;

  /**
   * The lookup assigns straight into a SimpleDraweeView local, so the view under id sdv must be of
   * that class or the assignment throws a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvLsj;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTiem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWjfl;

  @NonNull
  public final TextView tvXg;

  /**
   * Bound as a plain View, so a view of any type under the id view satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private RecyclerItemOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKx,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvC, @NonNull TextView tvChangshang,
      @NonNull TextView tvLsj, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvS, @NonNull TextView tvTiem, @NonNull TextView tvTitle,
      @NonNull TextView tvWjfl, @NonNull TextView tvXg, @NonNull View view) {
    this.rootView = rootView;
    this.ivKx = ivKx;
    this.sdv = sdv;
    this.tvC = tvC;
    this.tvChangshang = tvChangshang;
    this.tvLsj = tvLsj;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvS = tvS;
    this.tvTiem = tvTiem;
    this.tvTitle = tvTitle;
    this.tvWjfl = tvWjfl;
    this.tvXg = tvXg;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build the root's layout params from, so the
    // root's layout_ attributes are dropped; use the three-argument form when the item's size
    // matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still yields layout params of the parent's
    // type, while the adding is left to the check below, so bind gets the same root either way.
    View root = inflater.inflate(R.layout.recycler_item_order_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by any means; the lookups search below rootView, and their order
   * decides which missing id is reported first.
   */
  @NonNull
  public static RecyclerItemOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tv_changshang;
      TextView tvChangshang = ViewBindings.findChildViewById(rootView, id);
      if (tvChangshang == null) {
        break missingId;
      }

      id = R.id.tv_lsj;
      TextView tvLsj = ViewBindings.findChildViewById(rootView, id);
      if (tvLsj == null) {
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

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_tiem;
      TextView tvTiem = ViewBindings.findChildViewById(rootView, id);
      if (tvTiem == null) {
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

      id = R.id.tv_xg;
      TextView tvXg = ViewBindings.findChildViewById(rootView, id);
      if (tvXg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 13 lookups returned non-null; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new RecyclerItemOrderDetailsBinding((ConstraintLayout) rootView, ivKx, sdv, tvC,
          tvChangshang, tvLsj, tvNum, tvPrice, tvS, tvTiem, tvTitle, tvWjfl, tvXg, view);
    }
    // Turns the integer id of the first failed lookup into its resource name, of the form
    // package:id/tv_xg when tv_xg is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames a bound id therefore fails here at bind time, naming
    // that id, rather than later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
