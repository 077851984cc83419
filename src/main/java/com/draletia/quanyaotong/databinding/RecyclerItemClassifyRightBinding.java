/*
 * Gives typed access to the RecyclerView and title TextView inside the
 * recycler_item_classify_right layout, along with its ConstraintLayout root. inflate builds the
 * tree, optionally adds it to parent, and then calls bind. bind looks up recyclerview and then
 * tv_title, creating the holder only when both exist. Otherwise it throws a NullPointerException
 * that names the missing id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemClassifyRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemClassifyRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemClassifyRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes from the XML are not applied, since
    // the inflater has no parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemClassifyRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment happens on the next line and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.recycler_item_classify_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemClassifyRightBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // recyclerview is checked first, so if both children are absent, the message names
      // recyclerview and tv_title is never looked up.
      id = R.id.recyclerview;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment
      // rather than the missing-id error.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found, so a mismatched
      // root fails here with ClassCastException.
      return new RecyclerItemClassifyRightBinding((ConstraintLayout) rootView, recyclerview,
          tvTitle);
    }
    // id still holds the failing lookup, and it is converted to its package:type/name resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
