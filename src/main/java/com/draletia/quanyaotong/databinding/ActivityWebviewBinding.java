/*
 * Binds the activity_webview layout, a LinearLayout root with an included title and a platform
 * WebView. Both inflate overloads inflate without attaching and then call bind. bind resolves
 * inTitle into a CommonTitleBinding, finds webView and casts the root; a missing view stops the
 * method with a NullPointerException instead.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding inTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding inTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View inTitle = ViewBindings.findChildViewById(rootView, R.id.inTitle);
      if (inTitle == null) {
        id = R.id.inTitle;
        break missingId;
      }
      CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);
      // R.id.webView differs from the R.id.webview of the service layout only in case. They are
      // separate ids, so renaming one in a layout breaks only the matching binding.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      return new ActivityWebviewBinding((LinearLayout) rootView, binding_inTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
