/*
 * Gives typed access to the dialog_zhi_zi_hint layout: a list, a confirm text and a title. It has
 * no close image, so every lookup targets a list or a text. inflate builds the tree and then calls
 * bind. bind requires all three ids under the root and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogZhiZiHintBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView recyclerview;

  public final TextView tvSure;

  public final TextView tvTitle;

  private DialogZhiZiHintBinding(ConstraintLayout rootView, RecyclerView recyclerview,
      TextView tvSure, TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root stays detached and has no container layout params.
   */
  public static DialogZhiZiHintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached first, then calls addView when asked. A null parent with
   * attachToParent true throws NullPointerException.
   */
  public static DialogZhiZiHintBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zhi_zi_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogZhiZiHintBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup of recyclerview runs first. If that view is absent, it is reported even when
    // tv_sure or tv_title are also missing.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed, and it casts the root to
      // ConstraintLayout.
      return new DialogZhiZiHintBinding((ConstraintLayout) rootView, recyclerview, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
