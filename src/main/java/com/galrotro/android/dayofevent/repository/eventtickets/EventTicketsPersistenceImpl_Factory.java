/*
 * Builds EventTicketsPersistenceImpl instances from four providers: a cache of
 * EventTicketsResponse, a write Scheduler, a crash reporter and a logger. get() resolves each
 * provider at call time and hands the values to newInstance. newInstance is the single place the
 * constructor is called, so a change to the constructor's parameters needs matching changes here
 * and in create.
 */
package com.galrotro.android.dayofevent.repository.eventtickets;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.repository.shared.Cache;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EventTicketsPersistenceImpl_Factory implements Factory<EventTicketsPersistenceImpl> {
  private final Provider<Cache<EventTicketsResponse>> cacheProvider;

  private final Provider<Scheduler> writeSchedulerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Logger> loggerProvider;

  public EventTicketsPersistenceImpl_Factory(
      Provider<Cache<EventTicketsResponse>> cacheProvider,
      Provider<Scheduler> writeSchedulerProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<Logger> loggerProvider) {
    this.cacheProvider = cacheProvider;
    this.writeSchedulerProvider = writeSchedulerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventTicketsPersistenceImpl get() {
    // Providers are read in the constructor's parameter order. Each call builds a new
    // EventTicketsPersistenceImpl, so sharing one across callers relies on how this factory is
    // bound, not on this method.
    return newInstance(cacheProvider.get(), writeSchedulerProvider.get(), crashReporterProvider.get(), loggerProvider.get());
  }

  public static EventTicketsPersistenceImpl_Factory create(
      Provider<Cache<EventTicketsResponse>> cacheProvider,
      Provider<Scheduler> writeSchedulerProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<Logger> loggerProvider) {
    return new EventTicketsPersistenceImpl_Factory(cacheProvider, writeSchedulerProvider, crashReporterProvider, loggerProvider);
  }

  public static EventTicketsPersistenceImpl newInstance(Cache<EventTicketsResponse> cache,
      Scheduler writeScheduler, CrashReporter crashReporter, Logger logger) {
    return new EventTicketsPersistenceImpl(cache, writeScheduler, crashReporter, logger);
  }
}
