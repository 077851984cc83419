/*
 * Binds the views of the fragment_enterprise_type layout to typed fields: inflate builds the view
 * tree and hands its root to bind. bind looks up six required children by id, then either builds
 * the binding or throws an error naming the first id it could not find. Because bind is the only
 * caller of the private constructor, a binding exists only when all six views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

@SuppressWarnings("all")
public final class FragmentEnterpriseTypeBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clYy;

  @NonNull
  public final TextView tvBhyyHint;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYy;

  private FragmentEnterpriseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clYy, @NonNull TextView tvBhyyHint,
      @NonNull TextView tvIntro, @NonNull TextView tvTitle, @NonNull TextView tvYy) {
    this.rootView = rootView;
    this.cl = cl;
    this.clYy = clYy;
    this.tvBhyyHint = tvBhyyHint;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.tvYy = tvYy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters; the
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_enterprise_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. For example, a
    // layout without tv_intro leaves id at R.id.tv_intro, and tv_title and tv_yy are never
    // searched.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_yy;
      ConstraintLayout clYy = ViewBindings.findChildViewById(rootView, id);
      if (clYy == null) {
        break missingId;
      }

      id = R.id.tv_bhyy_hint;
      TextView tvBhyyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBhyyHint == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new FragmentEnterpriseTypeBinding((LinearLayout) rootView, cl, clYy, tvBhyyHint,
          tvIntro, tvTitle, tvYy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
