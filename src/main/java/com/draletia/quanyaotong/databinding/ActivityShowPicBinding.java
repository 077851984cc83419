/*
 * Binds the activity_show_pic layout: a PhotoView, a RecyclerView and an included title bar under
 * a RelativeLayout root. inflate passes the inflated root to bind, which checks each view in
 * order. bind wraps the title bar include in its own CommonTitleBinding and only then builds the
 * instance. A missing view throws a NullPointerException with its resource name.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityShowPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Nested binding for the include whose id is title_bar. The id is snake case while the field is
   * camel case, so look for title_bar in the layout.
   */
  @NonNull
  public final CommonTitleBinding titleBar;

  private ActivityShowPicBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoView,
      @NonNull RecyclerView recyclerview, @NonNull CommonTitleBinding titleBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView attaches the root afterwards only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // An exception thrown inside CommonTitleBinding.bind for its own missing views propagates
      // from here unchanged.
      CommonTitleBinding binding_titleBar = CommonTitleBinding.bind(titleBar);

      // The cast to RelativeLayout happens last, so a root of another type gives a
      // ClassCastException only after all lookups have succeeded.
      return new ActivityShowPicBinding((RelativeLayout) rootView, photoView, recyclerview,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
