/*
 * Holds the views of the dialog_enterprise_choose layout: a ConstraintLayout root with two
 * ImageViews, an AppCompatTextView and a RecyclerView. inflate creates the view tree and passes it
 * to bind. bind finds each child by id in a fixed order, throws NullPointerException naming the
 * first absent id, and builds the holder only after all four are found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogEnterpriseChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView labelEnterpriseChoose;

  /**
   * Declared as an ImageView, so the view with id line1 must be an ImageView too.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final RecyclerView recyclerList;

  private DialogEnterpriseChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatTextView labelEnterpriseChoose,
      @NonNull ImageView line1, @NonNull RecyclerView recyclerList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.labelEnterpriseChoose = labelEnterpriseChoose;
    this.line1 = line1;
    this.recyclerList = recyclerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // while still returning the root; attachment, if asked for, follows through addView.
    View root = inflater.inflate(R.layout.dialog_enterprise_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseChooseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each found view must also match its declared type: findChildViewById returns an unchecked
    // type, so a view of the wrong class throws ClassCastException at its assignment instead of
    // breaking out.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_enterprise_choose;
      AppCompatTextView labelEnterpriseChoose = ViewBindings.findChildViewById(rootView, id);
      if (labelEnterpriseChoose == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast fails if the layout's top
      // element is not a ConstraintLayout.
      return new DialogEnterpriseChooseBinding((ConstraintLayout) rootView, ivClose,
          labelEnterpriseChoose, line1, recyclerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
