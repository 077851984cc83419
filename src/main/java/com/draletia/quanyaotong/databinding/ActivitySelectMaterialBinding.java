/*
 * Gives typed access to the activity_select_material layout, which holds two included sections: a
 * list section bound through CommonListBinding and a title section bound through
 * CommonTitleBinding. inflate creates the layout detached and delegates to bind. bind finds the
 * inContent root and wraps it, then finds the inTitle root and wraps it. A missing include root
 * raises a NullPointerException naming that id, while exceptions from the two nested bind calls
 * pass through unchanged.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivitySelectMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are nested bindings rather than views, and each wraps the root of one included layout.
   */
  @NonNull
  public final CommonListBinding inContent;

  @NonNull
  public final CommonTitleBinding inTitle;

  private ActivitySelectMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonListBinding inContent, @NonNull CommonTitleBinding inTitle) {
    this.rootView = rootView;
    this.inContent = inContent;
    this.inTitle = inTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // inContent is looked up and bound before inTitle is searched, so a missing inTitle still
      // leaves inContent's binding built and then discarded.
      id = R.id.inContent;
      View inContent = ViewBindings.findChildViewById(rootView, id);
      if (inContent == null) {
        break missingId;
      }
      CommonListBinding binding_inContent = CommonListBinding.bind(inContent);

      id = R.id.inTitle;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySelectMaterialBinding((ConstraintLayout) rootView, binding_inContent,
          binding_inTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
