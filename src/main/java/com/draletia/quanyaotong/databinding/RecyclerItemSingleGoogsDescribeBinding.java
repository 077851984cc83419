/*
 * Binds recycler_item_single_googs_describe, whose ConstraintLayout root holds two TextViews and a
 * LinearLayout. Both inflate overloads funnel into bind, which finds each child by id below the
 * root in the order tv_label, tv_value, view_content and only then builds the holder. getRoot
 * hands back that same root, of which all three stored views are descendants.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemSingleGoogsDescribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Fields are assigned once here and never reassigned, so a binding stays tied to the views of
   * one inflated tree, and a different root needs its own bind call.
   */
  private RecyclerItemSingleGoogsDescribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvValue, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSingleGoogsDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSingleGoogsDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed to inflate only to produce layout params for the root; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.recycler_item_single_googs_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSingleGoogsDescribeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      TextView tvLabel = ViewBindings.findChildViewById(rootView, R.id.tv_label);
      if (tvLabel == null) {
        id = R.id.tv_label;
        break missingId;
      }

      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }

      // view_content is typed LinearLayout here; if the layout gives that id to another view
      // class, the lookup's cast fails with ClassCastException instead of reaching the missing-id
      // report.
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, R.id.view_content);
      if (viewContent == null) {
        id = R.id.view_content;
        break missingId;
      }

      return new RecyclerItemSingleGoogsDescribeBinding((ConstraintLayout) rootView, tvLabel, tvValue,
          viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
