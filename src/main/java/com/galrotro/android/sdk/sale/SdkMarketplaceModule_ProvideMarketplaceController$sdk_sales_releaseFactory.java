/*
 * Provides MarketplaceController through SdkMarketplaceModule instead of constructing an
 * implementation directly. get() resolves seven providers, and the static helper calls the
 * module's instance method with them and null-checks the result. The dependency list matches
 * MarketplaceControllerImpl_Factory in types and order, so the module method receives exactly what
 * that implementation's constructor takes. Which concrete controller comes back is up to the
 * module. The module is kept as a plain reference because its method is called on that instance.
 */
package com.galrotro.android.sdk.sale;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.messaging.message.MarketplaceMessageRouter;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory implements Factory<MarketplaceController> {
  private final SdkMarketplaceModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<MarketplaceNotifier> marketplaceNotifierProvider;

  private final Provider<MarketplaceMessageRouter> messagingRouterProvider;

  private final Provider<NetworkStatusService> networkStatusProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider;

  /**
   * Keeps the module and the providers without calling any of them, so the graph can be assembled
   * before any dependency exists.
   */
  public SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory(
      SdkMarketplaceModule module, Provider<Logger> loggerProvider,
      Provider<MarketplaceNotifier> marketplaceNotifierProvider,
      Provider<MarketplaceMessageRouter> messagingRouterProvider,
      Provider<NetworkStatusService> networkStatusProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider,
      Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.marketplaceNotifierProvider = marketplaceNotifierProvider;
    this.messagingRouterProvider = messagingRouterProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.ticketUpdateNotifierProvider = ticketUpdateNotifierProvider;
  }

  @Override
  public MarketplaceController get() {
    // Providers are resolved in declaration order on every call, so a new set of dependencies is
    // fetched each time unless their bindings are scoped.
    return provideMarketplaceController$sdk_sales_release(module, loggerProvider.get(), marketplaceNotifierProvider.get(), messagingRouterProvider.get(), networkStatusProvider.get(), rxSchedulerFactory2Provider.get(), coreGalroTroApiProvider.get(), ticketUpdateNotifierProvider.get());
  }

  public static SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory create(
      SdkMarketplaceModule module, Provider<Logger> loggerProvider,
      Provider<MarketplaceNotifier> marketplaceNotifierProvider,
      Provider<MarketplaceMessageRouter> messagingRouterProvider,
      Provider<NetworkStatusService> networkStatusProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider,
      Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<DayOfEventUpdateNotifier> ticketUpdateNotifierProvider) {
    return new SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory(module, loggerProvider, marketplaceNotifierProvider, messagingRouterProvider, networkStatusProvider, rxSchedulerFactory2Provider, coreGalroTroApiProvider, ticketUpdateNotifierProvider);
  }

  /**
   * Some parameter names differ from the field names: marketplaceMessageRouter against
   * messagingRouter, and networkStatusService against networkStatus. Arguments bind by position,
   * so only the order has to stay in step with the module method.
   */
  public static MarketplaceController provideMarketplaceController$sdk_sales_release(
      SdkMarketplaceModule instance, Logger logger, MarketplaceNotifier marketplaceNotifier,
      MarketplaceMessageRouter marketplaceMessageRouter, NetworkStatusService networkStatusService,
      RxSchedulerFactory2 rxSchedulerFactory, CoreGalroTroApi coreGalroTroApi,
      DayOfEventUpdateNotifier ticketUpdateNotifier) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // consumers never receive a null MarketplaceController through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketplaceController$sdk_sales_release(logger, marketplaceNotifier, marketplaceMessageRouter, networkStatusService, rxSchedulerFactory, coreGalroTroApi, ticketUpdateNotifier));
  }
}
