/*
 * Dagger factory for SpreedlyPaymentCardVault: each get takes a Spreedly client from the provider
 * and builds a new vault around it.
 */
package com.galrotro.android.payment.vault.spreedly;

import com.galrotro.spreedly.Spreedly;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpreedlyPaymentCardVault_Factory implements Factory<SpreedlyPaymentCardVault> {
    private final Provider<Spreedly> apiProvider;

    public SpreedlyPaymentCardVault_Factory(Provider<Spreedly> provider) {
        this.apiProvider = provider;
    }

    @Override
    public SpreedlyPaymentCardVault get() {
        return newInstance(this.apiProvider.get());
    }

    public static SpreedlyPaymentCardVault_Factory create(Provider<Spreedly> provider) {
        return new SpreedlyPaymentCardVault_Factory(provider);
    }

    /**
     * Builds directly from a given client without a provider; create returns a new factory on
     * every call.
     */
    public static SpreedlyPaymentCardVault newInstance(Spreedly api) {
        return new SpreedlyPaymentCardVault(api);
    }
}
