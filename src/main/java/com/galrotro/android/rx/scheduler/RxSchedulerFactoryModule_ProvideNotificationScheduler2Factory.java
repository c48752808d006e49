/*
 * Provides the notification Scheduler to Dagger by storing an RxSchedulerFactoryModule and calling
 * its provideNotificationScheduler2 whenever get is invoked.
 */
package com.galrotro.android.rx.scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory implements Factory<Scheduler> {
  private final RxSchedulerFactoryModule module;

  public RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory(
      RxSchedulerFactoryModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideNotificationScheduler2(module);
  }

  public static RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory create(
      RxSchedulerFactoryModule module) {
    return new RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory(module);
  }

  public static Scheduler provideNotificationScheduler2(RxSchedulerFactoryModule instance) {
    // Null from the module is not passed on: checkNotNullFromProvides throws NullPointerException,
    // so the failure shows where the Scheduler is requested.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationScheduler2());
  }
}
