/*
 * Sets up app-wide services when the process starts. It keeps a static handle to itself for code
 * without a Context, installs the crash handler, starts the image library, and tracks activities
 * in AppManager. The analytics SDK only gets its pre-initialisation here. Its full set-up in
 * initSdk runs at start only when the stored consent flag is already true.
 */
package com.draletia.quanyaotong.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.nativeloader.NativeLoader;
import com.facebook.soloader.nativeloader.SystemDelegate;
import com.umeng.commonsdk.UMConfigure;
import com.draletia.quanyaotong.core.crash.CrashExceptionHandler;
import com.draletia.quanyaotong.push.NotificationClickEventRegister;
import com.draletia.quanyaotong.core.util.YSPUtils;

public class BaseApplication extends Application {

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_CHANNEL = "quanyaotong";

    /**
     * Set in onCreate. Before then get() returns null and getContext() throws
     * NullPointerException.
     */
    private static BaseApplication instance;

    public static BaseApplication get() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before every other step, so code reached from those steps can already use
        // get().
        instance = this;
        CrashExceptionHandler.getInstance().init();
        initFresco();
        // Registered during application start, so AppManager also records the first activity.
        registerActivityLifecycleCallbacks(new ActivityTracker());
        // Umeng collects nothing before consent; SplashActivity runs initSdk once it is given.
        UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL);
        // Defaults to false, so a fresh install waits for consent before full SDK set-up.
        if (YSPUtils.getBoolean(YSPUtils.FIRST_AGREE, false)) {
            initSdk();
        }
    }

    /**
     * The SDK set-up that needs the user's consent to the privacy policy.
     */
    public void initSdk() {
        UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        new NotificationClickEventRegister(this);
    }

    /**
     * Fresco on Java code alone: the native loader is set up with the plain system delegate
     * before Fresco would look for SoLoader, and the pipeline uses Java memory and transcoding.
     */
    private void initFresco() {
        // Must run before Fresco.initialize. initIfUninitialized leaves any earlier loader set-up
        // in place.
        NativeLoader.initIfUninitialized(new SystemDelegate());
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(this);
        builder.experiment().setNativeCodeDisabled(true);
        ImagePipelineConfig config = builder
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .setDownsampleEnabled(true)
                .build();
        // Null keeps the default drawee config; false tells Fresco not to load native code.
        Fresco.initialize(this, config, null, false);
    }

    /**
     * Keeps AppManager's stack in step with the open activities.
     */
    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        /**
         * Paired with onActivityDestroyed, so destroyed activities are dropped from the stack.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.getInstance().removeActivity(activity);
        }

        /**
         * The remaining callbacks have no part in the stack and stay empty.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
