/*
 * Supplies an ActivityResultEffectFactory by taking an ActivityResultManager from its provider and
 * passing it to the shared module singleton's provides method. Both get() and the static helper
 * end in the same null check, so a direct call to the helper behaves the same as a call through
 * the graph.
 */
package com.galrotro.android.sdk.anvil.activity;

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory;
import com.galrotro.android.activityresult_effects.ActivityResultManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory implements Factory<ActivityResultEffectFactory> {
    private final Provider<ActivityResultManager> activityResultManagerProvider;

    public SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory(Provider<ActivityResultManager> provider) {
        this.activityResultManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ActivityResultEffectFactory get() {
        // The manager is requested from its provider on every call and nothing is cached here, so
        // any reuse depends on how that provider is scoped.
        return providesActivityResultEffectFactory(this.activityResultManagerProvider.get());
    }

    public static SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory create(Provider<ActivityResultManager> provider) {
        return new SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory(provider);
    }

    public static ActivityResultEffectFactory providesActivityResultEffectFactory(ActivityResultManager activityResultManager) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // missing factory is never injected silently.
        return Preconditions.checkNotNullFromProvides(SdkActivityHostActivityResultEffectsModule.INSTANCE.providesActivityResultEffectFactory(activityResultManager));
    }
}
