/*
 * Wraps item_material_type, a LinearLayout root with an ImageView, a plain View and a TextView.
 * Either inflate overload hands the new tree to bind. bind looks up iv, line and tv in that order,
 * and either returns a holder with all three set or throws naming the first one absent.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in item_material_type.
 */
public final class ItemMaterialTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tv;

  private ItemMaterialTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull View line, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.line = line;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialTypeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the constructor and lands on the throw, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMaterialTypeBinding((LinearLayout) rootView, iv, line, tv);
    }
    // Only reached through a break; converts the numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
