/*
 * Gives typed access to the back and search icons, the tab strip, a text label and the pager
 * declared in R.layout.activity_control_apple. inflate builds that tree and passes its root to
 * bind, which requires all five ids and otherwise throws, so a returned binding never has a null
 * field.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.draletia.quanyaotong.R;
import com.xyz.library.TabLayout;

public final class ActivityControlAppleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is the imported com.xyz.library.TabLayout, not the Material Components class of the same
   * name.
   */
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvShangping;

  @NonNull
  public final ViewPager viewPager;

  private ActivityControlAppleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull TabLayout tablayout, @NonNull TextView tvShangping,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tablayout = tablayout;
    this.tvShangping = tvShangping;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlAppleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlAppleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by addView if requested, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_control_apple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlAppleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the first view that was
    // not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_shangping;
      TextView tvShangping = ViewBindings.findChildViewById(rootView, id);
      if (tvShangping == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout.
      return new ActivityControlAppleBinding((LinearLayout) rootView, ivBack, ivSearch, tablayout,
          tvShangping, viewPager);
    }
    // Resolves the id to its full name, such as "com.draletia.quanyaotong:id/tablayout", for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
