package com.draletia.quanyaotong.certify;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.draletia.quanyaotong.AppTest;
import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.component.ipicker.IPickerActivity;
import com.draletia.quanyaotong.core.http.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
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

    /** Lets the requests under way finish and their replies arrive. */
    static void settle() {
        Dispatcher calls = ((OkHttpClient) HttpManager.getRetrofit().callFactory()).dispatcher();
        int[] quiet = {0};
        waitUntil(() -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 5);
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

    /**
     * Taps the view that opens the photo picker and picks that many pictures of the device's
     * gallery; returns once the picker has closed.
     */
    static void pickPhotos(View opener, int count) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        opener.performClick();
        IPickerActivity picker = next(IPickerActivity.class);
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked != null && asked.isShowing() && asked.findViewById(R.id.tv_sure) != null
                && screenText(asked.getWindow().getDecorView()).contains("权限")) {
            asked.findViewById(R.id.tv_sure).performClick();
        }
        RecyclerView photos = picker.findViewById(R.id.rv_photos);
        try {
            waitUntil(() -> rows(photos) > count);
        } catch (AssertionError e) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            throw new AssertionError("no photos: " + photos.getAdapter().getItemCount() + " items; the picker shows\n"
                    + screenText(picker.getWindow().getDecorView()) + "; dialog: "
                    + (dialog == null ? null : screenText(dialog.getWindow().getDecorView())), e);
        }
        for (int i = 1; i <= count; i++) {
            photos.getChildAt(i).performClick();
        }
        if (count > 0) {
            shadowOf(picker).clickMenuItem(0);
        }
        waitUntil(picker::isFinishing);
    }

    /** The device's pictures: three small files. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= 3; i++) {
                cursor.addRow(new Object[]{i, file(i).getPath()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(file(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        private static File file(int i) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".jpg");
            if (!file.exists()) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(("photo " + i).getBytes());
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            }
            return file;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
