/*
 * Implements TransferDetailsViewModel.Factory by passing the initial state to a
 * TransferDetailsViewModel_Factory, which fills in the remaining dependencies.
 */
package com.galrotro.android.transfers.details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferDetailsViewModel_Factory_Impl implements TransferDetailsViewModel.Factory {
  private final TransferDetailsViewModel_Factory delegateFactory;

  TransferDetailsViewModel_Factory_Impl(TransferDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferDetailsViewModel create(TransferDetailsViewModel.State initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * InstanceFactory wraps one instance, so every get on the returned Provider yields the same
   * Impl.
   */
  public static Provider<TransferDetailsViewModel.Factory> create(
      TransferDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferDetailsViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider interface.
   */
  public static dagger.internal.Provider<TransferDetailsViewModel.Factory> createFactoryProvider(
      TransferDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
