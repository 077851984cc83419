/*
 * Wraps the recycler_item_home_hot_key layout, whose LinearLayout root holds a single required
 * TextView exposed as tv. Inflation passes through bind, which finds that child and builds the
 * binding through the private constructor.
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

public final class RecyclerItemHomeHotKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private RecyclerItemHomeHotKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeHotKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeHotKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_home_hot_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeHotKeyBinding bind(@NonNull View rootView) {
    TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
    // With only one view to find, the check throws right away instead of using a labelled block.
    // The message holds the full resource name of R.id.tv.
    if (tv == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecyclerItemHomeHotKeyBinding((LinearLayout) rootView, tv);
  }
}
