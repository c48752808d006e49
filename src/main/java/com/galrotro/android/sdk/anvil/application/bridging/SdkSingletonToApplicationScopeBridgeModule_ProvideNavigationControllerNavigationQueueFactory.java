/*
 * Binds a DependencyFunctionCallingQueue typed on NavController, read from the bridge module
 * instance held here. The NavController type argument keys this binding apart from the
 * Activity-typed queue factory beside it, so each consumer gets the queue for its own type. Every
 * get() asks the module again and checks the result for null.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import androidx.navigation.NavController;

import com.galrotro.navigation.utils.DependencyFunctionCallingQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory implements Factory<DependencyFunctionCallingQueue<NavController>> {
    /**
     * This module reference is the only state. Calls to get() return whatever the module's
     * accessor returns at that moment.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public DependencyFunctionCallingQueue<NavController> get() {
        return provideNavigationControllerNavigationQueue(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static DependencyFunctionCallingQueue<NavController> provideNavigationControllerNavigationQueue(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // checkNotNullFromProvides throws a NullPointerException when the module yields null, so
        // no consumer receives a missing queue.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideNavigationControllerNavigationQueue());
    }
}
