/*
 * Dagger factory for RxPaymentCardVault: each get pulls a PaymentCardVault from the provider and
 * wraps it in a new RxPaymentCardVault.
 */
package com.galrotro.android.payment.vault;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxPaymentCardVault_Factory implements Factory<RxPaymentCardVault> {
    private final Provider<PaymentCardVault> vaultDelegateProvider;

    public RxPaymentCardVault_Factory(Provider<PaymentCardVault> provider) {
        this.vaultDelegateProvider = provider;
    }

    @Override
    public RxPaymentCardVault get() {
        return newInstance(this.vaultDelegateProvider.get());
    }

    public static RxPaymentCardVault_Factory create(Provider<PaymentCardVault> provider) {
        return new RxPaymentCardVault_Factory(provider);
    }

    /**
     * Builds directly from a given delegate without touching a provider; create, unlike the
     * holder-based factories, returns a new factory on each call.
     */
    public static RxPaymentCardVault newInstance(PaymentCardVault vaultDelegate) {
        return new RxPaymentCardVault(vaultDelegate);
    }
}
