/*
 * Gives Dagger the main Scheduler: get forwards to the static provideMainScheduler2, which calls
 * RxSchedulerFactoryModule.provideMainScheduler2 and rejects a null result.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideMainScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideMainScheduler2Factory(RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideMainScheduler2Factory create(
      RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideMainScheduler2Factory(module);
  }

  public static Scheduler provideMainScheduler2(RxSchedulerFactoryModule instance) {
    // No caching happens here; each call asks the module again, and a null answer throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler2());
  }
}
