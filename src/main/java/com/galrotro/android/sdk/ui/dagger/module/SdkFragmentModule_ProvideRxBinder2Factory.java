/*
 * Supplies RxBinder2 from two inputs, an RxSchedulerFactory2 and a BinderTracker, by passing both
 * to provideRxBinder2 on the SdkFragmentModule singleton INSTANCE. The factory holds only the two
 * providers; get() resolves both and delegates to the static provide method.
 */
package com.galrotro.android.sdk.ui.dagger.module;

import com.galrotro.android.rx.binder.RxBinder2;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkFragmentModule_ProvideRxBinder2Factory implements Factory<RxBinder2> {
  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<RxBinder2.BinderTracker> binderTrackerProvider;

  public SdkFragmentModule_ProvideRxBinder2Factory(
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<RxBinder2.BinderTracker> binderTrackerProvider) {
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.binderTrackerProvider = binderTrackerProvider;
  }

  @Override
  public RxBinder2 get() {
    // Java evaluates arguments left to right, so the scheduler factory is requested before the
    // tracker, and each get() asks both providers again.
    return provideRxBinder2(rxSchedulerFactoryProvider.get(), binderTrackerProvider.get());
  }

  public static SdkFragmentModule_ProvideRxBinder2Factory create(
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<RxBinder2.BinderTracker> binderTrackerProvider) {
    return new SdkFragmentModule_ProvideRxBinder2Factory(rxSchedulerFactoryProvider, binderTrackerProvider);
  }

  public static RxBinder2 provideRxBinder2(RxSchedulerFactory2 rxSchedulerFactory,
      RxBinder2.BinderTracker binderTracker) {
    // Throws NullPointerException if the module returns null, so the RxBinder2 handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(SdkFragmentModule.INSTANCE.provideRxBinder2(rxSchedulerFactory, binderTracker));
  }
}
