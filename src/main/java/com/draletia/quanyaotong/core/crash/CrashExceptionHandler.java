/*
 * Process-wide uncaught-exception handler held as a singleton, which init installs as the default
 * for all threads. On a crash it builds a report from the app version, the OS release and SDK
 * level, the manufacturer, the model and the stack trace. It writes the report to a timestamped
 * file under the app's external "crash" directory, passes it to UMCrash and logcat, and shows a
 * toast from a new Looper thread. It then waits three seconds and kills the process.
 */
package com.draletia.quanyaotong.core.crash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.umeng.umcrash.UMCrash;
import com.draletia.quanyaotong.core.app.BaseApplication;
import com.draletia.quanyaotong.core.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashExceptionHandler";
    private static final CrashExceptionHandler instance = new CrashExceptionHandler();

    private CrashExceptionHandler() {
    }

    public static CrashExceptionHandler getInstance() {
        return instance;
    }

    public void init() {
        // Any previously installed default handler is replaced without being kept, so it is not
        // called afterwards.
        Thread.setDefaultUncaughtExceptionHandler(instance);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        save(e);
        remind();
        try {
            // Gives the toast thread time to display before the process is killed.
            Thread.sleep(3000);
        } catch (InterruptedException interruptedException) {
            interruptedException.printStackTrace();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void remind() {
        // The crashing thread may have no Looper. A fresh thread that prepares and runs its own
        // Looper can show the toast.
        new Thread(() -> {
            Looper.prepare();
            ToastUtil.toastException();
            Looper.loop();
        }).start();
    }

    private void save(Throwable ex) {
        String appVersion = getPackageInfo(BaseApplication.get().getPackageName()).versionName;
        String osVersion = Build.VERSION.RELEASE;
        int osSdk = Build.VERSION.SDK_INT;
        String vendor = Build.MANUFACTURER;
        String model = Build.MODEL;

        String stackTrace = Log.getStackTraceString(ex);
        // The separators after the first two labels are the full-width colon, U+FF1A.
        String log = "App Version\uFF1A" + appVersion + "\n"
                + "OS Version\uFF1A" + osVersion + " SDK " + osSdk + "\n"
                + "Vendor: " + vendor + "\n"
                + "Model: " + model + "\n"
                + stackTrace;
        saveExceptionToSdcard(log);
        UMCrash.generateCustomLog(log, "Exception");
        Log.e(TAG, log);
    }

    private void saveExceptionToSdcard(String logResult) {
        FileOutputStream fileOutputStream = null;
        try {
            // Nothing is written when external storage is not mounted.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // The name comes from the local time to the second, so two crashes in the same
                // second map to one file, and the later write replaces it.
                String fileName = "/crash_" + new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss", Locale.getDefault()).format(new Date()) + ".txt";
                String action = BaseApplication.getContext().getExternalFilesDir("crash").getAbsolutePath();
                File fileDir = new File(action);
                // If the directory is missing and cannot be created, the file is skipped.
                if (!fileDir.exists() && !fileDir.mkdirs()) {
                    return;
                }
                fileOutputStream = new FileOutputStream(action + fileName);
                fileOutputStream.write(logResult.getBytes());
                fileOutputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is closed whether the write succeeded or
            // failed.
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the package is not found.
     */
    private PackageInfo getPackageInfo(String packageName) {
        PackageInfo pi = null;
        try {
            PackageManager pm = BaseApplication.get().getPackageManager();
            pi = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }
}
