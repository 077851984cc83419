/*
 * Gives typed access to the progress_download layout: a ConstraintLayout root, one ImageView, one
 * ProgressBar and two TextViews. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds the four children by id and builds the instance only when all are present.
 * After that, callers use pbDownload and the two TextViews directly rather than searching the view
 * tree again.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class ProgressDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvProgressDownload;

  private ProgressDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ProgressBar pbDownload, @NonNull TextView tvHint,
      @NonNull TextView tvProgressDownload) {
    this.rootView = rootView;
    this.iv = iv;
    this.pbDownload = pbDownload;
    this.tvHint = tvHint;
    this.tvProgressDownload = tvProgressDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static ProgressDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned view is the layout root that bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.progress_download, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The ids here mix two naming styles, pbDownload and tvProgressDownload next to iv and
    // tv_hint, and each lookup must use the exact id declared in the layout; a break leaves id at
    // the first one not found, for example R.id.pbDownload if the ProgressBar is absent.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvProgressDownload;
      TextView tvProgressDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDownload == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException once all four
      // lookups have passed.
      return new ProgressDownloadBinding((ConstraintLayout) rootView, iv, pbDownload, tvHint,
          tvProgressDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
