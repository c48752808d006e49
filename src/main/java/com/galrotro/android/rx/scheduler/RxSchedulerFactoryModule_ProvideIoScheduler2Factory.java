/*
 * Supplies the io Scheduler to Dagger by delegating each get to
 * RxSchedulerFactoryModule.provideIoScheduler2 on the module passed at construction.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideIoScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideIoScheduler2Factory(RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideIoScheduler2Factory create(
      RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideIoScheduler2Factory(module);
  }

  public static Scheduler provideIoScheduler2(RxSchedulerFactoryModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time, so no caller is handed a null Scheduler.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler2());
  }
}
