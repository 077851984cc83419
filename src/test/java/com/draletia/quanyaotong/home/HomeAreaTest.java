package com.draletia.quanyaotong.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.fragment.HomeFragment;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the home, search and list screens' tests; a tall screen lays out whole lists. */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class HomeAreaTest extends AppTest {

    static HomeFragment homeFragment(HomeActivity home) {
        return (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("home");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The shown view whose text is the given one, or null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that shows the text. */
    static View row(View list, String text) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (screenText(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Drags a finger down (or up) across the middle of the view far enough to refresh (or load more). */
    static void pull(View layout, boolean down) {
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float step = (down ? 20 : -20) * layout.getResources().getDisplayMetrics().density;
        long time = SystemClock.uptimeMillis();
        float[] path = {y, y + step, y + 16 * step, y + 16 * step};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < path.length; i++) {
            MotionEvent event = MotionEvent.obtain(time, time + 10 * i, actions[i], x, path[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** Taps the text as a finger would: the innermost view around it that takes taps gets it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) {
            ViewParent parent = view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            assertTrue("nothing takes a tap on " + text, parent instanceof View);
            view = (View) parent;
        }
        view.performClick();
    }

    /** The text of the latest toast (the app's toasts show their own view). */
    static String toast() {
        View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : screenText(view).trim();
    }
}
