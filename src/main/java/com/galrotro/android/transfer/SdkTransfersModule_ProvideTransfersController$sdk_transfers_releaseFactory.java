/*
 * Supplies an SdkTransfersController for dependency injection by delegating to the provides method
 * on the SdkTransfersModule singleton. The factory stores four providers, and each call to get
 * asks every provider for a value, in the order api, status, scheduler factory, update notifier,
 * then passes them to the static provision method. That static method can also be called directly
 * with already-resolved arguments.
 */
package com.galrotro.android.transfer;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory implements Factory<SdkTransfersController> {
  private final Provider<CoreGalroTroApi> apiProvider;

  private final Provider<NetworkStatusService> statusProvider;

  private final Provider<RxSchedulerFactory2> schedProvider;

  private final Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider;

  public SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory(
      Provider<CoreGalroTroApi> apiProvider, Provider<NetworkStatusService> statusProvider,
      Provider<RxSchedulerFactory2> schedProvider,
      Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider) {
    this.apiProvider = apiProvider;
    this.statusProvider = statusProvider;
    this.schedProvider = schedProvider;
    this.ticketUpdateNotifierProvider = ticketUpdateNotifierProvider;
  }

  @Override
  public SdkTransfersController get() {
    return provideTransfersController$sdk_transfers_release(apiProvider.get(), statusProvider.get(), schedProvider.get(), ticketUpdateNotifierProvider.get());
  }

  /**
   * create only wraps the given providers; nothing is resolved until get is called, so each
   * dependency is obtained at that point.
   */
  public static SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory create(
      Provider<CoreGalroTroApi> apiProvider, Provider<NetworkStatusService> statusProvider,
      Provider<RxSchedulerFactory2> schedProvider,
      Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider) {
    return new SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory(apiProvider, statusProvider, schedProvider, ticketUpdateNotifierProvider);
  }

  public static SdkTransfersController provideTransfersController$sdk_transfers_release(
      CoreGalroTroApi api, NetworkStatusService status, RxSchedulerFactory2 sched,
      DayOfEventUpdateNotifier ticketUpdateNotifier) {
    // A null result from the module raises an exception here, so callers of get or of this method
    // never receive null.
    return Preconditions.checkNotNullFromProvides(SdkTransfersModule.INSTANCE.provideTransfersController$sdk_transfers_release(api, status, sched, ticketUpdateNotifier));
  }
}
