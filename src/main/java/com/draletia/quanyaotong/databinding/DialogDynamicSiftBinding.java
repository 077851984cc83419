/*
 * Exposes the dialog_dynamic_sift layout under its ConstraintLayout root: a nested
 * ConstraintLayout, a LinearLayout, a RecyclerView, two TextViews and a plain View. inflate builds
 * the tree from the layout and delegates to bind. bind looks up the six children in declaration
 * order and throws on the first missing one, so a returned binding never holds a null field.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogDynamicSiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id ll beneath the root, so it is a separate object from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final LinearLayout llDibu;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvQueding;

  /**
   * Typed as plain View, so whatever widget carries the id view is accepted.
   */
  @NonNull
  public final View view;

  private DialogDynamicSiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ll,
      @NonNull LinearLayout llDibu, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvChongzhi, @NonNull TextView tvQueding, @NonNull View view) {
    this.rootView = rootView;
    this.ll = ll;
    this.llDibu = llDibu;
    this.recyclerview = recyclerview;
    this.tvChongzhi = tvChongzhi;
    this.tvQueding = tvQueding;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the layout root and not the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_dynamic_sift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicSiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Six lookups run in order; if ll and llDibu are found but recyclerview is not, the exception
    // names recyclerview and the last three ids are never checked.
    missingId: {
      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_dibu;
      LinearLayout llDibu = ViewBindings.findChildViewById(rootView, id);
      if (llDibu == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = ViewBindings.findChildViewById(rootView, id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; otherwise this throws
      // ClassCastException after all lookups have passed.
      return new DialogDynamicSiftBinding((ConstraintLayout) rootView, ll, llDibu, recyclerview,
          tvChongzhi, tvQueding, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
