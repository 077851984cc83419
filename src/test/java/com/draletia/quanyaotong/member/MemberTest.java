package com.draletia.quanyaotong.member;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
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

    /** Like waitUntil, but lets time pass too, so that delayed posts (first loads) run. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            idleFor(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app to start an activity (after a reply), then resumes it. */
    static <T extends Activity> T started(Class<T> type) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    static void waitForText(View view, String text) {
        await(() -> screenText(view).contains(text));
    }

    /** Taps the view and returns the text of the toast it leads to. */
    static String toastAfter(View view) {
        int before = ShadowToast.shownToastCount();
        view.performClick();
        await(() -> ShadowToast.shownToastCount() > before);
        View toast = ShadowToast.getLatestToast().getView();
        String text = toast == null ? ShadowToast.getTextOfLatestToast() : screenText(toast);
        assertTrue(text != null);
        return text.trim();
    }

    /** The dialog a tap on the view shows, once what it shows has arrived. */
    static Dialog dialogOf(View trigger) {
        await(() -> {
            Dialog before = ShadowDialog.getLatestDialog();
            trigger.performClick();
            return ShadowDialog.getLatestDialog() != before;
        });
        idleFor(300);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Taps a wheel picker the given number of items below its middle and lets it come to rest
     * (the wheel moves as it is drawn: the test draws the frames).
     */
    static void turnWheel(View wheel, int items) {
        float itemHeight = 16 * wheel.getResources().getDisplayMetrics().scaledDensity * 2.2f;
        float y = wheel.getHeight() / 2f + items * itemHeight;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        for (int frame = 0; frame < 100; frame++) {
            idleFor(20);
            wheel.computeScroll();
        }
    }
}
