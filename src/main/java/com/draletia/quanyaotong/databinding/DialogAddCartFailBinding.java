/*
 * Binds the views of R.layout.dialog_add_cart_fail to typed fields: a ConstraintLayout root with
 * two plain Views, a RecyclerView and three TextViews. The inflate overloads create the tree and
 * hand it to bind, which resolves every child by ID before calling the private constructor. No
 * public field is ever null; a missing child makes bind throw with its resource name.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class DialogAddCartFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any view type with this ID; the same holds for
   * line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private DialogAddCartFailBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line2, @NonNull RecyclerView rv, @NonNull TextView tvCancel,
      @NonNull TextView tvGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCartFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCartFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView attaches it when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_cart_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCartFailBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six lookups first stores its ID in id, so a break leaves id naming the first
    // child, in this order, that could not be found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type throws ClassCastException
      // only after every child lookup has succeeded.
      return new DialogAddCartFailBinding((ConstraintLayout) rootView, line, line2, rv, tvCancel,
          tvGo, tvTitle);
    }
    // getResourceName turns the int ID into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
