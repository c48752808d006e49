/*
 * Supplies a PayoutMethodController to a Dagger object graph by asking the RxPayoutMethodStore
 * provider for a store on each get() and passing it to
 * TransfersModule.providePayoutMethodController. The static providePayoutMethodController lets
 * callers skip the provider, and Preconditions.checkNotNullFromProvides makes it throw instead of
 * returning null when the module method yields null.
 */
package com.galrotro.android.transfers.inject;

import com.galrotro.android.dayofevent.transfer.PayoutMethodController;
import com.galrotro.android.sdk.payout.RxPayoutMethodStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransfersModule_ProvidePayoutMethodControllerFactory implements Factory<PayoutMethodController> {
  private final TransfersModule module;

  private final Provider<RxPayoutMethodStore> payoutMethodStoreProvider;

  public TransfersModule_ProvidePayoutMethodControllerFactory(TransfersModule module,
      Provider<RxPayoutMethodStore> payoutMethodStoreProvider) {
    this.module = module;
    this.payoutMethodStoreProvider = payoutMethodStoreProvider;
  }

  @Override
  public PayoutMethodController get() {
    // Nothing is cached here, so each call looks up a store and runs the module method again; any
    // reuse of one controller has to come from the store provider or the module.
    return providePayoutMethodController(module, payoutMethodStoreProvider.get());
  }

  public static TransfersModule_ProvidePayoutMethodControllerFactory create(
      TransfersModule module, Provider<RxPayoutMethodStore> payoutMethodStoreProvider) {
    return new TransfersModule_ProvidePayoutMethodControllerFactory(module, payoutMethodStoreProvider);
  }

  public static PayoutMethodController providePayoutMethodController(TransfersModule module,
      RxPayoutMethodStore payoutMethodStore) {
    return Preconditions.checkNotNullFromProvides(module.providePayoutMethodController(payoutMethodStore));
  }
}
