/*
 * Adapts TransferInitiationViewModel_Factory to the TransferInitiationViewModel.Factory interface
 * so callers can create a view model from just a State. Both static methods wrap one new adapter
 * in Dagger's InstanceFactory, whose provider returns that same adapter on every get.
 */
package com.galrotro.android.transfers.initiation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TransferInitiationViewModel_Factory_Impl implements TransferInitiationViewModel.Factory {
  private final TransferInitiationViewModel_Factory delegateFactory;

  TransferInitiationViewModel_Factory_Impl(TransferInitiationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferInitiationViewModel create(TransferInitiationViewModel.State requirements) {
    // The State passes through unchanged; the delegate supplies all other dependencies.
    return delegateFactory.get(requirements);
  }

  public static Provider<TransferInitiationViewModel.Factory> create(TransferInitiationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferInitiationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TransferInitiationViewModel.Factory> createFactoryProvider(
      TransferInitiationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TransferInitiationViewModel_Factory_Impl(delegateFactory));
  }
}
