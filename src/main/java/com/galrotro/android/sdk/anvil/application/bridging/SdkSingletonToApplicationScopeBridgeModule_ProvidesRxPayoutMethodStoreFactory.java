/*
 * Forwards the bridge module's RxPayoutMethodStore into the graph. get() asks the module instance
 * held here and passes the store through a null check. The static helpers let callers that already
 * hold the module reach the same result.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.sdk.payout.RxPayoutMethodStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory implements Factory<RxPayoutMethodStore> {
    /**
     * This is set once in the constructor and shared by every get(). No store is cached between
     * requests.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public RxPayoutMethodStore get() {
        return providesRxPayoutMethodStore(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static RxPayoutMethodStore providesRxPayoutMethodStore(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // A null store from the module makes checkNotNullFromProvides throw instead of binding
        // null.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.providesRxPayoutMethodStore());
    }
}
