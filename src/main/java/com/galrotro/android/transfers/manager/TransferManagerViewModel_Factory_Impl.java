/*
 * Adapts TransferManagerViewModel_Factory to the TransferManagerViewModel.Factory interface, so
 * code can hand in a State at runtime and get a view model back; create passes that State to the
 * delegate's get.
 */
package com.galrotro.android.transfers.manager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferManagerViewModel_Factory_Impl implements TransferManagerViewModel.Factory {
  private final TransferManagerViewModel_Factory delegateFactory;

  TransferManagerViewModel_Factory_Impl(TransferManagerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferManagerViewModel create(TransferManagerViewModel.State initialState) {
    return delegateFactory.get(initialState);
  }

  /**
   * Both static creators wrap one new Impl in an InstanceFactory, so the returned provider gives
   * back that same Impl each time; they differ only in which Provider type they return.
   */
  public static Provider<TransferManagerViewModel.Factory> create(
      TransferManagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferManagerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TransferManagerViewModel.Factory> createFactoryProvider(
      TransferManagerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferManagerViewModel_Factory_Impl(delegateFactory));
  }
}
