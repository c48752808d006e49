/*
 * Builds AccountRepositoryImpl from three providers: an API client, an auth controller and a
 * scheduler factory. create stores the providers, and get resolves each of them and passes the
 * results to newInstance, which calls the constructor.
 */
package com.galrotro.android.users;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<CoreGalroTroApi> apiProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider;

  public AccountRepositoryImpl_Factory(Provider<CoreGalroTroApi> apiProvider,
      Provider<AuthController> authControllerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider) {
    this.apiProvider = apiProvider;
    this.authControllerProvider = authControllerProvider;
    this.rxSchedulerFactory2Provider = rxSchedulerFactory2Provider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Nothing is cached here, so each get resolves all three providers again and constructs a new
    // repository.
    return newInstance(apiProvider.get(), authControllerProvider.get(), rxSchedulerFactory2Provider.get());
  }

  public static AccountRepositoryImpl_Factory create(Provider<CoreGalroTroApi> apiProvider,
      Provider<AuthController> authControllerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactory2Provider) {
    return new AccountRepositoryImpl_Factory(apiProvider, authControllerProvider, rxSchedulerFactory2Provider);
  }

  /**
   * This is the same construction path that get uses, so callers that already hold the three
   * dependencies can use it without any providers.
   */
  public static AccountRepositoryImpl newInstance(CoreGalroTroApi api,
      AuthController authController, RxSchedulerFactory2 rxSchedulerFactory2) {
    return new AccountRepositoryImpl(api, authController, rxSchedulerFactory2);
  }
}
