/*
 * Exposes the module's DayOfEventUpdateNotifier with no inputs, so one shared factory instance can
 * serve every caller.
 */
package com.galrotro.android.sdk.ticket;

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory implements Factory<DayOfEventUpdateNotifier> {
    @Override
    public DayOfEventUpdateNotifier get() {
        // Each get() calls the module again; whether the same notifier comes back is up to the
        // module.
        return provideDayOfEventUpdateNotifier();
    }

    public static SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory create() {
        // The holder class is initialised only on the first create() call, which builds the shared
        // instance lazily without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    public static DayOfEventUpdateNotifier provideDayOfEventUpdateNotifier() {
        return Preconditions.checkNotNullFromProvides(SdkTicketsModule.INSTANCE.provideDayOfEventUpdateNotifier());
    }

    private static final class InstanceHolder {
        private static final SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory INSTANCE = new SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory();
    }
}
