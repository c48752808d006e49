/*
 * Supplies RxBinder2.BinderTracker by handing a Logger to provideBinderTracker2 on the
 * SdkFragmentModule singleton INSTANCE, so the factory stores only the Logger provider. get()
 * resolves the Logger on every call and forwards to the static provide method, which throws
 * NullPointerException on a null tracker.
 */
package com.galrotro.android.sdk.ui.dagger.module;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.rx.binder.RxBinder2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkFragmentModule_ProvideBinderTracker2Factory implements Factory<RxBinder2.BinderTracker> {
  private final Provider<Logger> loggerProvider;

  public SdkFragmentModule_ProvideBinderTracker2Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RxBinder2.BinderTracker get() {
    return provideBinderTracker2(loggerProvider.get());
  }

  public static SdkFragmentModule_ProvideBinderTracker2Factory create(
      Provider<Logger> loggerProvider) {
    return new SdkFragmentModule_ProvideBinderTracker2Factory(loggerProvider);
  }

  public static RxBinder2.BinderTracker provideBinderTracker2(Logger logger) {
    return Preconditions.checkNotNullFromProvides(SdkFragmentModule.INSTANCE.provideBinderTracker2(logger));
  }
}
