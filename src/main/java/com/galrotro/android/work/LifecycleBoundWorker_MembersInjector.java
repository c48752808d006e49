/*
 * Fills the logger field of an already constructed LifecycleBoundWorker; injectMembers fetches a
 * Logger from the provider and delegates to injectLogger.
 */
package com.galrotro.android.work;

import com.galrotro.android.contract.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleBoundWorker_MembersInjector<Injector> implements MembersInjector<LifecycleBoundWorker<Injector>> {
  private final Provider<Logger> loggerProvider;

  public LifecycleBoundWorker_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static <Injector> MembersInjector<LifecycleBoundWorker<Injector>> create(
      Provider<Logger> loggerProvider) {
    return new LifecycleBoundWorker_MembersInjector<Injector>(loggerProvider);
  }

  @Override
  public void injectMembers(LifecycleBoundWorker<Injector> instance) {
    injectLogger(instance, loggerProvider.get());
  }

  public static <Injector> void injectLogger(LifecycleBoundWorker<Injector> instance,
      Logger logger) {
    // Plain field write, so logger cannot be private and holds nothing until this injector runs
    // after construction.
    instance.logger = logger;
  }
}
