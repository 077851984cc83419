package com.draletia.quanyaotong.member;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;

import org.robolectric.shadows.ShadowToast;

/** What the member area's tests share: a logged-in Mine tab, toasts, the wheel pickers. */
public abstract class MemberTest extends AppTest {

    /** Starts the app, logs in and shows the Mine tab. */
    static HomeActivity mine(String account) {
        HomeActivity home = startApp();
        login(home, account, "123456");
        home.findViewById(R.id.tv_mine).performClick();
        idleFor(500);
        return home;
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static void waitForText(View view, String text) {
        waitUntil(() -> screenText(view).contains(text));
    }

    /** Taps the view and returns the text of the toast it leads to. */
    static String toastAfter(View view) {
        int before = ShadowToast.shownToastCount();
        view.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        View toast = ShadowToast.getLatestToast().getView();
        String text = toast == null ? ShadowToast.getTextOfLatestToast() : screenText(toast);
        assertTrue(text != null);
        return text.trim();
    }

    /** Taps a wheel picker the given number of items below its middle, and lets it come to rest. */
    static void turnWheel(View wheel, int items) {
        float itemHeight = 16 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.2f;
        float y = wheel.getHeight() / 2f + items * itemHeight;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        idleFor(2000);
    }
}
