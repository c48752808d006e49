/*
 * Builds a MarketsControllerImplInitializer for the Dagger graph. On each get() it asks the held
 * provider for a MarketsControllerImpl and wraps it through the static newInstance. Code outside
 * the graph can call newInstance directly to do the same wrapping.
 */
package com.galrotro.android.sdk.listing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketsControllerImplInitializer_Factory implements Factory<MarketsControllerImplInitializer> {
  private final Provider<MarketsControllerImpl> marketsControllerImplProvider;

  public MarketsControllerImplInitializer_Factory(
      Provider<MarketsControllerImpl> marketsControllerImplProvider) {
    this.marketsControllerImplProvider = marketsControllerImplProvider;
  }

  @Override
  public MarketsControllerImplInitializer get() {
    // The provider is queried on every call. Whether the wrapped controller is shared therefore
    // depends on how that provider is scoped, not on this factory.
    return newInstance(marketsControllerImplProvider.get());
  }

  public static MarketsControllerImplInitializer_Factory create(
      Provider<MarketsControllerImpl> marketsControllerImplProvider) {
    return new MarketsControllerImplInitializer_Factory(marketsControllerImplProvider);
  }

  public static MarketsControllerImplInitializer newInstance(
      MarketsControllerImpl marketsControllerImpl) {
    return new MarketsControllerImplInitializer(marketsControllerImpl);
  }
}
