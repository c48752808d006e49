/*
 * Supplies MarketsControllerImpl instances to the Dagger graph. create() wraps the two providers
 * into a factory, get() resolves them, and newInstance() does the actual construction. Instances
 * built by hand and instances built by the graph therefore go through the same constructor call.
 */
package com.galrotro.android.sdk.listing;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for MarketsControllerImpl; every get() pulls a fresh CoreGalroTroApi and
 * RxSchedulerFactory2 from their providers and passes them in constructor order.
 */
public final class MarketsControllerImpl_Factory implements Factory<MarketsControllerImpl> {
  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public MarketsControllerImpl_Factory(Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public MarketsControllerImpl get() {
    // Arguments are resolved left to right, so the API provider runs before the scheduler
    // provider. If either provider throws, construction stops before the constructor is reached.
    return newInstance(coreGalroTroApiProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static MarketsControllerImpl_Factory create(
      Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new MarketsControllerImpl_Factory(coreGalroTroApiProvider, rxSchedulerFactoryProvider);
  }

  public static MarketsControllerImpl newInstance(CoreGalroTroApi coreGalroTroApi,
      RxSchedulerFactory2 rxSchedulerFactory) {
    return new MarketsControllerImpl(coreGalroTroApi, rxSchedulerFactory);
  }
}
