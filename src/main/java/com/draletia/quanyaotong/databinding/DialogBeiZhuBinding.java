/*
 * Binds the dialog_bei_zhu view tree to typed references: the root LinearLayout, the EditText
 * et_sm, the ImageView iv_close, the TagCloudView tag_cloud_view and the TextView tv_sure. inflate
 * creates the tree and hands its root to bind. bind checks the four ids in that order and either
 * builds the instance or throws a NullPointerException naming the first missing id.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.widget.TagCloudView;

/**
 * Typed references to the views with ids in dialog_bei_zhu.
 */
public final class DialogBeiZhuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSm;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TagCloudView. A view under tag_cloud_view of an unrelated class makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final TagCloudView tagCloudView;

  @NonNull
  public final TextView tvSure;

  private DialogBeiZhuBinding(@NonNull LinearLayout rootView, @NonNull EditText etSm,
      @NonNull ImageView ivClose, @NonNull TagCloudView tagCloudView, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSm = etSm;
    this.ivClose = ivClose;
    this.tagCloudView = tagCloudView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeiZhuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-based layout params, so the caller
    // places it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeiZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following lines so bind gets this layout's root and not the
    // parent. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.dialog_bei_zhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeiZhuBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed; the code after the block
    // turns it into a name.
    missingId: {
      id = R.id.et_sm;
      EditText etSm = ViewBindings.findChildViewById(rootView, id);
      if (etSm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tag_cloud_view;
      // Searches rootView's descendants only, so the id may sit at any depth but not on the root
      // itself.
      TagCloudView tagCloudView = ViewBindings.findChildViewById(rootView, id);
      if (tagCloudView == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast requires the root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new DialogBeiZhuBinding((LinearLayout) rootView, etSm, ivClose, tagCloudView, tvSure);
    }
    // A missing tv_sure, for example, yields a message ending in :id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
