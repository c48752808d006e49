/*
 * Assembles WalletManagerPresentation for Dagger from a WalletManagerEffects provider and a
 * WalletManagerMapper provider. Both providers are queried inside get(), effects first, and each
 * call constructs a new presentation.
 */
package com.galrotro.wallet.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletManagerPresentation_Factory implements Factory<WalletManagerPresentation> {
  private final Provider<WalletManagerEffects> effectsProvider;

  private final Provider<WalletManagerMapper> mapperProvider;

  public WalletManagerPresentation_Factory(Provider<WalletManagerEffects> effectsProvider,
      Provider<WalletManagerMapper> mapperProvider) {
    this.effectsProvider = effectsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WalletManagerPresentation get() {
    // Effects and mapper are fetched fresh from their providers on every call, in the
    // constructor's parameter order.
    return newInstance(effectsProvider.get(), mapperProvider.get());
  }

  public static WalletManagerPresentation_Factory create(
      Provider<WalletManagerEffects> effectsProvider, Provider<WalletManagerMapper> mapperProvider) {
    return new WalletManagerPresentation_Factory(effectsProvider, mapperProvider);
  }

  /**
   * Constructs the presentation directly when both dependencies are already at hand.
   */
  public static WalletManagerPresentation newInstance(WalletManagerEffects effects,
      WalletManagerMapper mapper) {
    return new WalletManagerPresentation(effects, mapper);
  }
}
