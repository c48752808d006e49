/*
 * Provides the trampoline Scheduler to Dagger by calling
 * RxSchedulerFactoryModule.provideTrampolineScheduler2 on the stored module each time get runs;
 * create is a shorthand for the constructor.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory(
      RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideTrampolineScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory create(
      RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory(module);
  }

  public static Scheduler provideTrampolineScheduler2(RxSchedulerFactoryModule instance) {
    // The module result is checked for null, and a null value throws NullPointerException before
    // any caller can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideTrampolineScheduler2());
  }
}
