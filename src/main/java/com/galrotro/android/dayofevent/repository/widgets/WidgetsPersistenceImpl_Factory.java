/*
 * Supplies WidgetsPersistenceImpl to Dagger from four providers: the write Scheduler,
 * CrashReporter, a Cache of WidgetsResponse and a Logger. create stores the providers without
 * reading them, and get reads each one and passes the values to newInstance. newInstance calls the
 * constructor directly, so callers that already hold the values can skip the providers.
 */
package com.galrotro.android.dayofevent.repository.widgets;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.repository.shared.Cache;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class WidgetsPersistenceImpl_Factory implements Factory<WidgetsPersistenceImpl> {
  private final Provider<Scheduler> writeSchedulerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Cache<WidgetsResponse>> cacheProvider;

  private final Provider<Logger> loggerProvider;

  public WidgetsPersistenceImpl_Factory(Provider<Scheduler> writeSchedulerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Cache<WidgetsResponse>> cacheProvider, Provider<Logger> loggerProvider) {
    this.writeSchedulerProvider = writeSchedulerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WidgetsPersistenceImpl get() {
    // Arguments go in the constructor's order: scheduler, crash reporter, cache, logger. Each get
    // call reads every provider again and returns a new WidgetsPersistenceImpl.
    return newInstance(writeSchedulerProvider.get(), crashReporterProvider.get(), cacheProvider.get(), loggerProvider.get());
  }

  public static WidgetsPersistenceImpl_Factory create(Provider<Scheduler> writeSchedulerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Cache<WidgetsResponse>> cacheProvider, Provider<Logger> loggerProvider) {
    return new WidgetsPersistenceImpl_Factory(writeSchedulerProvider, crashReporterProvider, cacheProvider, loggerProvider);
  }

  /**
   * Parameter order must match the WidgetsPersistenceImpl constructor, since both get and outside
   * callers depend on it.
   */
  public static WidgetsPersistenceImpl newInstance(Scheduler writeScheduler,
      CrashReporter crashReporter, Cache<WidgetsResponse> cache, Logger logger) {
    return new WidgetsPersistenceImpl(writeScheduler, crashReporter, cache, logger);
  }
}
