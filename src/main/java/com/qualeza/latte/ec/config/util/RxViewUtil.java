/*
 * Wraps RxBinding view clicks so a listener fires at most once per time window.
 */
package com.qualeza.latte.ec.config.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxViewUtil {
    /**
     * @param seconds  秒
     * @param view
     * @param onClick
     * @return
     */
    public static Disposable timeClicks(int seconds, View view, Consumer onClick) {
        // throttleFirst passes the first click and drops the rest for the next seconds. The caller
        // must dispose the result to release the view.
        return RxView.clicks(view).throttleFirst(seconds, TimeUnit.SECONDS).subscribe(onClick);
    }

    public static Disposable timeClicks(View view, Consumer onClick) {
        // Uses a default window of 2 seconds.
        return timeClicks(2, view, onClick);
    }

}
