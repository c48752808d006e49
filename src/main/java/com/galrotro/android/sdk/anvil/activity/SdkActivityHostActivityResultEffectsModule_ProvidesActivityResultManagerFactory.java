/*
 * Builds an ActivityResultManager from a Logger by calling the module singleton's provides method,
 * and rejects a null result before it reaches the graph.
 */
package com.galrotro.android.sdk.anvil.activity;

import com.galrotro.android.activityresult_effects.ActivityResultManager;
import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory implements Factory<ActivityResultManager> {
    private final Provider<Logger> loggerProvider;

    public SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory(Provider<Logger> provider) {
        this.loggerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ActivityResultManager get() {
        // A Logger is fetched on every get(), and a new manager is requested from the module each
        // time. Nothing is kept in this object between calls.
        return providesActivityResultManager(this.loggerProvider.get());
    }

    public static SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory create(Provider<Logger> provider) {
        return new SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory(provider);
    }

    public static ActivityResultManager providesActivityResultManager(Logger logger) {
        // If the module method returns null, checkNotNullFromProvides throws here instead of
        // passing the null on.
        return Preconditions.checkNotNullFromProvides(SdkActivityHostActivityResultEffectsModule.INSTANCE.providesActivityResultManager(logger));
    }
}
