/*
 * Binds recycler_item_site, a LinearLayout root holding an ImageView and a TextView. bind looks up
 * iv and tv among the root's descendants and hands them to the private constructor together with
 * the root, which also fills the ll field, so ll and getRoot return the same object. A missing iv
 * or tv ends bind with a NullPointerException naming the id.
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

import com.draletia.quanyaotong.R;

public final class RecyclerItemSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  private RecyclerItemSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout ll, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSiteBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // iv is checked before tv, so a layout lacking both reports iv.
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }

      // The root layout itself is the "ll" view.
      LinearLayout ll = (LinearLayout) rootView;

      // ll needs no null check because it is the cast root, so only iv and tv can trigger the
      // missing-view exception.
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // The root is passed twice, as rootView and as ll; a root that is not a LinearLayout has
      // already failed at the earlier cast.
      return new RecyclerItemSiteBinding((LinearLayout) rootView, iv, ll, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
