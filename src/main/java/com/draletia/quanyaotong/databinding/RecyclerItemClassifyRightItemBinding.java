/*
 * Binds the recycler_item_classify_right_item layout's sdv image view and tvName text view, along
 * with its ConstraintLayout root, to final fields. inflate creates the view tree and passes it to
 * bind. bind finds the two children by id in order and constructs the holder. If a child is
 * missing, it throws a NullPointerException naming that child's id instead.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemClassifyRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvName;

  private RecyclerItemClassifyRightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemClassifyRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemClassifyRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item root that bind needs. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycler_item_classify_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemClassifyRightItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // sdv is checked before tv_name, so when both are missing, the error names sdv and the
      // second lookup never runs.
      id = R.id.sdv;
      // If the view with this id is not a SimpleDraweeView, the typed assignment throws
      // ClassCastException instead of breaking out.
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new RecyclerItemClassifyRightItemBinding((ConstraintLayout) rootView, sdv, tvName);
    }
    // The failing id is turned into its package:type/name resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
