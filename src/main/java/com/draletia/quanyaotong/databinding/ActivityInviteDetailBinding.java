/*
 * Wraps an inflated activity_invite_detail view tree in an object with typed, final references to
 * its root LinearLayout, the btn_invite TextView, the in_title include (held as a
 * CommonTitleBinding) and the sdv SimpleDraweeView. The inflate overloads create the tree and pass
 * its root to bind. bind looks up each id, then either builds the instance or throws, naming the
 * first id it could not find.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draletia.quanyaotong.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed references to the views with ids in activity_invite_detail.
 */
public final class ActivityInviteDetailBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  /**
   * Holds the CommonTitleBinding built from the in_title view, not that view itself.
   */
  @NonNull
  public final CommonTitleBinding inTitle;

  @NonNull
  public final SimpleDraweeView sdv;

  private ActivityInviteDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInvite,
      @NonNull CommonTitleBinding inTitle, @NonNull SimpleDraweeView sdv) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.inTitle = inTitle;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached, and the layout params of its XML root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it. Attaching is done
    // below, so bind gets this layout's root rather than the parent. A true attachToParent with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_invite_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id naming the first missing view.
    missingId: {
      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The include is bound before sdv is checked, so any exception from CommonTitleBinding.bind
      // propagates first.
      CommonTitleBinding binding_inTitle = CommonTitleBinding.bind(inTitle);

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      return new ActivityInviteDetailBinding((LinearLayout) rootView, btnInvite, binding_inTitle,
          sdv);
    }
    // getResourceName gives the full name. For example, a missing btn_invite yields a message
    // ending in :id/btn_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
