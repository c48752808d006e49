/*
 * Forwards the bridge module's CrashReporter into the graph. Each get() calls the held module's
 * accessor and passes the result through a null check, and no value is kept between calls.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import com.galrotro.android.contract.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
    /**
     * The module is fixed at construction. Whatever its provideCrashReporter() returns at call
     * time is what get() yields.
     */
    private final SdkSingletonToApplicationScopeBridgeModule module;

    public SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        this.module = sdkSingletonToApplicationScopeBridgeModule;
    }

    @Override // javax.inject.Provider
    public CrashReporter get() {
        return provideCrashReporter(this.module);
    }

    public static SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory create(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        return new SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory(sdkSingletonToApplicationScopeBridgeModule);
    }

    public static CrashReporter provideCrashReporter(SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule) {
        // checkNotNullFromProvides throws if the module hands back null, so consumers never
        // receive a null reporter.
        return Preconditions.checkNotNullFromProvides(sdkSingletonToApplicationScopeBridgeModule.provideCrashReporter());
    }
}
