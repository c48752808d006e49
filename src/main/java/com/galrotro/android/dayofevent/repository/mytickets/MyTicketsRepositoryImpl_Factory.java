/*
 * Builds MyTicketsRepositoryImpl from six collaborators: the tickets cache, a prefetch manager,
 * the crash reporter, a tickets controller, the update notifier and the auth controller. The
 * providers are stored at construction and only resolved when get() runs, so each call yields a
 * new repository built from whatever each provider returns at that moment. The cache arrives
 * through the MyTicketsCache type, not the nested FileImpl class the cache factory builds.
 * newInstance keeps the argument order in step with the repository constructor.
 */
package com.galrotro.android.dayofevent.repository.mytickets;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTicketsRepositoryImpl_Factory implements Factory<MyTicketsRepositoryImpl> {
  /**
   * Typed by MyTicketsCache, so any object bound to that type can back the repository without
   * changing this class.
   */
  private final Provider<MyTicketsCache> myTicketsCacheProvider;

  private final Provider<PrefetchManager> prefetchManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider;

  private final Provider<DayOfEventUpdateNotifier> updateNotifierProvider;

  private final Provider<AuthController> authControllerProvider;

  public MyTicketsRepositoryImpl_Factory(Provider<MyTicketsCache> myTicketsCacheProvider,
      Provider<PrefetchManager> prefetchManagerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider,
      Provider<DayOfEventUpdateNotifier> updateNotifierProvider,
      Provider<AuthController> authControllerProvider) {
    this.myTicketsCacheProvider = myTicketsCacheProvider;
    this.prefetchManagerProvider = prefetchManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.buzzfeedControllerProvider = buzzfeedControllerProvider;
    this.updateNotifierProvider = updateNotifierProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public MyTicketsRepositoryImpl get() {
    // The six provider calls happen in constructor order. An exception from any one stops
    // construction, and the remaining providers are not read.
    return newInstance(myTicketsCacheProvider.get(), prefetchManagerProvider.get(), crashReporterProvider.get(), buzzfeedControllerProvider.get(), updateNotifierProvider.get(), authControllerProvider.get());
  }

  public static MyTicketsRepositoryImpl_Factory create(
      Provider<MyTicketsCache> myTicketsCacheProvider,
      Provider<PrefetchManager> prefetchManagerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<MyTicketsBuzzfeedController> buzzfeedControllerProvider,
      Provider<DayOfEventUpdateNotifier> updateNotifierProvider,
      Provider<AuthController> authControllerProvider) {
    return new MyTicketsRepositoryImpl_Factory(myTicketsCacheProvider, prefetchManagerProvider, crashReporterProvider, buzzfeedControllerProvider, updateNotifierProvider, authControllerProvider);
  }

  /**
   * Lets callers build the repository from values they already hold, skipping the providers
   * entirely.
   */
  public static MyTicketsRepositoryImpl newInstance(MyTicketsCache myTicketsCache,
      PrefetchManager prefetchManager, CrashReporter crashReporter,
      MyTicketsBuzzfeedController buzzfeedController, DayOfEventUpdateNotifier updateNotifier,
      AuthController authController) {
    return new MyTicketsRepositoryImpl(myTicketsCache, prefetchManager, crashReporter, buzzfeedController, updateNotifier, authController);
  }
}
