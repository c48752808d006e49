/*
 * Supplies a MarketsController by passing a CoreGalroTroApi and an RxSchedulerFactory2 to
 * SdkMarketsModule.provideMarketsController. Both inputs are held as providers and read only
 * inside get(), the API first and then the scheduler factory. Neither is created until a
 * controller is requested.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.listing.MarketsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkMarketsModule_ProvideMarketsControllerFactory implements Factory<MarketsController> {
  private final SdkMarketsModule module;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public SdkMarketsModule_ProvideMarketsControllerFactory(SdkMarketsModule module,
      Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public MarketsController get() {
    // Nothing is cached: each get() resolves both providers and invokes the module method again.
    return provideMarketsController(module, coreGalroTroApiProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static SdkMarketsModule_ProvideMarketsControllerFactory create(SdkMarketsModule module,
      Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new SdkMarketsModule_ProvideMarketsControllerFactory(module, coreGalroTroApiProvider, rxSchedulerFactoryProvider);
  }

  public static MarketsController provideMarketsController(SdkMarketsModule instance,
      CoreGalroTroApi coreGalroTroApi, RxSchedulerFactory2 rxSchedulerFactory) {
    // Both get() and direct callers go through this null check, which throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketsController(coreGalroTroApi, rxSchedulerFactory));
  }
}
