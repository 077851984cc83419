/*
 * Binds the activity_ipicker_crop layout's three required child views to typed fields. Either
 * inflate overload builds the view tree and passes its root to bind, which looks up each child by
 * id in a fixed order and constructs the binding only when every lookup succeeds. A failed lookup
 * ends in an exception naming the first id that was not found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.ipicker.crop.CropImageView;

public final class ActivityIpickerCropBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout because bind
   * casts the supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CropImageView ipickerCropImage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityIpickerCropBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CropImageView ipickerCropImage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ipickerCropImage = ipickerCropImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpickerCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so parent only supplies layout params;
   * the root is then added by hand when requested. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityIpickerCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ipicker_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpickerCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so after a break id still holds the one that failed;
    // e.g. if appBarLayout is found but ipicker_crop_image is not, the message names
    // ipicker_crop_image and toolbar is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ipicker_crop_image;
      CropImageView ipickerCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ipickerCropImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new ActivityIpickerCropBinding((LinearLayout) rootView, appBarLayout, ipickerCropImage,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
