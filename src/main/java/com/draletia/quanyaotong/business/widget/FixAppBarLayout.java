/*
 * An AppBarLayout behavior that stops any running fling of the app bar as soon as a new touch goes
 * down. It reaches a private OverScroller field through reflection on ACTION_DOWN, aborts its
 * animation, and then lets normal touch interception run.
 */
package com.draletia.quanyaotong.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarLayout extends AppBarLayout.Behavior {
    private static final String TAG = "AppBarLayoutBehavior";

    public FixAppBarLayout() {
    }

    public FixAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Object scroller = getSuperSuperField(this, "scroller");
            if (scroller != null && scroller instanceof OverScroller) {
                ((OverScroller) scroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private Object getSuperSuperField(Object obj, String name) {
        Object result = null;
        try {
            // Looks the field up three superclasses above the runtime class of obj; on any
            // failure, such as a missing field, the stack trace is printed and null is returned,
            // so touch handling goes on unchanged.
            Field field = obj.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(name);
            field.setAccessible(true);
            result = field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
