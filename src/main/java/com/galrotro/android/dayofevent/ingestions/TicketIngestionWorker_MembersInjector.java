/*
 * Fills the five injected fields of a ticket-ingestion worker: scheduler factory, ingestion
 * controller, logger, notifier and IO dispatcher. The instance form keeps one provider per field,
 * given at construction or through create. injectMembers reads each provider once per call and
 * hands the value to its static setter. Every setter writes one field directly and checks nothing,
 * so each can be used alone, for example to set a single field, without the others.
 */
package com.galrotro.android.dayofevent.ingestions;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.coroutines.core.IODispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketIngestionWorker_MembersInjector implements MembersInjector<TicketIngestionWorker> {
  private final Provider<RxSchedulerFactory2> rxSchedProvider;

  private final Provider<DoETicketIngestionController> ingestionControllerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DoETicketIngestionNotifier> notifierProvider;

  private final Provider<IODispatcher> ioDispatcherProvider;

  public TicketIngestionWorker_MembersInjector(Provider<RxSchedulerFactory2> rxSchedProvider,
      Provider<DoETicketIngestionController> ingestionControllerProvider,
      Provider<Logger> loggerProvider, Provider<DoETicketIngestionNotifier> notifierProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    this.rxSchedProvider = rxSchedProvider;
    this.ingestionControllerProvider = ingestionControllerProvider;
    this.loggerProvider = loggerProvider;
    this.notifierProvider = notifierProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static MembersInjector<TicketIngestionWorker> create(
      Provider<RxSchedulerFactory2> rxSchedProvider,
      Provider<DoETicketIngestionController> ingestionControllerProvider,
      Provider<Logger> loggerProvider, Provider<DoETicketIngestionNotifier> notifierProvider,
      Provider<IODispatcher> ioDispatcherProvider) {
    return new TicketIngestionWorker_MembersInjector(rxSchedProvider, ingestionControllerProvider, loggerProvider, notifierProvider, ioDispatcherProvider);
  }

  @Override
  public void injectMembers(TicketIngestionWorker instance) {
    // Fields are set one after another in this order; if a provider throws, the fields after it
    // stay unset.
    injectRxSched(instance, rxSchedProvider.get());
    injectIngestionController(instance, ingestionControllerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
  }

  public static void injectRxSched(TicketIngestionWorker instance,
      RxSchedulerFactory2 rxSched) {
    // A null value is stored as given, with no check.
    instance.rxSched = rxSched;
  }

  public static void injectIngestionController(TicketIngestionWorker instance,
      DoETicketIngestionController ingestionController) {
    instance.ingestionController = ingestionController;
  }

  public static void injectLogger(TicketIngestionWorker instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectNotifier(TicketIngestionWorker instance,
      DoETicketIngestionNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectIoDispatcher(TicketIngestionWorker instance,
      IODispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }
}
