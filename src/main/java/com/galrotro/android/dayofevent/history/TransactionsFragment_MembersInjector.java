/*
 * Sets eight dependencies on a TransactionsFragment. The constructor and create only store the
 * providers; nothing is fetched until injectMembers runs. The logger field belongs to the
 * fragment's base class, so it is set through BaseGalroTroFragment_MembersInjector first. The
 * other seven go through this class's static setters, which assign the fragment's fields directly,
 * so those fields must be visible from this package.
 */
package com.galrotro.android.dayofevent.history;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.listing.MarketsController;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  /**
   * Used only for the logger field that the base fragment class declares.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<AuthLogoutController> logoutControllerProvider;

  private final Provider<MarketsController> marketsControllerProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<TransactionsController> transactionsControllerProvider;

  private final Provider<TransactionsFragmentRouter> routerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public TransactionsFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthLogoutController> logoutControllerProvider,
      Provider<MarketsController> marketsControllerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<TransactionsController> transactionsControllerProvider,
      Provider<TransactionsFragmentRouter> routerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.authControllerProvider = authControllerProvider;
    this.logoutControllerProvider = logoutControllerProvider;
    this.marketsControllerProvider = marketsControllerProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.transactionsControllerProvider = transactionsControllerProvider;
    this.routerProvider = routerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<TransactionsFragment> create(Provider<Logger> loggerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<AuthLogoutController> logoutControllerProvider,
      Provider<MarketsController> marketsControllerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<TransactionsController> transactionsControllerProvider,
      Provider<TransactionsFragmentRouter> routerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new TransactionsFragment_MembersInjector(loggerProvider, authControllerProvider, logoutControllerProvider, marketsControllerProvider, rxSchedulerFactoryProvider, transactionsControllerProvider, routerProvider, crashReporterProvider);
  }

  /**
   * Each call takes a fresh value from all eight providers, in the order of the statements below.
   */
  @Override
  public void injectMembers(TransactionsFragment instance) {
    // Delegated because the logger field is declared on the base class, whose injector owns the
    // setter.
    BaseGalroTroFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAuthController(instance, authControllerProvider.get());
    injectLogoutController(instance, logoutControllerProvider.get());
    injectMarketsController(instance, marketsControllerProvider.get());
    injectRxSchedulerFactory(instance, rxSchedulerFactoryProvider.get());
    injectTransactionsController(instance, transactionsControllerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  /**
   * Like the setters below, it lets one field be set directly with an existing value, without
   * going through a provider.
   */
  public static void injectAuthController(TransactionsFragment instance,
      AuthController authController) {
    instance.authController = authController;
  }

  public static void injectLogoutController(TransactionsFragment instance,
      AuthLogoutController logoutController) {
    instance.logoutController = logoutController;
  }

  public static void injectMarketsController(TransactionsFragment instance,
      MarketsController marketsController) {
    instance.marketsController = marketsController;
  }

  /**
   * The field is named rxSchedulerFactory, but its type is RxSchedulerFactory2.
   */
  public static void injectRxSchedulerFactory(TransactionsFragment instance,
      RxSchedulerFactory2 rxSchedulerFactory) {
    instance.rxSchedulerFactory = rxSchedulerFactory;
  }

  public static void injectTransactionsController(TransactionsFragment instance,
      TransactionsController transactionsController) {
    instance.transactionsController = transactionsController;
  }

  /**
   * The router is injected like the other dependencies, so the fragment does not create it.
   */
  public static void injectRouter(TransactionsFragment instance,
      TransactionsFragmentRouter router) {
    instance.router = router;
  }

  public static void injectCrashReporter(TransactionsFragment instance,
      CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
