/*
 * Holds the views of recycler_item_sift_main: inflate builds the view tree, then bind resolves a
 * RecyclerView and two TextViews beneath the LinearLayout root and hands them, with the root, to
 * the private constructor. Every lookup must succeed for an instance to exist, and the first
 * absent id ends bind with a NullPointerException naming that id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemSiftMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvKaiguan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in and every field arrives already checked for null.
   */
  private RecyclerItemSiftMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvKaiguan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvKaiguan = tvKaiguan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSiftMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSiftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_sift_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSiftMainBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    // Example: with tv_kaiguan and tv_title both absent, recyclerview is found, the tv_kaiguan
    // check sets id and breaks, and tv_title is never searched, so only tv_kaiguan is named.
    missingId: {
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      TextView tvKaiguan = ViewBindings.findChildViewById(rootView, R.id.tv_kaiguan);
      if (tvKaiguan == null) {
        id = R.id.tv_kaiguan;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new RecyclerItemSiftMainBinding((LinearLayout) rootView, recyclerview, tvKaiguan,
          tvTitle);
    }
    // Reached only through a break, since each path inside the block either returns or breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
