/*
 * Stand-in for youth Banner 1.4 (com.youth.banner): draws one banner image. The caller's subclass
 * loads the image at path into the view that createImageView made.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
