/*
 * Assembles MembershipCardsRepositoryImpl from seven collaborators: the API service, a persistence
 * layer held under the name diskCache, an Rx scheduler factory, an update notifier, a crash
 * reporter, a work manager and the auth controller. The providers are only stored until get()
 * runs; each get() then resolves all seven and builds a fresh repository through newInstance. The
 * order in which fields are declared, stored and passed matches the repository constructor. create
 * and newInstance let callers build the factory or the repository without calling the constructors
 * directly.
 */
package com.galrotro.android.dayofevent.repository.membershipcards;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.work.GalroTroWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipCardsRepositoryImpl_Factory implements Factory<MembershipCardsRepositoryImpl> {
  private final Provider<MembershipCardsApiService> apiServiceProvider;

  /**
   * Typed by MembershipCardsPersistence rather than a concrete class, so the repository gets
   * whatever object the binding maps to that type.
   */
  private final Provider<MembershipCardsPersistence> diskCacheProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<DayOfEventUpdateNotifier> updateNotifierProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<GalroTroWorkManager> workManagerProvider;

  private final Provider<AuthController> authControllerProvider;

  public MembershipCardsRepositoryImpl_Factory(
      Provider<MembershipCardsApiService> apiServiceProvider,
      Provider<MembershipCardsPersistence> diskCacheProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<DayOfEventUpdateNotifier> updateNotifierProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<GalroTroWorkManager> workManagerProvider,
      Provider<AuthController> authControllerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.updateNotifierProvider = updateNotifierProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.workManagerProvider = workManagerProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public MembershipCardsRepositoryImpl get() {
    // All seven providers are resolved on each call, in constructor order. If any get() throws, no
    // repository is built and the exception reaches the caller.
    return newInstance(apiServiceProvider.get(), diskCacheProvider.get(), rxSchedulerFactoryProvider.get(), updateNotifierProvider.get(), crashReporterProvider.get(), workManagerProvider.get(), authControllerProvider.get());
  }

  public static MembershipCardsRepositoryImpl_Factory create(
      Provider<MembershipCardsApiService> apiServiceProvider,
      Provider<MembershipCardsPersistence> diskCacheProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<DayOfEventUpdateNotifier> updateNotifierProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<GalroTroWorkManager> workManagerProvider,
      Provider<AuthController> authControllerProvider) {
    return new MembershipCardsRepositoryImpl_Factory(apiServiceProvider, diskCacheProvider, rxSchedulerFactoryProvider, updateNotifierProvider, crashReporterProvider, workManagerProvider, authControllerProvider);
  }

  /**
   * Takes already resolved values, so callers can build the repository with collaborators they
   * created themselves.
   */
  public static MembershipCardsRepositoryImpl newInstance(MembershipCardsApiService apiService,
      MembershipCardsPersistence diskCache, RxSchedulerFactory2 rxSchedulerFactory,
      DayOfEventUpdateNotifier updateNotifier, CrashReporter crashReporter,
      GalroTroWorkManager workManager, AuthController authController) {
    return new MembershipCardsRepositoryImpl(apiService, diskCache, rxSchedulerFactory, updateNotifier, crashReporter, workManager, authController);
  }
}
