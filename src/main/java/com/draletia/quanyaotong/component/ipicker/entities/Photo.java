package com.draletia.quanyaotong.component.ipicker.entities;

import android.net.Uri;

/**
 * A picture of the picker's grid, or the camera cell that opens the grid.
 */
public class Photo {
    public final boolean isCamera;
    public final String path;
    public final Uri uri;

    public Photo(boolean isCamera) {
        this.isCamera = isCamera;
        this.path = null;
        this.uri = null;
    }

    public Photo(String path, Uri uri) {
        this.isCamera = false;
        this.path = path;
        this.uri = uri;
    }
}
