/*
 * Builds PrefetchManagerImpl objects for Dagger from three providers: the set of
 * DayOfEventCachePurger instances, the GalroTroWorkManager and the CrashReporter. create only
 * stores the providers without reading them. get pulls one value from each provider on every call
 * and passes them to newInstance. newInstance calls the constructor directly, so callers that
 * already hold the three values can skip the providers.
 */
package com.galrotro.android.dayofevent.repository.prefetch;

import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger;
import com.galrotro.android.work.GalroTroWorkManager;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class PrefetchManagerImpl_Factory implements Factory<PrefetchManagerImpl> {
  private final Provider<Set<DayOfEventCachePurger>> cachePurgersProvider;

  private final Provider<GalroTroWorkManager> workManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public PrefetchManagerImpl_Factory(Provider<Set<DayOfEventCachePurger>> cachePurgersProvider,
      Provider<GalroTroWorkManager> workManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.cachePurgersProvider = cachePurgersProvider;
    this.workManagerProvider = workManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public PrefetchManagerImpl get() {
    // Each call reads all three providers again and builds a fresh PrefetchManagerImpl; whether
    // the arguments are shared between calls depends on what each provider returns.
    return newInstance(cachePurgersProvider.get(), workManagerProvider.get(), crashReporterProvider.get());
  }

  public static PrefetchManagerImpl_Factory create(
      Provider<Set<DayOfEventCachePurger>> cachePurgersProvider,
      Provider<GalroTroWorkManager> workManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new PrefetchManagerImpl_Factory(cachePurgersProvider, workManagerProvider, crashReporterProvider);
  }

  public static PrefetchManagerImpl newInstance(Set<DayOfEventCachePurger> cachePurgers,
      GalroTroWorkManager workManager, CrashReporter crashReporter) {
    return new PrefetchManagerImpl(cachePurgers, workManager, crashReporter);
  }
}
