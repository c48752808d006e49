/*
 * Supplies the Logger binding through SdkLoggingModule.provideAndroidLogger, which takes no
 * inputs, so the factory holds only the module instance.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkLoggingModule_ProvideAndroidLoggerFactory implements Factory<Logger> {
  private final SdkLoggingModule module;

  public SdkLoggingModule_ProvideAndroidLoggerFactory(SdkLoggingModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideAndroidLogger(module);
  }

  public static SdkLoggingModule_ProvideAndroidLoggerFactory create(SdkLoggingModule module) {
    return new SdkLoggingModule_ProvideAndroidLoggerFactory(module);
  }

  public static Logger provideAndroidLogger(SdkLoggingModule instance) {
    // Rejects a null Logger from the module by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAndroidLogger());
  }
}
