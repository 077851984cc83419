/*
 * Binds the activity_web_title layout: a ConstraintLayout root with an included title, a
 * ProgressBarWebView and a PhotoView. bind looks the three children up in a fixed order and wraps
 * the include's root view in a CommonNewTitleBinding. It builds the binding only once every lookup
 * has succeeded, and the first failure ends in a NullPointerException naming that id.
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

import com.tamic.jswebview.view.ProgressBarWebView;
import com.draletia.quanyaotong.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityWebTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonNewTitleBinding inTitle;

  @NonNull
  public final ProgressBarWebView pbWebView;

  @NonNull
  public final PhotoView pv;

  private ActivityWebTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonNewTitleBinding inTitle, @NonNull ProgressBarWebView pbWebView,
      @NonNull PhotoView pv) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.pbWebView = pbWebView;
    this.pv = pv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is found as a plain View and only then passed to CommonNewTitleBinding.bind,
      // so that call runs before pbWebView and pv are looked up. If inTitle is absent, the nested
      // bind is never reached.
      View inTitle = ViewBindings.findChildViewById(rootView, R.id.inTitle);
      if (inTitle == null) {
        id = R.id.inTitle;
        break missingId;
      }
      CommonNewTitleBinding binding_inTitle = CommonNewTitleBinding.bind(inTitle);
      ProgressBarWebView pbWebView = ViewBindings.findChildViewById(rootView, R.id.pbWebView);
      if (pbWebView == null) {
        id = R.id.pbWebView;
        break missingId;
      }
      PhotoView pv = ViewBindings.findChildViewById(rootView, R.id.pv);
      if (pv == null) {
        id = R.id.pv;
        break missingId;
      }
      return new ActivityWebTitleBinding((ConstraintLayout) rootView, binding_inTitle, pbWebView,
          pv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
