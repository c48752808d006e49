package com.belravel.common.android.bus;

import com.belravel.common.android.util.RxBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The older event bus, kept apart from the default {@link RxBus} (callers post to both).
 * getBus(true) is the app-wide bus, getBus(false) one for events within a screen.
 */
public class Bus {

    private static final Bus global = new Bus(RxBus.getNamedInstance("GLOBAL_BUS"));
    private static final Bus local = new Bus(RxBus.getNamedInstance("LOCAL_BUS"));

    private final RxBus bus;

    private Bus(RxBus bus) {
        this.bus = bus;
    }

    public static Bus getBus(boolean global) {
        return global ? Bus.global : local;
    }

    public void post(Object event) {
        bus.post(event);
    }

    public <T> Subscription register(Class<T> eventType, Action1<T> onEvent) {
        return bus.register(eventType, onEvent);
    }
}
