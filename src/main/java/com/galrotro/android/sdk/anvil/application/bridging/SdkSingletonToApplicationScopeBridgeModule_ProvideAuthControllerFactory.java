/*
 * Exposes the bridge module's AuthController as a graph binding. It reads the controller from the
 * module instance given to the constructor on each request and null-checks it. There are no
 * upstream providers; the module alone decides which controller is returned.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.contract.AuthController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory implements Factory<AuthController> {
    /**
     * Every get() call reads from this module instance, and this class holds no other state and no
     * cached value.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public AuthController get() {
        return provideAuthController(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static AuthController provideAuthController(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // A null from the module fails at this point with a NullPointerException from
        // checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideAuthController());
    }
}
