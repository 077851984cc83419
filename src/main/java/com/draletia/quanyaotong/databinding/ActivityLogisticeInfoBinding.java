/*
 * Binds the activity_logistice_info layout, whose root is a ConstraintLayout, to typed fields. The
 * fields are four direct views and one included layout. The include is found as a plain View and
 * wrapped by CommonToolbar1Binding.bind, so the include2 field holds a nested binding rather than
 * a view. Both inflate overloads end in bind, which checks each id in order and throws naming the
 * first missing one.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.draletia.quanyaotong.R;

public final class ActivityLogisticeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyView;

  /**
   * Holds a nested binding for the included toolbar layout; its own views are reached through this
   * object.
   */
  @NonNull
  public final CommonToolbar1Binding include2;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final XRecyclerView recyclerList;

  @NonNull
  public final TextView tv1;

  private ActivityLogisticeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyView, @NonNull CommonToolbar1Binding include2,
      @NonNull ImageView iv, @NonNull XRecyclerView recyclerList, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.include2 = include2;
    this.iv = iv;
    this.recyclerList = recyclerList;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only supplies layout params, then adds the root by hand;
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityLogisticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The include is looked up by the id on its include tag. Its nested bind runs before iv,
      // recycler_list and tv_1 are checked, so a problem inside the include surfaces first.
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      CommonToolbar1Binding binding_include2 = CommonToolbar1Binding.bind(include2);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      XRecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ActivityLogisticeInfoBinding((ConstraintLayout) rootView, emptyView,
          binding_include2, iv, recyclerList, tv1);
    }
    // id still holds the last id assigned before the break, so the message names the first lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
