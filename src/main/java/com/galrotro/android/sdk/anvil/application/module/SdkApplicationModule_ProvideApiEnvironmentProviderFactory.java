/*
 * Exposes the module's ApiEnvironmentProvider as a Dagger Factory. The base URL factory in this
 * package takes this type through a Provider to build its HttpUrl.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.networking.di.environment.ApiEnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkApplicationModule_ProvideApiEnvironmentProviderFactory implements Factory<ApiEnvironmentProvider> {
  /**
   * Held for the factory's lifetime; get() calls it without a check, so it must not be null.
   */
  private final SdkApplicationModule module;

  public SdkApplicationModule_ProvideApiEnvironmentProviderFactory(SdkApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApiEnvironmentProvider get() {
    return provideApiEnvironmentProvider(module);
  }

  public static SdkApplicationModule_ProvideApiEnvironmentProviderFactory create(
      SdkApplicationModule module) {
    return new SdkApplicationModule_ProvideApiEnvironmentProviderFactory(module);
  }

  public static ApiEnvironmentProvider provideApiEnvironmentProvider(SdkApplicationModule instance) {
    // A null provider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiEnvironmentProvider());
  }
}
