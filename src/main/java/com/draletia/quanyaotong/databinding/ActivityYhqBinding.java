/*
 * Binds the activity_yhq layout, a LinearLayout root holding a TabLayout and a ViewPager. bind
 * finds tablayout and then viewPager among the root's descendants and wraps them, or throws naming
 * the first absent id. Nothing here connects the tabs to the pager, so pairing them is left to the
 * caller.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.xyz.library.TabLayout;

public final class ActivityYhqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the TabLayout imported from com.xyz.library, not a platform class. The view under
   * R.id.tablayout must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityYhqBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yhq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYhqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, R.id.tablayout);
      if (tablayout == null) {
        id = R.id.tablayout;
        break missingId;
      }
      // If tablayout was found but viewPager is absent, the message ends in ':id/viewPager'.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }
      return new ActivityYhqBinding((LinearLayout) rootView, tablayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
