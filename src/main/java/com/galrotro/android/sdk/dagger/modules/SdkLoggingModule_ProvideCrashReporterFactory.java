/*
 * Supplies the CrashReporter binding from SdkLoggingModule.provideCrashReporter; the module is the
 * only state held, and each get() call invokes that method again.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.android.contract.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkLoggingModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
  private final SdkLoggingModule module;

  public SdkLoggingModule_ProvideCrashReporterFactory(SdkLoggingModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    return provideCrashReporter(module);
  }

  public static SdkLoggingModule_ProvideCrashReporterFactory create(SdkLoggingModule module) {
    return new SdkLoggingModule_ProvideCrashReporterFactory(module);
  }

  public static CrashReporter provideCrashReporter(SdkLoggingModule instance) {
    // A null CrashReporter from the module throws a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReporter());
  }
}
