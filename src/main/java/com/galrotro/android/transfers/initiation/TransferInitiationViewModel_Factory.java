/*
 * Builds TransferInitiationViewModel instances that need a caller-supplied State together with
 * four injected dependencies. The factory keeps one Provider per dependency, and get asks each
 * provider for a value on every call, then hands those values and the State to newInstance, which
 * calls the constructor. The static create is just a constructor shortcut that takes the same four
 * providers.
 */
package com.galrotro.android.transfers.initiation;

import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.transfers.TransfersNavigator;
import com.galrotro.android.transfers.api.service.TransfersRepository;
import com.galrotro.java.tracker.ActionTracker;

import javax.inject.Provider;

public final class TransferInitiationViewModel_Factory {
  private final Provider<TransfersRepository> transfersRepositoryProvider;

  private final Provider<TransfersNavigator> transfersNavigatorProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  private final Provider<ActionTracker> analyticsProvider;

  public TransferInitiationViewModel_Factory(
      Provider<TransfersRepository> transfersRepositoryProvider,
      Provider<TransfersNavigator> transfersNavigatorProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider,
      Provider<ActionTracker> analyticsProvider) {
    this.transfersRepositoryProvider = transfersRepositoryProvider;
    this.transfersNavigatorProvider = transfersNavigatorProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public TransferInitiationViewModel get(TransferInitiationViewModel.State requirements) {
    // Providers are read here, not in the constructor, so each view model gets whatever its
    // providers return at creation time.
    return newInstance(requirements, transfersRepositoryProvider.get(), transfersNavigatorProvider.get(), schedulerFactoryProvider.get(), analyticsProvider.get());
  }

  public static TransferInitiationViewModel_Factory create(
      Provider<TransfersRepository> transfersRepositoryProvider,
      Provider<TransfersNavigator> transfersNavigatorProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider,
      Provider<ActionTracker> analyticsProvider) {
    return new TransferInitiationViewModel_Factory(transfersRepositoryProvider, transfersNavigatorProvider, schedulerFactoryProvider, analyticsProvider);
  }

  public static TransferInitiationViewModel newInstance(TransferInitiationViewModel.State requirements,
      TransfersRepository transfersRepository, TransfersNavigator transfersNavigator,
      RxSchedulerFactory2 schedulerFactory, ActionTracker analytics) {
    // Argument order must match the TransferInitiationViewModel constructor: State first, then
    // repository, navigator, scheduler factory and tracker.
    return new TransferInitiationViewModel(requirements, transfersRepository, transfersNavigator, schedulerFactory, analytics);
  }
}
