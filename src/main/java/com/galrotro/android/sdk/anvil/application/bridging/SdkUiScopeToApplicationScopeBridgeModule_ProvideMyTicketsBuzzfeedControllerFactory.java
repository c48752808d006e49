/*
 * Exposes the MyTicketsBuzzfeedController held by the UI-scope bridge module as a graph binding.
 * get() forwards to the module instance passed to the constructor and null-checks the result. The
 * static helpers allow the same lookup without building this factory object.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory implements Factory<MyTicketsBuzzfeedController> {
    /**
     * Every get() reads from this module, and the controller is not kept here between calls.
     */
    private final SdkUiScopeToApplicationScopeBridgeModule module;

    public SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        this.module = sdkUiScopeToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public MyTicketsBuzzfeedController get() {
        return provideMyTicketsBuzzfeedController(this.module);
    }

    public static SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory create(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        return new SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory(sdkUiScopeToApplicationScopeBridgeModule);
    }

    public static MyTicketsBuzzfeedController provideMyTicketsBuzzfeedController(SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule) {
        // A null controller from the module makes checkNotNullFromProvides throw a
        // NullPointerException, so consumers never see null.
        return Preconditions.checkNotNullFromProvides(sdkUiScopeToApplicationScopeBridgeModule.provideMyTicketsBuzzfeedController());
    }
}
