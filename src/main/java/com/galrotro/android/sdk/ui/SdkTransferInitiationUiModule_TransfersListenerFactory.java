/*
 * Supplies the TransfersListener binding. get takes a DayOfEventUpdateNotifier from its provider
 * and passes it to the static transfersListener, which delegates to the transfersListener method
 * on the SdkTransferInitiationUiModule.INSTANCE object.
 */
package com.galrotro.android.sdk.ui;

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.transfers.TransfersListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkTransferInitiationUiModule_TransfersListenerFactory implements Factory<TransfersListener> {
  private final Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider;

  public SdkTransferInitiationUiModule_TransfersListenerFactory(
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    this.dayOfEventUpdateNotifierProvider = dayOfEventUpdateNotifierProvider;
  }

  @Override
  public TransfersListener get() {
    return transfersListener(dayOfEventUpdateNotifierProvider.get());
  }

  public static SdkTransferInitiationUiModule_TransfersListenerFactory create(
      Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    return new SdkTransferInitiationUiModule_TransfersListenerFactory(dayOfEventUpdateNotifierProvider);
  }

  public static TransfersListener transfersListener(
      DayOfEventUpdateNotifier dayOfEventUpdateNotifier) {
    // checkNotNullFromProvides throws if the module method returns null, so a null listener fails
    // here instead of reaching whatever receives the binding.
    return Preconditions.checkNotNullFromProvides(SdkTransferInitiationUiModule.INSTANCE.transfersListener(dayOfEventUpdateNotifier));
  }
}
