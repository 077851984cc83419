/*
 * Image view that lays a movable, resizable crop frame over its picture. The frame is kept in view
 * coordinates in cropRect and is bounded by imageRect, the picture's bounds on screen. Both are
 * rebuilt lazily in onDraw whenever setAspect, setImageBitmap or a size change sets needsReset,
 * because by the time the view draws, its size and image matrix are known. A touch-down chooses a
 * corner or the inside of the frame, and each move then resizes or shifts the frame.
 * getCroppedBitmap maps cropRect back through imageRect into the bitmap's pixels.
 */
package com.draletia.quanyaotong.component.ipicker.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture with a crop frame over it. Dragging inside the frame moves it, dragging a corner
 * resizes it, keeping the aspect ratio if one is set.
 */
public class CropImageView extends AppCompatImageView {
    /**
     * Sentinel for dragging when the touch missed the frame; MOVE is 4 so that neither sentinel
     * clashes with the corner indices 0 to 3.
     */
    private static final int NONE = -1;
    private static final int MOVE = 4;

    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint();
    /**
     * Half the side of the square hit area round each corner, 24 dp.
     */
    private final float touchSize;
    /**
     * Smallest width or height a resize asks for, 48 dp, before the frame is clipped to the
     * picture.
     */
    private final float minSize;
    /**
     * Width over height of the frame, 0 for free.
     */
    private float aspect;
    /**
     * Cleared only once resetFrame succeeds, so the reset is retried on every draw until a picture
     * and a size exist.
     */
    private boolean needsReset = true;
    /**
     * The corner being dragged (0 top left, clockwise to 3 bottom left), MOVE or NONE.
     */
    private int dragging = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        touchSize = 24 * density;
        minSize = 48 * density;
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setAspect(int x, int y) {
        // E.g. 4 and 3 give 1.333; if either value is 0 or less, the aspect is 0 and the frame is
        // free.
        aspect = x > 0 && y > 0 ? (float) x / y : 0;
        needsReset = true;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        needsReset = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        needsReset = true;
    }

    /**
     * The part of the picture inside the frame, at the picture's own resolution.
     */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable) || cropRect.isEmpty()) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Bitmap pixels per view pixel; e.g. a 2000 px wide bitmap shown 1000 px wide gives 2, so
        // a frame starting 100 px right of the picture starts at bitmap x 200. FIT_CENTER keeps
        // the ratio, so the same factor serves the height.
        float scale = bitmap.getWidth() / imageRect.width();
        int x = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
        int y = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
        // Rounding can go past the bitmap edge, so width and height are capped there, and
        // Math.max(1, …) below keeps createBitmap from getting a zero size.
        int width = Math.min(bitmap.getWidth() - x, Math.round(cropRect.width() * scale));
        int height = Math.min(bitmap.getHeight() - y, Math.round(cropRect.height() * scale));
        return Bitmap.createBitmap(bitmap, x, y, Math.max(1, width), Math.max(1, height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needsReset && resetFrame()) {
            needsReset = false;
        }
        if (cropRect.isEmpty()) {
            return;
        }
        // Four shade rectangles cover the view above, below, left and right of the frame, leaving
        // the frame itself clear.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, shadePaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, borderPaint);
    }

    /**
     * Centres a frame of 80% of the picture, shaped to the aspect ratio.
     */
    private boolean resetFrame() {
        Drawable drawable = getDrawable();
        // Without a picture, or before layout, there is no frame; the view draws no overlay, and
        // false keeps needsReset set.
        if (drawable == null || getWidth() == 0) {
            cropRect.setEmpty();
            return false;
        }
        // The picture's intrinsic bounds mapped through the image matrix and shifted by the
        // padding give its rectangle on screen.
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        float width = imageRect.width() * 0.8f;
        float height = imageRect.height() * 0.8f;
        if (aspect > 0) {
            // E.g. a picture shown at 1000x500 starts from 800x400; its ratio 2 exceeds a square
            // aspect of 1, so the width shrinks to 400, giving a centred 400x400 frame.
            if (width / height > aspect) {
                width = height * aspect;
            } else {
                height = width / aspect;
            }
        }
        cropRect.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
                imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = grab(x, y);
                lastX = x;
                lastY = y;
                if (dragging != NONE) {
                    // Keeps a scrolling parent from taking over the gesture while the frame is
                    // being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false on a miss means the rest of that gesture is not delivered to
                // this view.
                return dragging != NONE;
            case MotionEvent.ACTION_MOVE:
                if (dragging == MOVE) {
                    move(x - lastX, y - lastY);
                } else if (dragging != NONE) {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int grab(float x, float y) {
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) < touchSize && Math.abs(y - corners[i][1]) < touchSize) {
                return i;
            }
        }
        return cropRect.contains(x, y) ? MOVE : NONE;
    }

    private void move(float dx, float dy) {
        // Clamps the shift so that the frame stays inside the picture; e.g. with the frame 10 px
        // from the left edge, dx of -30 becomes -10.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(imageRect.right - cropRect.right, dx));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(imageRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /**
     * Moves the dragged corner to (x, y) inside the picture; the opposite corner stays.
     */
    private void resize(float x, float y) {
        // Corners 0 and 3 are on the left, corners 0 and 1 on top; the anchor is the corner
        // diagonally opposite.
        boolean left = dragging == 0 || dragging == 3;
        boolean top = dragging == 0 || dragging == 1;
        float anchorX = left ? cropRect.right : cropRect.left;
        float anchorY = top ? cropRect.bottom : cropRect.top;
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        // E.g. an anchor at right 500 and a touch at left 480 gives 20, which is raised to
        // minSize.
        float width = Math.max(minSize, left ? anchorX - x : x - anchorX);
        float height = Math.max(minSize, top ? anchorY - y : y - anchorY);
        if (aspect > 0) {
            if (width / height > aspect) {
                width = height * aspect;
            } else {
                height = width / aspect;
            }
        }
        float newLeft = left ? anchorX - width : anchorX;
        float newTop = top ? anchorY - height : anchorY;
        cropRect.set(newLeft, newTop, newLeft + width, newTop + height);
        // Clips the frame to the picture when minSize or the aspect pushes it past an edge.
        cropRect.intersect(imageRect);
    }
}
