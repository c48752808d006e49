/*
 * Lets Dagger inject the Android Application held by SdkApplicationModule, reading it from the
 * module on each get() call; the networking cache factory in this package is built from an
 * Application.
 */
package com.galrotro.android.sdk.anvil.application.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideApplicationFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static SdkApplicationModule_ProvideApplicationFactory create(SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(SdkApplicationModule instance) {
    // A null Application from the module fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
