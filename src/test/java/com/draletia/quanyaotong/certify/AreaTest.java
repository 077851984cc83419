package com.draletia.quanyaotong.certify;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests of certification, stores, qualifications and collections share. */
abstract class AreaTest extends AppTest {

    /** Starts the app, logs in and opens the Mine tab once it shows the member. */
    static HomeActivity mine(String account) {
        HomeActivity home = startApp();
        login(home, account, "123456");
        home.findViewById(R.id.tv_mine).performClick();
        waitUntil(() -> text(home, R.id.tv_jifen).startsWith("积分"));
        return home;
    }

    /** Waits for the app to start the activity (replies come first), then creates and resumes it. */
    public static <T extends Activity> T next(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppTest.next(type);
    }

    /**
     * Like next, with the server's answers held back until the screen has drawn its first frame,
     * as a network's delay does on a phone.
     */
    static <T extends Activity> T nextDrawn(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        synchronized (Backend.class) {
            T activity = AppTest.next(type);
            idleFor(20);
            return activity;
        }
    }

    /** Taps the text as a finger would: the innermost view around it that takes taps gets it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text + " in\n" + screenText(root));
        }
        view.performClick();
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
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

    /** Whether the app started an activity of that type last (not taken yet). */
    static boolean startedIs(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent != null && type.getName().equals(intent.getComponent().getClassName());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits until the screen shows the text; returns all it shows. */
    static String shows(Activity screen, String text) {
        View view = screen.getWindow().getDecorView();
        waitUntil(() -> screenText(view).contains(text));
        return screenText(view);
    }

    /** Runs the action and returns the text of the toast that it leads to. */
    static String toastAfter(Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > before);
        return screenText(ShadowToast.getLatestToast().getView()).trim();
    }

    /** The dialog shown last, once it shows and holds the view. */
    static Dialog dialogWith(int view) {
        waitUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(view) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Lays the list out as a full-width screen would, so that it binds its rows. */
    static RecyclerView lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        return list;
    }

    /** The row of the list that shows the text, once there is one. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        try {
            waitUntil(() -> {
                lay(list);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (screenText(list.getChildAt(i)).contains(text)) {
                        found[0] = list.getChildAt(i);
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no row shows " + text + "; " + (list.getAdapter() == null ? "no adapter"
                    : list.getAdapter().getItemCount() + " items") + ", the list shows:\n" + screenText(list), e);
        }
        return found[0];
    }

    /** The rows the list shows, once it has laid them out. */
    static int rows(RecyclerView list) {
        lay(list);
        return list.getChildCount();
    }
}
