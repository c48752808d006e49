/*
 * Supplies the Logger exposed by the bridge module instance held here. get() forwards to the
 * module and null-checks the result, and there are no provider inputs.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory implements Factory<Logger> {
    /**
     * This module is the only dependency. No logger is cached, so each get() calls the module
     * again.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public Logger get() {
        return provideLogger(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static Logger provideLogger(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // If provideLogger() returns null, checkNotNullFromProvides throws rather than injecting a
        // null logger.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideLogger());
    }
}
