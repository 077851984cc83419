package com.draletia.quanyaotong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.draletia.quanyaotong.business.activity.home.HomeActivity;
import com.draletia.quanyaotong.business.activity.home.SplashActivity;
import com.draletia.quanyaotong.business.activity.login.LoginActivity;
import com.draletia.quanyaotong.component.ipicker.IPickerActivity;
import com.draletia.quanyaotong.constant.UrlConst;
import com.draletia.quanyaotong.core.http.HttpManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric against the backend stand-in, started afresh for each test on a
 * free loopback port that the app's base-URL setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        System.setProperty("rxjava.plugin.RxJavaSchedulersHook.implementation", RxSchedulersHook.class.getName());
    }

    @Before
    public void startBackend() throws Exception {
        System.setProperty(UrlConst.BASE_URL_PROPERTY, Backend.start(0));
    }

    @After
    public void stopBackend() {
        // A reply still on its way would otherwise reach the next test's fresh app.
        settle();
        Backend.stop();
        // The next test is a fresh process: a late reply to this one finds no crash handler of its app.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Activities of earlier tests are never destroyed: a fresh event bus drops their subscriptions. */
    @Before
    public void freshEventBus() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (30 s at most): replies arrive on the main thread. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the requests under way finish and their replies arrive. */
    public static void settle() {
        Dispatcher calls = ((OkHttpClient) HttpManager.getRetrofit().callFactory()).dispatcher();
        int[] quiet = {0};
        waitUntil(() -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 5);
    }

    /** Lets the given time pass on the main looper (delayed posts run). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app from its launcher activity, agreeing to the privacy policy if asked. */
    public static HomeActivity startApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        idleFor(1000);
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.tv_yes).performClick();
        }
        return next(HomeActivity.class);
    }

    /**
     * Logs in with account and password through LoginActivity, reached from the Mine tab as a
     * logged-out user reaches it; returns once the login screen has closed.
     */
    public static void login(HomeActivity home, String account, String password) {
        home.findViewById(R.id.tv_mine).performClick();
        LoginActivity login = next(LoginActivity.class);
        login.findViewById(R.id.label_passwd_login).performClick();
        ((EditText) login.findViewById(R.id.et_pwd_phone)).setText(account);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.ibSelect).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
    }

    /** Waits for the app to start an activity (replies come first) and returns its intent. */
    public static Intent started() {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start the activity, then creates and resumes it. */
    public static <T extends Activity> T opened(Class<T> type) {
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** Creates and resumes the activity that the app started last, as the system would. */
    public static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts that the view and its children show, one a line. */
    public static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the view that opens the photo picker and picks that many pictures of the device's
     * gallery; returns the picker, its choice not yet confirmed.
     */
    public static IPickerActivity choosePhotos(View opener, int count) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        opener.performClick();
        IPickerActivity picker = opened(IPickerActivity.class);
        Dialog asked = ShadowDialog.getLatestDialog();
        if (asked != null && asked.isShowing() && asked.findViewById(R.id.tv_sure) != null
                && screenText(asked.getWindow().getDecorView()).contains("权限")) {
            asked.findViewById(R.id.tv_sure).performClick();
        }
        RecyclerView photos = picker.findViewById(R.id.rv_photos);
        waitUntil(() -> photos.getChildCount() > count);
        for (int i = 1; i <= count; i++) {
            photos.getChildAt(i).performClick();
        }
        idleFor(300);
        return picker;
    }

    /** Picks that many pictures and confirms them; returns once the picker has closed. */
    public static void pickPhotos(View opener, int count) {
        IPickerActivity picker = choosePhotos(opener, count);
        shadowOf(picker).clickMenuItem(0);
        waitUntil(picker::isFinishing);
    }

    /** A small real picture file under the given folder. */
    public static File picture(File folder, String name, int color) {
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        assertTrue(file.length() > 0);
        return file;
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
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(Integer.parseInt(uri.getLastPathSegment())), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        private static File file(int i) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery/photo" + i + ".png");
            return file.exists() ? file : picture(file.getParentFile(), file.getName(), 0xFF3388CC);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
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
