/*
 * Glide bitmap transformation that first center-crops to the requested size through the parent
 * class, then paints the cropped bitmap into a pooled ARGB_8888 bitmap with rounded corners. The
 * radius is given in dp and turned into pixels once, at construction. equals, hashCode and
 * updateDiskCacheKey all use the class name plus that pixel radius, so Glide caches and reuses
 * results separately for each radius.
 */
package com.draletia.quanyaotong.core.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CenterCropRoundTransform extends CenterCrop {
    private static final String ID = CenterCropRoundTransform.class.getName();
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    private float radius;

    /**
     * Converts dp to pixels with the system display density; for example radius 8 on a density of
     * 3.0 gives 24f. Being package-private, it can only be built from this package.
     */
    CenterCropRoundTransform(int radius) {
        this.radius = Resources.getSystem().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping runs first so the rounding is applied to the final output size rather than to
        // the full source.
        return roundCrop(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropRoundTransform
                && ((CenterCropRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Appends the four bytes of the float radius after the class name bytes, so two radii
        // never share a disk cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // The result matches the cropped source's size; the pool may hand back a reused bitmap
        // instead of allocating a new one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        final RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only pixels inside the rounded rectangle are drawn from the shader, which leaves the
        // corners outside it unpainted.
        canvas.drawRoundRect(rectF, this.radius, this.radius, paint);
        return result;
    }
}
