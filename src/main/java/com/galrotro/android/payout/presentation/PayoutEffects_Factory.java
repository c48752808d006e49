/*
 * Builds PayoutEffects from five dependencies: the Rx payout method store, the payout repository,
 * the signed-in user observer, the navigator and the main dispatcher. The constructor and create()
 * only keep the providers, and nothing is resolved until get(). get() asks each provider once, in
 * field order, and passes the results to newInstance. Because newInstance is static, callers that
 * already hold the objects can build a PayoutEffects without any providers.
 */
package com.galrotro.android.payout.presentation;

import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic;
import com.galrotro.android.sdk.payout.RxPayoutMethodStore;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.payout.core.repository.PayoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutEffects_Factory implements Factory<PayoutEffects> {
  private final Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider;

  private final Provider<PayoutRepository> repositoryProvider;

  private final Provider<ObserveAuthUserLogic> observeAuthUserProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the MainDispatcher that PayoutEffects receives as its fifth constructor argument.
   */
  private final Provider<MainDispatcher> mainDispatcherProvider;

  public PayoutEffects_Factory(Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider,
      Provider<PayoutRepository> repositoryProvider,
      Provider<ObserveAuthUserLogic> observeAuthUserProvider,
      Provider<Navigator> navigatorProvider, Provider<MainDispatcher> mainDispatcherProvider) {
    this.rxPayoutMethodStoreProvider = rxPayoutMethodStoreProvider;
    this.repositoryProvider = repositoryProvider;
    this.observeAuthUserProvider = observeAuthUserProvider;
    this.navigatorProvider = navigatorProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PayoutEffects get() {
    // The argument order must match the PayoutEffects constructor. Java evaluates the providers
    // left to right, so if one provider throws, the providers after it are never asked.
    return newInstance(rxPayoutMethodStoreProvider.get(), repositoryProvider.get(), observeAuthUserProvider.get(), navigatorProvider.get(), mainDispatcherProvider.get());
  }

  public static PayoutEffects_Factory create(
      Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider,
      Provider<PayoutRepository> repositoryProvider,
      Provider<ObserveAuthUserLogic> observeAuthUserProvider,
      Provider<Navigator> navigatorProvider, Provider<MainDispatcher> mainDispatcherProvider) {
    return new PayoutEffects_Factory(rxPayoutMethodStoreProvider, repositoryProvider, observeAuthUserProvider, navigatorProvider, mainDispatcherProvider);
  }

  public static PayoutEffects newInstance(RxPayoutMethodStore rxPayoutMethodStore,
      PayoutRepository repository, ObserveAuthUserLogic observeAuthUser, Navigator navigator,
      MainDispatcher mainDispatcher) {
    return new PayoutEffects(rxPayoutMethodStore, repository, observeAuthUser, navigator, mainDispatcher);
  }
}
