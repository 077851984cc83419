/*
 * Binds the recycler_item_classify_left layout's tvType and viewLine children, together with its
 * ConstraintLayout root, to final fields. inflate creates the tree and passes the root to bind.
 * bind finds both children by id and constructs the holder, or throws with the name of the first
 * missing id.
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

public final class RecyclerItemClassifyLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewLine;

  private RecyclerItemClassifyLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so the call returns the item root. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_classify_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemClassifyLeftBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    // There are two checks, tv_type then view_line. If both are missing, the message names tv_type
    // because the block exits at the first null.
    missingId: {
      id = R.id.tv_type;
      // A view found with this id that is not a TextView throws ClassCastException on assignment
      // instead of breaking out.
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new RecyclerItemClassifyLeftBinding((ConstraintLayout) rootView, tvType, viewLine);
    }
    // getResourceName yields the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
