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

  private final Provider<AdvertisingInfoController> advertisingInfoControllerProvider;

  public AndroidAdvertisingModule_ProvideLatestAdvertisingInfoProviderFactory(
      AndroidAdvertisingModule module,
      Provider<AdvertisingInfoController> advertisingInfoControllerProvider) {
    this.module = module;
    this.advertisingInfoControllerProvider = advertisingInfoControllerProvider;
  }

  @Override
  public LatestAdvertisingInfoProvider get() {
    // The controller comes through its interface binding, which in turn is produced by the Android
    // module from the Impl.
    return provideLatestAdvertisingInfoProvider(module, advertisingInfoControllerProvider.get());
  }

  public static AndroidAdvertisingModule_ProvideLatestAdvertisingInfoProviderFactory create(
      AndroidAdvertisingModule module,
      Provider<AdvertisingInfoController> advertisingInfoControllerProvider) {
    return new AndroidAdvertisingModule_ProvideLatestAdvertisingInfoProviderFactory(module, advertisingInfoControllerProvider);
  }

  public static LatestAdvertisingInfoProvider provideLatestAdvertisingInfoProvider(
      AndroidAdvertisingModule instance, AdvertisingInfoController advertisingInfoController) {
    // Null from the module is rejected here, so consumers of LatestAdvertisingInfoProvider never
    // receive null through this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideLatestAdvertisingInfoProvider(advertisingInfoController));
  }
}
