/*
 * Stand-in for LoopView (com.weigan.loopview): a wheel of text items with the selected one in the
 * middle between two lines. Dragging or flinging turns it, a tap on an item turns that item to the
 * middle, and when it comes to rest on another item than before it tells the listener. The wheel
 * loops round from the last item to the first unless setNotLoop() was called.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * All drawing and snapping run off scrollY: a drag moves it by the finger's travel, clamped to the
 * first and last item unless looping, and on release a drag past the touch slop flings while a tap
 * scrolls by whole items from the middle, so with itemHeight 40 and height 280 a tap at y 220
 * rounds (220-140)/40 to two items on. computeScroll follows the scroller, then eases to the
 * nearest item, and only once no finger is down folds scrollY back into the list with floorMod and
 * reports a changed index. setItems and setCurrentPosition write selected themselves, so they
 * don't trigger the listener.
 */
public class LoopView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final int itemHeight;
    private final int touchSlop;
    private OnItemSelectedListener listener;
    private boolean loop = true;
    // How far the wheel is turned: the item at the middle is scrollY / itemHeight.
    private int scrollY;
    private int selected;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean moved;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFFAFAFAF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        itemHeight = (int) (textSize * 2.2f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        setCurrentPosition(0);
    }

    /**
     * Turns the wheel to the item at position at once, without telling the listener.
     */
    public void setCurrentPosition(int position) {
        scroller.forceFinished(true);
        selected = Math.max(0, Math.min(position, items.size() - 1));
        scrollY = selected * itemHeight;
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        int centerX = getWidth() / 2;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int count = items.size();
        if (count == 0) {
            return;
        }
        int first = Math.floorDiv(scrollY, itemHeight) - centerY / itemHeight - 1;
        int last = Math.floorDiv(scrollY, itemHeight) + centerY / itemHeight + 1;
        for (int i = first; i <= last; i++) {
            if (!loop && (i < 0 || i >= count)) {
                continue;
            }
            int y = centerY + i * itemHeight - scrollY;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : textPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items.get(Math.floorMod(i, count)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = event.getY();
                lastY = downY;
                moved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                scrollY = clamp(scrollY - Math.round(event.getY() - lastY));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    int min = loop ? Integer.MIN_VALUE / 2 : 0;
                    int max = loop ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight;
                    scroller.fling(0, scrollY, 0, -velocity, 0, 0, min, max);
                } else {
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    scroller.startScroll(0, scrollY, 0, clamp(nearest() + steps * itemHeight) - scrollY);
                }
                postInvalidateOnAnimation();
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scroller.startScroll(0, scrollY, 0, nearest() - scrollY);
                postInvalidateOnAnimation();
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (!items.isEmpty() && scrollY != nearest()) {
            scroller.startScroll(0, scrollY, 0, nearest() - scrollY);
            postInvalidateOnAnimation();
        } else if (!items.isEmpty() && velocityTracker == null) {
            int index = Math.floorMod(scrollY / itemHeight, items.size());
            scrollY = index * itemHeight;
            if (index != selected) {
                selected = index;
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            }
        }
    }

    /**
     * The turn that puts the item nearest the middle exactly there.
     */
    private int nearest() {
        return Math.round(scrollY / (float) itemHeight) * itemHeight;
    }

    private int clamp(int y) {
        return loop ? y : Math.max(0, Math.min(y, (items.size() - 1) * itemHeight));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
