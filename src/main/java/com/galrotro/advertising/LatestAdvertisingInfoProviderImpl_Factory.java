/*
 * Builds LatestAdvertisingInfoProviderImpl objects from an AdvertisingInfoController. The
 * controller is requested through the interface binding, which AndroidAdvertisingModule builds
 * from an AdvertisingInfoControllerImpl, rather than from the concrete class directly.
 */
package com.galrotro.advertising;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LatestAdvertisingInfoProviderImpl_Factory implements Factory<LatestAdvertisingInfoProviderImpl> {
  private final Provider<AdvertisingInfoController> advertisingInfoControllerProvider;

  public LatestAdvertisingInfoProviderImpl_Factory(
      Provider<AdvertisingInfoController> advertisingInfoControllerProvider) {
    this.advertisingInfoControllerProvider = advertisingInfoControllerProvider;
  }

  @Override
  public LatestAdvertisingInfoProviderImpl get() {
    // A new Impl is made on each call, so any sharing relies on the scoping of the binding that
    // uses this factory.
    return newInstance(advertisingInfoControllerProvider.get());
  }

  public static LatestAdvertisingInfoProviderImpl_Factory create(
      Provider<AdvertisingInfoController> advertisingInfoControllerProvider) {
    return new LatestAdvertisingInfoProviderImpl_Factory(advertisingInfoControllerProvider);
  }

  public static LatestAdvertisingInfoProviderImpl newInstance(
      AdvertisingInfoController advertisingInfoController) {
    return new LatestAdvertisingInfoProviderImpl(advertisingInfoController);
  }
}
