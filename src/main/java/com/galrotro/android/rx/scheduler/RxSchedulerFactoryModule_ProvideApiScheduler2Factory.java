/*
 * Hands Dagger the api Scheduler by calling RxSchedulerFactoryModule.provideApiScheduler2 on the
 * stored module each time get runs.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideApiScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideApiScheduler2Factory(RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideApiScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideApiScheduler2Factory create(
      RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideApiScheduler2Factory(module);
  }

  public static Scheduler provideApiScheduler2(RxSchedulerFactoryModule instance) {
    // A null Scheduler from the module raises NullPointerException here, so callers of get or of
    // this static method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiScheduler2());
  }
}
