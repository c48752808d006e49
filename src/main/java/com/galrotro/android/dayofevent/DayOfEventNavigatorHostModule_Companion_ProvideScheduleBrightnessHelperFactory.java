/*
 * Builds a ScheduleBrightnessHelper through DayOfEventNavigatorHostModule.Companion for Dagger,
 * using an RxSchedulerFactory2 obtained from the stored provider.
 */
package com.galrotro.android.dayofevent;

import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory implements Factory<ScheduleBrightnessHelper> {
  /**
   * Kept as a Provider so the scheduler factory is looked up only when get is called.
   */
  private final Provider<RxSchedulerFactory2> schedulerFactoryProvider;

  public DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory(
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    this.schedulerFactoryProvider = schedulerFactoryProvider;
  }

  @Override
  public ScheduleBrightnessHelper get() {
    // Each call resolves the scheduler factory and calls the module again. This class does not
    // cache the helper it returns.
    return provideScheduleBrightnessHelper(schedulerFactoryProvider.get());
  }

  public static DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory create(
      Provider<RxSchedulerFactory2> schedulerFactoryProvider) {
    return new DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory(schedulerFactoryProvider);
  }

  public static ScheduleBrightnessHelper provideScheduleBrightnessHelper(
      RxSchedulerFactory2 schedulerFactory) {
    // checkNotNullFromProvides turns a null helper from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DayOfEventNavigatorHostModule.Companion.provideScheduleBrightnessHelper(schedulerFactory));
  }
}
