/*
 * Publishes the bridge module's GlobalContextPoolLifecycleAwareScheduler as a binding. The held
 * module is asked for the scheduler on every get(), and the value must be non-null. The static
 * helpers offer the same path to callers that already hold a module instance.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyNavigationSchedulerFactory implements Factory<GlobalContextPoolLifecycleAwareScheduler> {
    /**
     * This module reference is set once in the constructor. Any change in what the module returns
     * shows up on the next get().
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyNavigationSchedulerFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public GlobalContextPoolLifecycleAwareScheduler get() {
        return provideLegacyNavigationScheduler(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyNavigationSchedulerFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyNavigationSchedulerFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static GlobalContextPoolLifecycleAwareScheduler provideLegacyNavigationScheduler(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // checkNotNullFromProvides rejects a null scheduler from the module with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideLegacyNavigationScheduler());
    }
}
