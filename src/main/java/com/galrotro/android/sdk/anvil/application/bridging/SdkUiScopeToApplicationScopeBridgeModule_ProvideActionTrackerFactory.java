/*
 * Provides the ActionTracker held by the UI-scope bridge module instance given to the constructor.
 * get() forwards to that module and null-checks its answer, and there are no provider inputs.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory implements Factory<ActionTracker> {
    /**
     * Every request goes to this module, and nothing else is stored here. The tracker is fetched
     * again on each call.
     */
    private final SdkUiScopeToApplicationScopeBridgeModule module;

    public SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        this.module = sdkUiScopeToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public ActionTracker get() {
        return provideActionTracker(this.module);
    }

    public static SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory create(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        return new SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory(sdkUiScopeToApplicationScopeBridgeModule);
    }

    public static ActionTracker provideActionTracker(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        // If provideActionTracker() returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than injecting it.
        return Preconditions.checkNotNullFromProvides(sdkUiScopeToApplicationScopeBridgeModule.provideActionTracker());
    }
}
