/*
 * Binds the AuthFeatureSwitch exposed by the UI-scope bridge module. The module instance is held
 * from construction and asked on every get(), and the result must be non-null. The static create
 * and provide helpers give callers that already have the module the same path.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.auth.presentation.AuthFeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvideAuthFeatureSwitchFactory implements Factory<AuthFeatureSwitch> {
    /**
     * This module is the only source of the switch. No value is cached, so later changes in the
     * module show up on the next get().
     */
    private final SdkUiScopeToApplicationScopeBridgeModule module;

    public SdkUiScopeToApplicationScopeBridgeModule_ProvideAuthFeatureSwitchFactory(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        this.module = sdkUiScopeToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public AuthFeatureSwitch get() {
        return provideAuthFeatureSwitch(this.module);
    }

    public static SdkUiScopeToApplicationScopeBridgeModule_ProvideAuthFeatureSwitchFactory create(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        return new SdkUiScopeToApplicationScopeBridgeModule_ProvideAuthFeatureSwitchFactory(sdkUiScopeToApplicationScopeBridgeModule);
    }

    public static AuthFeatureSwitch provideAuthFeatureSwitch(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        // A null switch from the module is rejected by checkNotNullFromProvides with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(sdkUiScopeToApplicationScopeBridgeModule.provideAuthFeatureSwitch());
    }
}
