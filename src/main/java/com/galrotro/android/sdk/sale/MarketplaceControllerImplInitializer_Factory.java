/*
 * Creates a MarketplaceControllerImplInitializer around a MarketplaceControllerImpl taken from the
 * held provider. get() serves the graph, and the static newInstance performs the same wrapping
 * without a provider.
 */
package com.galrotro.android.sdk.sale;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketplaceControllerImplInitializer_Factory implements Factory<MarketplaceControllerImplInitializer> {
  private final Provider<MarketplaceControllerImpl> marketplaceControllerImplProvider;

  public MarketplaceControllerImplInitializer_Factory(
      Provider<MarketplaceControllerImpl> marketplaceControllerImplProvider) {
    this.marketplaceControllerImplProvider = marketplaceControllerImplProvider;
  }

  @Override
  public MarketplaceControllerImplInitializer get() {
    // A new initializer is built on every call. The controller inside it is only shared if the
    // provider's scoping makes it so.
    return newInstance(marketplaceControllerImplProvider.get());
  }

  public static MarketplaceControllerImplInitializer_Factory create(
      Provider<MarketplaceControllerImpl> marketplaceControllerImplProvider) {
    return new MarketplaceControllerImplInitializer_Factory(marketplaceControllerImplProvider);
  }

  public static MarketplaceControllerImplInitializer newInstance(
      MarketplaceControllerImpl marketplaceControllerImpl) {
    return new MarketplaceControllerImplInitializer(marketplaceControllerImpl);
  }
}
