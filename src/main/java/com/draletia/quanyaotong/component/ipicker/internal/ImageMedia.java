/*
 * Queries MediaStore's external image table through the ContentResolver. queryAll turns each row
 * into a Photo holding the file path and a content uri built from the row id. getFilePath reads
 * the path column for a single uri.
 */
package com.draletia.quanyaotong.component.ipicker.internal;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.draletia.quanyaotong.component.ipicker.entities.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's pictures, from MediaStore.
 */
public class ImageMedia {

    /**
     * All pictures, newest first.
     */
    public static List<Photo> queryAll(Context context) {
        List<Photo> photos = new ArrayList<>();
        // Column 0 is the id and column 1 the file path; the reads below index by this order.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty list.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The row id is appended to the table uri, e.g. id 42 gives the external
                    // images uri ending in /42.
                    Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                    photos.add(new Photo(cursor.getString(1), uri));
                }
            }
        }
        return photos;
    }

    /**
     * The file behind a MediaStore uri, or null.
     */
    public static String getFilePath(Context context, Uri uri) {
        // A null uri returns null without a query; a uri with no matching row also returns null.
        if (uri == null) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
