/*
 * Supplies the LatestAdvertisingInfoProvider binding by passing a
 * LatestAdvertisingInfoProviderImpl through
 * AndroidAdvertisingModule.provideLatestAdvertisingInfoProvider. The same Impl type also feeds
 * LatestAdvertisingInfoProviderImplInitializer_Factory, so consumers of the interface and the
 * initializer are tied together through this one provider. The module's result is null-checked
 * before it is returned.
 */
package com.galrotro.advertising;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidAdvertisingModule_ProvideLatestAdvertisingInfoProviderFactory implements Factory<LatestAdvertisingInfoProvider> {
  private final AndroidAdvertisingModule module;

  // If this provider returned a fresh Impl on each call, the initializer would prepare an object
  // that no consumer of the interface ever receives.
  private final Provider<LatestAdvertisingInfoProviderImpl> latestAdvertisingInfoProviderImplProvider;

  public AndroidAdvertisingModule_ProvideLatestAdvertisingInfoProviderFactory(
      AndroidAdvertisingModule module,
      Provider<LatestAdvertisingInfoProviderImpl> latestAdvertisingInfoProviderImplProvider) {
    this.module = module;
    this.latestAdvertisingInfoProviderImplProvider = latestAdvertisingInfoProviderImplProvider;
  }

  @Override
  public LatestAdvertisingInfoProvider get() {
    // The Impl comes through its own scoped binding, the same instance the initializer receives.
    return provideLatestAdvertisingInfoProvider(module, latestAdvertisingInfoProviderImplProvider.get());
  }

  public static AndroidAdvertisingModule_ProvideLatestAdvertisingInfoProviderFactory create(
      AndroidAdvertisingModule module,
      Provider<LatestAdvertisingInfoProviderImpl> latestAdvertisingInfoProviderImplProvider) {
    return new AndroidAdvertisingModule_ProvideLatestAdvertisingInfoProviderFactory(module, latestAdvertisingInfoProviderImplProvider);
  }

  public static LatestAdvertisingInfoProvider provideLatestAdvertisingInfoProvider(
      AndroidAdvertisingModule instance,
      LatestAdvertisingInfoProviderImpl latestAdvertisingInfoProviderImpl) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLatestAdvertisingInfoProvider(latestAdvertisingInfoProviderImpl));
  }
}
