/*
 * Builds MembershipCardsPersistenceImpl instances from a write Scheduler, a crash reporter, a
 * logger and a cache of MembershipCardsResponse. Unlike the event-tickets persistence factory, the
 * cache comes last here. The fields, constructor, create and newInstance all follow the target
 * constructor's parameter order.
 */
package com.galrotro.android.dayofevent.repository.membershipcards;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.dayofevent.repository.shared.Cache;
import com.galrotro.domain.common.model.membership.MembershipCardsResponse;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class MembershipCardsPersistenceImpl_Factory implements Factory<MembershipCardsPersistenceImpl> {
  private final Provider<Scheduler> writeSchedulerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Read only inside get(). If the cache binding returns a new object per request, each
   * persistence object gets its own cache.
   */
  private final Provider<Cache<MembershipCardsResponse>> cacheProvider;

  public MembershipCardsPersistenceImpl_Factory(Provider<Scheduler> writeSchedulerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Logger> loggerProvider,
      Provider<Cache<MembershipCardsResponse>> cacheProvider) {
    this.writeSchedulerProvider = writeSchedulerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.loggerProvider = loggerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MembershipCardsPersistenceImpl get() {
    // Each get() resolves all four providers and returns a new object. The argument order must
    // match newInstance. Because the four types differ, a mismatch fails to compile rather than
    // passing a wrong value.
    return newInstance(writeSchedulerProvider.get(), crashReporterProvider.get(), loggerProvider.get(), cacheProvider.get());
  }

  public static MembershipCardsPersistenceImpl_Factory create(
      Provider<Scheduler> writeSchedulerProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<Logger> loggerProvider,
      Provider<Cache<MembershipCardsResponse>> cacheProvider) {
    return new MembershipCardsPersistenceImpl_Factory(writeSchedulerProvider, crashReporterProvider, loggerProvider, cacheProvider);
  }

  public static MembershipCardsPersistenceImpl newInstance(Scheduler writeScheduler,
      CrashReporter crashReporter, Logger logger, Cache<MembershipCardsResponse> cache) {
    return new MembershipCardsPersistenceImpl(writeScheduler, crashReporter, logger, cache);
  }
}
