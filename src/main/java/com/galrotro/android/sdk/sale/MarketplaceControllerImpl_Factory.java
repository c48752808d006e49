/*
 * Builds MarketplaceControllerImpl from seven dependencies. The constructor and create() only
 * store providers, and get() resolves all seven. newInstance then passes them positionally to the
 * controller constructor. All seven types differ, so if the constructor's parameter order changed,
 * newInstance would fail to compile rather than pass the wrong object.
 */
package com.galrotro.android.sdk.sale;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.messaging.message.MarketplaceMessageRouter;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketplaceControllerImpl_Factory implements Factory<MarketplaceControllerImpl> {
  private final Provider<Logger> loggerProvider;

  /**
   * The notifier and router types also have their own SdkMarketplaceModule factories in this
   * package, each of which null-checks what the module returns.
   */
  private final Provider<MarketplaceNotifier> marketplaceNotifierProvider;

  private final Provider<MarketplaceMessageRouter> messagingRouterProvider;

  private final Provider<NetworkStatusService> networkStatusProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  /**
   * Holds a DayOfEventUpdateNotifier under the ticketUpdateNotifier name; newInstance passes it as
   * the seventh and last constructor argument.
   */
  private final Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get() is
   * called.
   */
  public MarketplaceControllerImpl_Factory(Provider<Logger> loggerProvider,
      Provider<MarketplaceNotifier> marketplaceNotifierProvider,
      Provider<MarketplaceMessageRouter> messagingRouterProvider,
      Provider<NetworkStatusService> networkStatusProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider) {
    this.loggerProvider = loggerProvider;
    this.marketplaceNotifierProvider = marketplaceNotifierProvider;
    this.messagingRouterProvider = messagingRouterProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.ticketUpdateNotifierProvider = ticketUpdateNotifierProvider;
  }

  @Override
  public MarketplaceControllerImpl get() {
    // All seven providers are queried on each call, left to right. If any of them throws, no
    // controller is built and the values already resolved are dropped.
    return newInstance(loggerProvider.get(), marketplaceNotifierProvider.get(), messagingRouterProvider.get(), networkStatusProvider.get(), rxSchedulerFactoryProvider.get(), coreGalroTroApiProvider.get(), ticketUpdateNotifierProvider.get());
  }

  public static MarketplaceControllerImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<MarketplaceNotifier> marketplaceNotifierProvider,
      Provider<MarketplaceMessageRouter> messagingRouterProvider,
      Provider<NetworkStatusService> networkStatusProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider) {
    return new MarketplaceControllerImpl_Factory(loggerProvider, marketplaceNotifierProvider, messagingRouterProvider, networkStatusProvider, rxSchedulerFactoryProvider, coreGalroTroApiProvider, ticketUpdateNotifierProvider);
  }

  public static MarketplaceControllerImpl newInstance(Logger logger,
      MarketplaceNotifier marketplaceNotifier, MarketplaceMessageRouter messagingRouter,
      NetworkStatusService networkStatus, RxSchedulerFactory2 rxSchedulerFactory,
      CoreGalroTroApi coreGalroTroApi, DayOfEventUpdateNotifier ticketUpdateNotifier) {
    // Unlike the module-based controller factory, this path does no null check, so nulls from
    // providers reach the constructor unchanged.
    return new MarketplaceControllerImpl(logger, marketplaceNotifier, messagingRouter, networkStatus, rxSchedulerFactory, coreGalroTroApi, ticketUpdateNotifier);
  }
}
