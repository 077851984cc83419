/*
 * Wraps the recycler_item_hot_selection layout, exposing its ConstraintLayout root, a
 * SimpleDraweeView, ten TextViews and one plain View as public final fields. Both inflate
 * overloads build the tree and pass it to bind. bind resolves all twelve children by id in a fixed
 * order and calls the private constructor only when every lookup succeeds. A binding therefore
 * either comes back with every field set or not at all.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemHotSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvChangshang;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvKucuen;

  @NonNull
  public final TextView tvMaijia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShowPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYxq;

  @NonNull
  public final View view;

  private RecyclerItemHotSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvChangshang, @NonNull TextView tvGuige,
      @NonNull TextView tvJoin, @NonNull TextView tvKucuen, @NonNull TextView tvMaijia,
      @NonNull TextView tvPrice, @NonNull TextView tvShowPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvYxq, @NonNull View view) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvChangshang = tvChangshang;
    this.tvGuige = tvGuige;
    this.tvJoin = tvJoin;
    this.tvKucuen = tvKucuen;
    this.tvMaijia = tvMaijia;
    this.tvPrice = tvPrice;
    this.tvShowPrice = tvShowPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvYxq = tvYxq;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHotSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root comes back detached, with no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHotSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_hot_selection, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, since the call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHotSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Twelve lookups follow in a fixed order. A layout lacking several of these ids still
      // produces a single exception naming just the earliest one in this sequence. Fixing one
      // missing id can therefore reveal the next on the following run.
      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_changshang;
      TextView tvChangshang = ViewBindings.findChildViewById(rootView, id);
      if (tvChangshang == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_kucuen;
      TextView tvKucuen = ViewBindings.findChildViewById(rootView, id);
      if (tvKucuen == null) {
        break missingId;
      }

      id = R.id.tv_maijia;
      TextView tvMaijia = ViewBindings.findChildViewById(rootView, id);
      if (tvMaijia == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_show_price;
      TextView tvShowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yxq;
      TextView tvYxq = ViewBindings.findChildViewById(rootView, id);
      if (tvYxq == null) {
        break missingId;
      }

      // The last child is fetched as a plain View, so it passes the check whatever widget class
      // carries this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Ten of the arguments are
      // TextViews, so swapping two would still compile yet bind the wrong widgets to the fields.
      return new RecyclerItemHotSelectionBinding((ConstraintLayout) rootView, sdv, tvChangshang,
          tvGuige, tvJoin, tvKucuen, tvMaijia, tvPrice, tvShowPrice, tvTitle, tvType, tvYxq, view);
    }
    // Reached only via a break, with id holding the failed id. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
