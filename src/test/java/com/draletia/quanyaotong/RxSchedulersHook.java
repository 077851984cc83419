package com.draletia.quanyaotong;

import rx.Scheduler;
import rx.internal.schedulers.ImmediateScheduler;
import rx.plugins.RxJavaSchedulersHook;

/**
 * RxJava 1's own schedulers look for android.os.Build through the system class loader, whose copy
 * (the android-all on the test class path) can't initialise outside Robolectric's sandbox; the app
 * uses them only for RxBinding's click throttling, which reads the clock alone.
 */
public class RxSchedulersHook extends RxJavaSchedulersHook {

    @Override
    public Scheduler getComputationScheduler() {
        return ImmediateScheduler.INSTANCE;
    }

    @Override
    public Scheduler getIOScheduler() {
        return ImmediateScheduler.INSTANCE;
    }

    @Override
    public Scheduler getNewThreadScheduler() {
        return ImmediateScheduler.INSTANCE;
    }
}
