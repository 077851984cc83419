/*
 * Holds typed references to the four child views of the activity_store_add_two layout, two
 * RecyclerViews and two TextViews under a LinearLayout root. inflate builds the tree and passes it
 * to bind, and bind can also be called on a tree built elsewhere. An instance is constructed only
 * after bind has found all four views, so no field is ever null.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityStoreAddTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSubmit;

  private ActivityStoreAddTwoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewType,
      @NonNull TextView tvHint, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewType = recyclerviewType;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreAddTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_* attributes produce no LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAddTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets matching LayoutParams; attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_add_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAddTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run as recyclerview, recyclerview_type, tv_hint, tv_submit; if both tv_hint and
    // tv_submit are absent, the exception names only tv_hint.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStoreAddTwoBinding((LinearLayout) rootView, recyclerview,
          recyclerviewType, tvHint, tvSubmit);
    }
    // getResourceName gives the id's full name, such as one ending in ":id/tv_submit", used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
