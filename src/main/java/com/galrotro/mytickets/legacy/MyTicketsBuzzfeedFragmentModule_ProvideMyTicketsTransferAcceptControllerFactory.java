/*
 * Supplies a MyTicketsTransferAcceptController to Dagger by calling the module's
 * provideMyTicketsTransferAcceptController with six dependencies: the core API, an Rx scheduler
 * factory, a logger, an action tracker, transfer accept/decline analytics and a logout controller.
 * The factory keeps the module instance and one provider per dependency. Each time get runs, it
 * resolves all six in that fixed order and hands them to the static helper, which forwards them to
 * the module and rejects a null result.
 */
package com.galrotro.mytickets.legacy;

import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.java.tracker.ActionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory implements Factory<MyTicketsTransferAcceptController> {
  private final MyTicketsBuzzfeedFragmentModule module;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Typed ActionTracker and separate from acceptDeclineAnalyticsProvider below. The two fill
   * adjacent argument slots in the module call, and their different declared types keep them from
   * being swapped silently.
   */
  private final Provider<ActionTracker> analyticsProvider;

  private final Provider<TransferAcceptDeclineAnalytics> acceptDeclineAnalyticsProvider;

  private final Provider<AuthLogoutController> authLogoutControllerProvider;

  public MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory(
      MyTicketsBuzzfeedFragmentModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<Logger> loggerProvider,
      Provider<ActionTracker> analyticsProvider,
      Provider<TransferAcceptDeclineAnalytics> acceptDeclineAnalyticsProvider,
      Provider<AuthLogoutController> authLogoutControllerProvider) {
    this.module = module;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.acceptDeclineAnalyticsProvider = acceptDeclineAnalyticsProvider;
    this.authLogoutControllerProvider = authLogoutControllerProvider;
  }

  @Override
  public MyTicketsTransferAcceptController get() {
    // Every call resolves all six providers before the module is invoked. An exception from any
    // provider therefore stops the call before a controller is built.
    return provideMyTicketsTransferAcceptController(module, coreGalroTroApiProvider.get(), rxSchedulerFactoryProvider.get(), loggerProvider.get(), analyticsProvider.get(), acceptDeclineAnalyticsProvider.get(), authLogoutControllerProvider.get());
  }

  public static MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory create(
      MyTicketsBuzzfeedFragmentModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<Logger> loggerProvider,
      Provider<ActionTracker> analyticsProvider,
      Provider<TransferAcceptDeclineAnalytics> acceptDeclineAnalyticsProvider,
      Provider<AuthLogoutController> authLogoutControllerProvider) {
    return new MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory(module, coreGalroTroApiProvider, rxSchedulerFactoryProvider, loggerProvider, analyticsProvider, acceptDeclineAnalyticsProvider, authLogoutControllerProvider);
  }

  /**
   * Can also be called directly by code that already holds the six dependencies. A null from the
   * module method still makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static MyTicketsTransferAcceptController provideMyTicketsTransferAcceptController(
      MyTicketsBuzzfeedFragmentModule instance, CoreGalroTroApi coreGalroTroApi,
      RxSchedulerFactory2 rxSchedulerFactory, Logger logger, ActionTracker analytics,
      TransferAcceptDeclineAnalytics acceptDeclineAnalytics,
      AuthLogoutController authLogoutController) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsTransferAcceptController(coreGalroTroApi, rxSchedulerFactory, logger, analytics, acceptDeclineAnalytics, authLogoutController));
  }
}
