/*
 * Binds the recycler_item_purchase layout to 16 typed final fields, including two ConstraintLayout
 * sections and a RecyclerView nested inside the item. inflate creates the view tree and passes its
 * root to bind, which can also be called directly on a root inflated elsewhere. bind resolves each
 * id in a fixed order and aborts with a NullPointerException naming the first one it cannot find.
 * Only a complete set reaches the private constructor, so every field is non-null once a binding
 * exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * A view Binding for RecyclerView item view which name ends with <i>recycler_item_purchase.xml</i>
 */
public final class RecyclerItemPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from rootView via a cast, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clEmpty and clTop are distinct from rootView: they are found among its descendants, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  /**
   * A list held inside this item; bind only finds it and sets neither adapter nor layout manager,
   * so the caller must supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKaiguan;

  @NonNull
  public final TextView tvLingquan;

  @NonNull
  public final TextView tvLjqw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQcd;

  @NonNull
  public final TextView tvQs;

  /**
   * Typed as plain View, so whatever view type carries the id view passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; every argument arrives from bind already checked non-null, so holders of the binding
   * can use the fields without null checks.
   */
  private RecyclerItemPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clTop, @NonNull ImageView iv,
      @NonNull ImageView iv1, @NonNull RecyclerView recyclerview, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvBy, @NonNull TextView tvHint,
      @NonNull TextView tvKaiguan, @NonNull TextView tvLingquan, @NonNull TextView tvLjqw,
      @NonNull TextView tvName, @NonNull TextView tvQcd, @NonNull TextView tvQs,
      @NonNull View view) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clTop = clTop;
    this.iv = iv;
    this.iv1 = iv1;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBy = tvBy;
    this.tvHint = tvHint;
    this.tvKaiguan = tvKaiguan;
    this.tvLingquan = tvLingquan;
    this.tvLjqw = tvLjqw;
    this.tvName = tvName;
    this.tvQcd = tvQcd;
    this.tvQs = tvQs;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes, since there is no parent to create
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params here and
    // attaching depends solely on attachToParent.
    View root = inflater.inflate(R.layout.recycler_item_purchase, parent, false);
    // When this is true, parent must not be null, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root whose descendants carry all 16 ids below with matching view classes; a class
   * mismatch fails with ClassCastException at that lookup, not with the missing-view message.
   */
  @NonNull
  public static RecyclerItemPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing resource, which the
    // code after the block reports.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      // Assigned to a RecyclerView local, so the view under id recyclerview must be a
      // RecyclerView.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_by;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_kaiguan;
      TextView tvKaiguan = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiguan == null) {
        break missingId;
      }

      id = R.id.tv_lingquan;
      TextView tvLingquan = ViewBindings.findChildViewById(rootView, id);
      if (tvLingquan == null) {
        break missingId;
      }

      id = R.id.tv_ljqw;
      TextView tvLjqw = ViewBindings.findChildViewById(rootView, id);
      if (tvLjqw == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qcd;
      TextView tvQcd = ViewBindings.findChildViewById(rootView, id);
      if (tvQcd == null) {
        break missingId;
      }

      id = R.id.tv_qs;
      TextView tvQs = ViewBindings.findChildViewById(rootView, id);
      if (tvQs == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when none of the 16 lookups returned null.
      return new RecyclerItemPurchaseBinding((ConstraintLayout) rootView, clEmpty, clTop, iv, iv1,
          recyclerview, tv1, tv2, tvBy, tvHint, tvKaiguan, tvLingquan, tvLjqw, tvName, tvQcd, tvQs,
          view);
    }
    // getResourceName gives a string like package:id/cl_empty when cl_empty is the first absent
    // view, since lookups run from cl_empty down to view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing id surfaces at bind time with its name, instead of as a null field during later
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
