/*
 * Provides the RxSchedulerFactory2 held by the bridge module. get() forwards to the module
 * instance stored at construction and null-checks the answer. With no provider inputs, the module
 * alone chooses which scheduler factory is injected.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory implements Factory<RxSchedulerFactory2> {
    /**
     * Every get() call reads from this module, and no scheduler factory is cached on this object.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public RxSchedulerFactory2 get() {
        return provideRxSchedulerFactory2(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static RxSchedulerFactory2 provideRxSchedulerFactory2(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // A null from provideRxSchedulerFactory2() is rejected here with a NullPointerException
        // from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideRxSchedulerFactory2());
    }
}
