// Stand-in for Umeng share: an image to share, by URL or app resource, with an optional thumbnail.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resourceId) {
        this.url = null;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /**
     * The image's URL, or null for an app resource.
     */
    public String getUrl() {
        return url;
    }
}
