/*
 * Builds TransferDetailsViewModel instances from an initial State supplied at call time plus four
 * dependencies held as Providers. get reads each Provider at the moment of the call and forwards
 * everything to newInstance, which runs the view model constructor. create is a static way to
 * build the factory from the same four Providers.
 */
package com.galrotro.android.transfers.details;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.transfers.TransfersListener;
import com.galrotro.java.tracker.ActionTracker;

import javax.inject.Provider;

public final class TransferDetailsViewModel_Factory {
  private final Provider<CoreGalroTroApi> galroTroApiProvider;

  private final Provider<TransfersListener> transfersListenerProvider;

  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  private final Provider<ActionTracker> analyticsProvider;

  public TransferDetailsViewModel_Factory(Provider<CoreGalroTroApi> galroTroApiProvider,
      Provider<TransfersListener> transfersListenerProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider,
      Provider<ActionTracker> analyticsProvider) {
    this.galroTroApiProvider = galroTroApiProvider;
    this.transfersListenerProvider = transfersListenerProvider;
    this.schedulerFactoryProvider = schedulerFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks every Provider again, so whether two view models share a dependency depends on
   * how that Provider is bound. The initial state is the only argument the caller supplies.
   */
  public TransferDetailsViewModel get(TransferDetailsViewModel.State initialState) {
    return newInstance(initialState, galroTroApiProvider.get(), transfersListenerProvider.get(), schedulerFactoryProvider.get(), analyticsProvider.get());
  }

  public static TransferDetailsViewModel_Factory create(
      Provider<CoreGalroTroApi> galroTroApiProvider,
      Provider<TransfersListener> transfersListenerProvider,
      Provider<RxSchedulerFactory2> schedulerFactoryProvider,
      Provider<ActionTracker> analyticsProvider) {
    return new TransferDetailsViewModel_Factory(galroTroApiProvider, transfersListenerProvider, schedulerFactoryProvider, analyticsProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order, with no null checks, so
   * any null reaches the view model unchanged.
   */
  public static TransferDetailsViewModel newInstance(TransferDetailsViewModel.State initialState,
      CoreGalroTroApi galroTroApi, TransfersListener transfersListener,
      RxSchedulerFactory2 schedulerFactory, ActionTracker analytics) {
    return new TransferDetailsViewModel(initialState, galroTroApi, transfersListener, schedulerFactory, analytics);
  }
}
