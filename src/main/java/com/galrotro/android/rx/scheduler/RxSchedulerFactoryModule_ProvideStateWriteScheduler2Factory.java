/*
 * Supplies the stateWrite Scheduler to Dagger; each get delegates to
 * RxSchedulerFactoryModule.provideStateWriteScheduler2, so the module alone decides whether one
 * Scheduler instance is reused across calls.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory(
      RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideStateWriteScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory create(
      RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory(module);
  }

  public static Scheduler provideStateWriteScheduler2(RxSchedulerFactoryModule instance) {
    // A null return from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStateWriteScheduler2());
  }
}
