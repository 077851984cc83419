/*
 * Wraps item_least_money, a LinearLayout root holding four TextViews. inflate builds the view tree
 * and passes it to bind. bind resolves the four ids in a fixed order and returns a holder whose
 * fields are never null, or throws on the first id it cannot find.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in item_least_money.
 */
public final class ItemLeastMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPiece;

  @NonNull
  public final TextView tvTip;

  private ItemLeastMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFreight,
      @NonNull TextView tvName, @NonNull TextView tvPiece, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvPiece = tvPiece;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeastMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeastMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params, because attachToParent is always false
    // here; the view is attached on the next line, and only when asked.
    View root = inflater.inflate(R.layout.item_least_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeastMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing.
    // For example, if tv_freight is found but tv_name is not, the message names tv_name, and
    // tv_piece and tv_tip are never looked up.
    missingId: {
      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_piece;
      TextView tvPiece = ViewBindings.findChildViewById(rootView, id);
      if (tvPiece == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLeastMoneyBinding((LinearLayout) rootView, tvFreight, tvName, tvPiece, tvTip);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as a view
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
