/*
 * Builds LatestAdvertisingInfoProviderImplInitializer objects around a
 * LatestAdvertisingInfoProviderImpl taken from a provider. create only stores that provider, so
 * nothing is resolved until get() runs and constructs a new initializer.
 */
package com.galrotro.advertising;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestAdvertisingInfoProviderImplInitializer_Factory implements Factory<LatestAdvertisingInfoProviderImplInitializer> {
  private final Provider<LatestAdvertisingInfoProviderImpl> latestAdvertisingInfoProviderImplProvider;

  public LatestAdvertisingInfoProviderImplInitializer_Factory(
      Provider<LatestAdvertisingInfoProviderImpl> latestAdvertisingInfoProviderImplProvider) {
    this.latestAdvertisingInfoProviderImplProvider = latestAdvertisingInfoProviderImplProvider;
  }

  @Override
  public LatestAdvertisingInfoProviderImplInitializer get() {
    // The Impl passed here matches the one behind the LatestAdvertisingInfoProvider binding only
    // if the injected provider returns a shared instance.
    return newInstance(latestAdvertisingInfoProviderImplProvider.get());
  }

  public static LatestAdvertisingInfoProviderImplInitializer_Factory create(
      Provider<LatestAdvertisingInfoProviderImpl> latestAdvertisingInfoProviderImplProvider) {
    return new LatestAdvertisingInfoProviderImplInitializer_Factory(latestAdvertisingInfoProviderImplProvider);
  }

  public static LatestAdvertisingInfoProviderImplInitializer newInstance(
      LatestAdvertisingInfoProviderImpl latestAdvertisingInfoProviderImpl) {
    return new LatestAdvertisingInfoProviderImplInitializer(latestAdvertisingInfoProviderImpl);
  }
}
