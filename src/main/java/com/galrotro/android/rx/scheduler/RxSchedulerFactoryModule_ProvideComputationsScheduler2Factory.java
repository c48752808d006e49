/*
 * Provides the computation Scheduler to Dagger through
 * RxSchedulerFactoryModule.provideComputationsScheduler2; create and the constructor just keep the
 * module, and the Scheduler is obtained only when get is called.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideComputationsScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideComputationsScheduler2Factory(
      RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationsScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideComputationsScheduler2Factory create(
      RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideComputationsScheduler2Factory(module);
  }

  public static Scheduler provideComputationsScheduler2(RxSchedulerFactoryModule instance) {
    // The static form lets callers skip the factory object while keeping the same null check,
    // which throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideComputationsScheduler2());
  }
}
