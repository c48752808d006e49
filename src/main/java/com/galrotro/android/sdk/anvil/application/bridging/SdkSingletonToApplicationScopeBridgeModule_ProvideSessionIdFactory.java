/*
 * Exposes a UUID taken from the bridge module as a graph binding. Each request calls the module
 * again and null-checks the value. The plain UUID type is what consumers ask for.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.UUID;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory implements Factory<UUID> {
    /**
     * The module is the only source of the UUID, and this class keeps no copy of it between calls.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public UUID get() {
        return provideSessionId(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static UUID provideSessionId(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // checkNotNullFromProvides throws if the module returns a null UUID.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideSessionId());
    }
}
