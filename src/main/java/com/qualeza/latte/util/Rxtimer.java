/*
 * Runs one repeating tick at a time on the main thread through RxJava, keeping the current
 * subscription so it can be cancelled.
 */
package com.qualeza.latte.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A repeating timer on the main thread; cancel() stops it.
 */
public class Rxtimer {

    public interface RxAction {
        void action(long number);
    }

    private Disposable mDisposable;

    /** Calls back every milliseconds, first after one period, with the tick count from 0. */
    public void interval(long milliseconds, RxAction next) {
        // Cancelling first means a second call replaces the running timer instead of adding one.
        cancel();
        // Observable.interval counts on a background scheduler and observeOn moves each callback
        // to the main thread. With 1000 ms, ticks 0, 1 and 2 arrive at about 1, 2 and 3 seconds.
        mDisposable = Observable.interval(milliseconds, milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::action);
    }

    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
