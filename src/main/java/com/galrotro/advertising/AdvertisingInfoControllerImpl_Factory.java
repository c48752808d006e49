/*
 * Builds AdvertisingInfoControllerImpl objects for Dagger. It holds one Provider for each
 * constructor argument, and every get() pulls a value from both and passes them to the constructor
 * through newInstance. create only stores the providers, while newInstance builds an object
 * directly from ready arguments.
 */
package com.galrotro.advertising;

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertisingInfoControllerImpl_Factory implements Factory<AdvertisingInfoControllerImpl> {
  private final Provider<AdvertisingInfoProvider> providerProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public AdvertisingInfoControllerImpl_Factory(
      Provider<AdvertisingInfoProvider> providerProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.providerProvider = providerProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public AdvertisingInfoControllerImpl get() {
    // Both providers are asked again on each call, so whether the arguments are shared depends on
    // how they are scoped, not on this factory.
    return newInstance(providerProvider.get(), schedulerFactoryProvider.get());
  }

  public static AdvertisingInfoControllerImpl_Factory create(
      Provider<AdvertisingInfoProvider> providerProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    return new AdvertisingInfoControllerImpl_Factory(providerProvider, schedulerFactoryProvider);
  }

  public static AdvertisingInfoControllerImpl newInstance(AdvertisingInfoProvider provider,
      RxSchedulerFactory2 schedulerFactory) {
    return new AdvertisingInfoControllerImpl(provider, schedulerFactory);
  }
}
