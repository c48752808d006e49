/*
 * Builds GalroTroWorkManagerImpl for Dagger by pulling a WorkManager and a Logger from their
 * providers and passing them to the constructor. create only wraps the two providers; each get()
 * asks both providers again and returns a fresh instance, with no caching in this factory.
 */
package com.galrotro.android.work;

import androidx.work.WorkManager;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalroTroWorkManagerImpl_Factory implements Factory<GalroTroWorkManagerImpl> {
  // Consulted on every get(), so whether the WorkManager is shared is decided by the provider
  // passed in, not by this factory.
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Logger> loggerProvider;

  public GalroTroWorkManagerImpl_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Logger> loggerProvider) {
    this.workManagerProvider = workManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GalroTroWorkManagerImpl get() {
    return newInstance(workManagerProvider.get(), loggerProvider.get());
  }

  public static GalroTroWorkManagerImpl_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<Logger> loggerProvider) {
    return new GalroTroWorkManagerImpl_Factory(workManagerProvider, loggerProvider);
  }

  // Static entry point lets callers supply dependencies directly, bypassing providers; constructor
  // argument order must match GalroTroWorkManagerImpl.
  public static GalroTroWorkManagerImpl newInstance(WorkManager workManager, Logger logger) {
    return new GalroTroWorkManagerImpl(workManager, logger);
  }
}
