package com.draletia.quanyaotong.component.ipicker.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts CropImageActivity on a picture; the cropped JPEG is written to the destination and
 * returned for REQUEST_CROP.
 */
public class Crop {
    public static final int REQUEST_CROP = 6709;
    static final String EXTRA_ASPECT_X = "aspect_x";
    static final String EXTRA_ASPECT_Y = "aspect_y";

    private final Intent intent = new Intent();

    private Crop(Uri source, Uri destination) {
        intent.setData(source);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    public Crop asSquare() {
        return withAspect(1, 1);
    }

    /**
     * x:y is kept while cropping; 0 for either leaves the shape free.
     */
    public Crop withAspect(int x, int y) {
        intent.putExtra(EXTRA_ASPECT_X, x);
        intent.putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    public void start(Activity activity) {
        intent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }
}
