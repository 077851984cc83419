/*
 * Binds a small list item whose ConstraintLayout root holds two text views, tvNum and tvQuanbu.
 * The inflate overloads create the layout and delegate to bind, which looks up both views by id
 * and stores them with the root in one immutable object.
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

import com.draletia.quanyaotong.R;

public final class RecyclerItemStoreBuySiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQuanbu;

  private RecyclerItemStoreBuySiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNum, @NonNull TextView tvQuanbu) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvQuanbu = tvQuanbu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemStoreBuySiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemStoreBuySiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_item_store_buy_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemStoreBuySiftBinding bind(@NonNull View rootView) {
    int id;
    // tv_num is checked first, so when both views are absent only tv_num appears in the exception
    // message.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanbu == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new RecyclerItemStoreBuySiftBinding((ConstraintLayout) rootView, tvNum, tvQuanbu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
