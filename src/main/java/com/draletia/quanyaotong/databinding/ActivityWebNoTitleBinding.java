/*
 * Wraps the activity_web_no_title layout, whose root is a LinearLayout, and exposes its
 * ProgressBarWebView as a typed field. Both inflate overloads end in bind. bind finds the web view
 * below the root and either builds the binding or throws, so a returned instance never holds a
 * null view.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.draletia.quanyaotong.R;

public final class ActivityWebNoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarWebView pbWebView;

  private ActivityWebNoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarWebView pbWebView) {
    this.rootView = rootView;
    this.pbWebView = pbWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build the root's
    // layout params, and addView below does the attaching. That call throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_web_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebNoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ProgressBarWebView pbWebView = ViewBindings.findChildViewById(rootView, R.id.pbWebView);
      if (pbWebView == null) {
        id = R.id.pbWebView;
        break missingId;
      }

      return new ActivityWebNoTitleBinding((LinearLayout) rootView, pbWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
