/*
 * Builds TransactionsControllerImpl objects from four providers. get() takes one value from each
 * provider (auth controller, network status service, scheduler factory, transactions API) and
 * passes them to the controller's constructor. create wraps existing providers in a factory, while
 * newInstance builds a controller from values the caller already holds, with no providers
 * involved.
 */
package com.galrotro.android.dayofevent.history;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsControllerImpl_Factory implements Factory<TransactionsControllerImpl> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  private final Provider<GalroTroTransactionsApi> transactionsApiProvider;

  public TransactionsControllerImpl_Factory(Provider<AuthController> authControllerProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider,
      Provider<GalroTroTransactionsApi> transactionsApiProvider) {
    this.authControllerProvider = authControllerProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
    this.transactionsApiProvider = transactionsApiProvider;
  }

  @Override
  public TransactionsControllerImpl get() {
    // Each call asks every provider again and returns a new controller; Java evaluates the
    // arguments left to right, so the providers are queried in that order.
    return newInstance(authControllerProvider.get(), networkStatusServiceProvider.get(), rxSchedulerFactory2Provider.get(), transactionsApiProvider.get());
  }

  public static TransactionsControllerImpl_Factory create(
      Provider<AuthController> authControllerProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider,
      Provider<GalroTroTransactionsApi> transactionsApiProvider) {
    return new TransactionsControllerImpl_Factory(authControllerProvider, networkStatusServiceProvider, rxSchedulerFactory2Provider, transactionsApiProvider);
  }

  /**
   * Parameter order must match the TransactionsControllerImpl constructor exactly.
   */
  public static TransactionsControllerImpl newInstance(AuthController authController,
      NetworkStatusService networkStatusService, RxSchedulerFactory2 rxSchedulerFactory2,
      GalroTroTransactionsApi transactionsApi) {
    return new TransactionsControllerImpl(authController, networkStatusService, rxSchedulerFactory2, transactionsApi);
  }
}
