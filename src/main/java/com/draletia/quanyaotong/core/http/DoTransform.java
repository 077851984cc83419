/*
 * Supplies RxJava ObservableTransformers for network calls: work is subscribed on the IO scheduler
 * and results are delivered on the Android main thread. Optionally, a LoadingProgress dialog is
 * shown for as long as the subscription lasts.
 */
package com.draletia.quanyaotong.core.http;

import androidx.fragment.app.FragmentActivity;

import com.draletia.quanyaotong.business.dialogs.LoadingProgress;
import com.draletia.quanyaotong.core.app.BaseEntity;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DoTransform {

    public static <T extends BaseEntity> ObservableTransformer<T, T> applyScheduler(FragmentActivity activity, boolean showProgress) {
        // With showProgress false, the activity is unused and only the thread switching is
        // applied.
        return showProgress ?applyLoading(activity):applyScheduler();
    }

    /**
     * 统一线程处理
     */
    public static <T extends BaseEntity> ObservableTransformer<T, T> applyScheduler() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T extends BaseEntity> ObservableTransformer<T, T> applyLoading(FragmentActivity activity) {
        // The dialog is created once, when the transformer is built, and is shared by every
        // observable this transformer is composed into.
        LoadingProgress progress=new LoadingProgress(activity);
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progress.show())
                .doOnComplete(progress::dismiss)
                .doOnError(throwable -> progress.dismiss())
                .doOnDispose(progress::dismiss);
    }


}
