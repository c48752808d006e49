/*
 * Creates a SdkSingletonToApplicationScopeBridge.NamedContainer around a UUID taken from a
 * provider. Each get() reads the UUID and builds a new container, and newInstance exposes that
 * constructor call for direct use.
 */
package com.galrotro.android.sdk.anvil.application.bridging;

import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

public final class SdkSingletonToApplicationScopeBridge_NamedContainer_Factory implements Factory<SdkSingletonToApplicationScopeBridge.NamedContainer> {
    private final Provider<UUID> sessionIdProvider;

    public SdkSingletonToApplicationScopeBridge_NamedContainer_Factory(Provider<UUID> provider) {
        this.sessionIdProvider = provider;
    }

    @Override // javax.inject.Provider
    public SdkSingletonToApplicationScopeBridge.NamedContainer get() {
        // The UUID is read from the provider at call time, so every get() yields a separate
        // container instance.
        return newInstance(this.sessionIdProvider.get());
    }

    public static SdkSingletonToApplicationScopeBridge_NamedContainer_Factory create(Provider<UUID> provider) {
        return new SdkSingletonToApplicationScopeBridge_NamedContainer_Factory(provider);
    }

    public static SdkSingletonToApplicationScopeBridge.NamedContainer newInstance(UUID uuid) {
        // No null check is applied here, unlike the module-backed factories. A constructor call
        // cannot return null.
        return new SdkSingletonToApplicationScopeBridge.NamedContainer(uuid);
    }
}
