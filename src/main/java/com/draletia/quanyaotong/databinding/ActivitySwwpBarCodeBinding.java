/*
 * Holds typed references to the views of the activity_swwp_bar_code layout: a SurfaceView, a
 * RelativeLayout, four ImageViews, a MyImageView, a TextView and the ConstraintLayout root itself.
 * inflate builds the tree and hands it to bind, which looks up eight child ids in order and throws
 * on the first one missing. Unlike the other fields, root is not looked up but taken from the
 * passed view, so an instance exists only when all eight children were found.
 */
package com.draletia.quanyaotong.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mylhyl.barcode.defineview.MyImageView;
import com.draletia.quanyaotong.R;

public final class ActivitySwwpBarCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSdt;

  /**
   * The same object that getRoot returns, since bind fills both from one cast of the passed view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MyImageView scanImage;

  @NonNull
  public final TextView tvHint;

  /**
   * Receives the root twice, once as rootView and once as root; both arguments are the same
   * object.
   */
  private ActivitySwwpBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout captureCropView, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull ImageView ivSdt, @NonNull ConstraintLayout root, @NonNull MyImageView scanImage,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSdt = ivSdt;
    this.root = root;
    this.scanImage = scanImage;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwwpBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwwpBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent only sets the LayoutParams type, and attaching
    // is left to the addView below.
    View root = inflater.inflate(R.layout.activity_swwp_bar_code, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwwpBarCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only below rootView, so these eight checks cover child views, and
    // the first id not found ends the search.
    missingId: {
      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sdt;
      ImageView ivSdt = ViewBindings.findChildViewById(rootView, id);
      if (ivSdt == null) {
        break missingId;
      }

      // Taken from the passed view rather than searched for, because findChildViewById never
      // matches the view it starts from; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Checked after the root cast, so a root of the wrong type fails before scan_image or
      // tv_hint are looked up.
      id = R.id.scan_image;
      MyImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all eight child lookups succeeded.
      return new ActivitySwwpBarCodeBinding((ConstraintLayout) rootView, captureCropView,
          capturePreview, captureScanLine, ivAdd, ivBack, ivSdt, root, scanImage, tvHint);
    }
    // The message names the first missing view, for example one ending in ":id/iv_sdt" when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
