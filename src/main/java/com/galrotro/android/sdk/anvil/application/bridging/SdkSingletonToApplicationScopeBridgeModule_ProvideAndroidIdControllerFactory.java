/*
 * Hands out the AndroidIdController exposed by a bridge module instance supplied at construction.
 * No provider inputs are involved, so get() only forwards to the module accessor and null-checks
 * what it returns. The static create and provide helpers let callers skip this object when they
 * already hold the module.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.androidid.AndroidIdController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideAndroidIdControllerFactory implements Factory<AndroidIdController> {
    /**
     * This is the only state. Every get() asks this same module, and the answer is not stored
     * between calls.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideAndroidIdControllerFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public AndroidIdController get() {
        return provideAndroidIdController(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideAndroidIdControllerFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideAndroidIdControllerFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static AndroidIdController provideAndroidIdController(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // A null from provideAndroidIdController() makes checkNotNullFromProvides throw a
        // NullPointerException instead of binding null.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideAndroidIdController());
    }
}
