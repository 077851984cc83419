// Stand-in for EasyPhotos (album picker): one picked file, as a file:// uri.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public Uri uri;

    public Photo(Uri uri) {
        this.uri = uri;
    }
}
