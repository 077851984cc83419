/*
 * Binds an activity_invite_friend view tree to typed, final references: its root LinearLayout, the
 * in_title include held as a CommonTitleBinding, and the RecyclerView rv. inflate creates the tree
 * and calls bind. bind checks in_title and then rv, and either builds the instance or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;

/**
 * Typed references to the views with ids in activity_invite_friend.
 */
public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBinding inTitle;

  @NonNull
  public final RecyclerView rv;

  private ActivityInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBinding inTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so the returned view is this layout's root and
    // not the parent. The manual addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_title;
      // findChildViewById searches only the descendants of rootView, not rootView itself. An
      // in_title id on the root view would therefore count as missing.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root view that is not a
      // LinearLayout.
      return new ActivityInviteFriendBinding((LinearLayout) rootView, binding_inTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
