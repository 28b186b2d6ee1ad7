/*
 * One shared PublishSubject carries each posted object to whoever is subscribed at that moment,
 * and toObservable filters that stream by type.
 */
package com.qualeza.latte.rxbus2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A process-wide event bus: post an object, observe the posts of one type.
 */
public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * Serialized, so post may be called from several threads at once.
     */
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType also passes instances of subclasses; posts made before subscribing are not
        // replayed.
        return mBus.ofType(eventType);
    }
}
