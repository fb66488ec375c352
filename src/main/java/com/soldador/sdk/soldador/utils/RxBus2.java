/*
 * A process-wide event bus on one RxJava subject: post sends an event to every current subscriber
 * of toObservable.
 */
package com.soldador.sdk.soldador.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线
 */
public final class RxBus2 {

    private static final RxBus2 INSTANCE = new RxBus2();

    /**
     * PublishSubject gives subscribers only events posted after they subscribe; toSerialized keeps
     * onNext calls from overlapping when several threads post.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus2 getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
