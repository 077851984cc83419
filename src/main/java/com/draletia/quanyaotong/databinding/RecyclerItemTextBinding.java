/*
 * Binds a recycler_item_text row: a ConstraintLayout root plus the one TextView with id text. Both
 * inflate overloads end in bind, which builds the binding only after that child is found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

public final class RecyclerItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind and text is never null.
   */
  private RecyclerItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the layout's layout_ attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent only supplies LayoutParams, and addView below
    // attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text;
      // Searches the children of rootView, not rootView itself; a missing text child sends control
      // to the throw below with id still R.id.text.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new RecyclerItemTextBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
