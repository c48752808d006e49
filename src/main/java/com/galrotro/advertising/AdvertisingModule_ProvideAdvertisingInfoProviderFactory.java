/*
 * Supplies the AdvertisingInfoProvider binding by calling
 * AdvertisingModule.provideAdvertisingInfoProvider with the GoogleAdvertisingInfoProvider taken
 * from its provider. get() resolves that dependency and then uses the static helper, which rejects
 * a null result from the module method.
 */
package com.galrotro.advertising;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisingModule_ProvideAdvertisingInfoProviderFactory implements Factory<AdvertisingInfoProvider> {
  private final AdvertisingModule module;

  private final Provider<GoogleAdvertisingInfoProvider> googleAdvertisingInfoProvider;

  public AdvertisingModule_ProvideAdvertisingInfoProviderFactory(AdvertisingModule module,
      Provider<GoogleAdvertisingInfoProvider> googleAdvertisingInfoProvider) {
    this.module = module;
    this.googleAdvertisingInfoProvider = googleAdvertisingInfoProvider;
  }

  @Override
  public AdvertisingInfoProvider get() {
    // The Google provider is resolved on every call before the module method runs.
    return provideAdvertisingInfoProvider(module, googleAdvertisingInfoProvider.get());
  }

  public static AdvertisingModule_ProvideAdvertisingInfoProviderFactory create(
      AdvertisingModule module,
      Provider<GoogleAdvertisingInfoProvider> googleAdvertisingInfoProvider) {
    return new AdvertisingModule_ProvideAdvertisingInfoProviderFactory(module, googleAdvertisingInfoProvider);
  }

  public static AdvertisingInfoProvider provideAdvertisingInfoProvider(AdvertisingModule instance,
      GoogleAdvertisingInfoProvider googleAdvertisingInfoProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingInfoProvider(googleAdvertisingInfoProvider));
  }
}
