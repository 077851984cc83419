/*
 * Gives typed access to seven child views of the activity_sku layout under a LinearLayout root: an
 * EditText, two ImageViews, a LinearLayout, a RecyclerView, a RelativeLayout and a TextView.
 * inflate produces the root and calls bind. bind looks up the children in a fixed order and throws
 * a NullPointerException naming the first one missing. Otherwise it passes all of them to the
 * private constructor.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivitySkuBinding implements ViewBinding {
  /**
   * The layout's top element. bind casts it to LinearLayout, so if that element has another type
   * the cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivToolbarLeft;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private ActivitySkuBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView ivToolbarLeft, @NonNull ImageView ivToolbarRight,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.et = et;
    this.ivToolbarLeft = ivToolbarLeft;
    this.ivToolbarRight = ivToolbarRight;
    this.llSearch = llSearch;
    this.recyclerview = recyclerview;
    this.rlToolbar = rlToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the layout's own root. A given parent only
    // supplies layout params until addView runs, and attachToParent true requires that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids in the layout are snake case, so ivToolbarLeft is found by iv_toolbar_left. On a failed
    // lookup, id still holds that id when the block is left.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_left;
      ImageView ivToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned non-null; the LinearLayout cast is the
      // last step that can fail.
      return new ActivitySkuBinding((LinearLayout) rootView, et, ivToolbarLeft, ivToolbarRight,
          llSearch, recyclerview, rlToolbar, title);
    }
    // Only a break leads here, so id names the failed lookup, and getResourceName gives its
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
