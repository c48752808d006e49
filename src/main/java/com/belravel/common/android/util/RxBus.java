package com.belravel.common.android.util;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Process-wide event bus (RxJava 1). {@link #register} delivers only the events that are instances
 * of the registered type, on the thread that posts them. The last posted event stays "sticky": a
 * subscriber that registers later for its type gets it first, until someone calls
 * {@link #removeLastStickyEvent()}. Named instances are separate buses.
 */
public class RxBus {

    private static RxBus defaultInstance;
    private static final HashMap<String, RxBus> namedInstances = new HashMap<>();

    private final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());
    private Object lastStickyEvent;

    public static synchronized RxBus getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new RxBus();
        }
        return defaultInstance;
    }

    public static synchronized RxBus getNamedInstance(String name) {
        RxBus bus = namedInstances.get(name);
        if (bus == null) {
            bus = new RxBus();
            namedInstances.put(name, bus);
        }
        return bus;
    }

    public void post(Object event) {
        synchronized (this) {
            lastStickyEvent = event;
        }
        subject.onNext(event);
    }

    public synchronized void removeLastStickyEvent() {
        lastStickyEvent = null;
    }

    public <T> Subscription register(Class<T> eventType, Action1<T> onEvent) {
        Observable<T> events = subject.ofType(eventType);
        Object sticky;
        synchronized (this) {
            sticky = lastStickyEvent;
        }
        if (eventType.isInstance(sticky)) {
            events = events.startWith(eventType.cast(sticky));
        }
        return events.subscribe(onEvent);
    }
}
