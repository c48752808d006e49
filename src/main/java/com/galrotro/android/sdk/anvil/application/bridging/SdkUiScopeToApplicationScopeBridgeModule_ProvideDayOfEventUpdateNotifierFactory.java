/*
 * Supplies a DayOfEventUpdateNotifier by forwarding to the UI-scope bridge module stored at
 * construction. Each get() calls the module's accessor and checks the result for null. Without
 * provider inputs, the module alone decides which notifier instance consumers receive.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory implements Factory<DayOfEventUpdateNotifier> {
    /**
     * This module reference is the only state here, and each get() asks it again instead of
     * reusing an earlier notifier.
     */
    private final SdkUiScopeToApplicationScopeBridgeModule module;

    public SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        this.module = sdkUiScopeToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public DayOfEventUpdateNotifier get() {
        return provideDayOfEventUpdateNotifier(this.module);
    }

    public static SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory create(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        return new SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory(sdkUiScopeToApplicationScopeBridgeModule);
    }

    public static DayOfEventUpdateNotifier provideDayOfEventUpdateNotifier(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        // checkNotNullFromProvides throws if provideDayOfEventUpdateNotifier() returns null, so a
        // missing notifier fails at injection time.
        return Preconditions.checkNotNullFromProvides(sdkUiScopeToApplicationScopeBridgeModule.provideDayOfEventUpdateNotifier());
    }
}
