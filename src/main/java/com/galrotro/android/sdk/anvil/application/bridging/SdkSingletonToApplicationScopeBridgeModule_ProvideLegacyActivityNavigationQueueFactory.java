/*
 * Binds a DependencyFunctionCallingQueue typed on Activity, taken from the bridge module instance
 * held here. Because the type argument is part of the dependency key, this binding is separate
 * from the NavController-typed queue factory in the same package. Each get() asks the module again
 * and null-checks the result.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import android.app.Activity;

import com.galrotro.navigation.utils.DependencyFunctionCallingQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory implements Factory<DependencyFunctionCallingQueue<Activity>> {
    /**
     * The module instance is the only source of the queue, and nothing is stored on this object
     * besides it.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public DependencyFunctionCallingQueue<Activity> get() {
        return provideLegacyActivityNavigationQueue(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static DependencyFunctionCallingQueue<Activity> provideLegacyActivityNavigationQueue(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // A null queue from the module is turned into a NullPointerException by
        // checkNotNullFromProvides, not injected.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideLegacyActivityNavigationQueue());
    }
}
