/*
 * Supplies RxBinder2.BinderTracker instances to Dagger by pulling a Logger from its provider and
 * passing it to RxBinderModule.provideBinderTracker2. The static provideBinderTracker2 wraps that
 * call in a null check, so a null return fails with NullPointerException at injection time rather
 * than later.
 */
package com.galrotro.android.rx.binder;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxBinderModule_ProvideBinderTracker2Factory implements Factory<RxBinder2.BinderTracker> {
  private final RxBinderModule module;

  private final Provider<Logger> loggerProvider;

  public RxBinderModule_ProvideBinderTracker2Factory(RxBinderModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RxBinder2.BinderTracker get() {
    // A fresh Logger lookup and module call happen on every get; nothing is cached here.
    return provideBinderTracker2(module, loggerProvider.get());
  }

  public static RxBinderModule_ProvideBinderTracker2Factory create(RxBinderModule module,
      Provider<Logger> loggerProvider) {
    return new RxBinderModule_ProvideBinderTracker2Factory(module, loggerProvider);
  }

  public static RxBinder2.BinderTracker provideBinderTracker2(RxBinderModule instance, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideBinderTracker2(logger));
  }
}
