/*
 * Gives typed access to the recycler_item_account_notice layout: a ConstraintLayout root, a Fresco
 * SimpleDraweeView and two TextViews. Both inflate overloads inflate the row and pass it to bind,
 * which finds the three children by id and builds the instance only if all are present. Every
 * public field of an instance is therefore non-null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.draletia.quanyaotong.R;

public final class RecyclerItemAccountNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemAccountNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdv = sdv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static RecyclerItemAccountNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAccountNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the row root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.recycler_item_account_notice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAccountNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup; if sdv is missing, id stays R.id.sdv and the two
    // TextView lookups are never attempted.
    missingId: {
      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups pass.
      return new RecyclerItemAccountNoticeBinding((ConstraintLayout) rootView, sdv, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
