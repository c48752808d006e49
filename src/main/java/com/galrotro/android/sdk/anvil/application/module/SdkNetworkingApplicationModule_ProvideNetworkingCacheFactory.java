/*
 * Creates the module's NetworkingCache from the Android Application. get() first resolves the
 * Application through its Provider, then the static provideNetworkingCache passes it to the
 * SdkNetworkingApplicationModule singleton.
 */
package com.galrotro.android.sdk.anvil.application.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory implements Factory<SdkNetworkingApplicationModule.NetworkingCache> {
  /**
   * Can be fed by the Application factory in this package, which reads the Application from
   * SdkApplicationModule.
   */
  private final Provider<Application> applicationProvider;

  public SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SdkNetworkingApplicationModule.NetworkingCache get() {
    return provideNetworkingCache(applicationProvider.get());
  }

  public static SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory create(
      Provider<Application> applicationProvider) {
    return new SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory(applicationProvider);
  }

  public static SdkNetworkingApplicationModule.NetworkingCache provideNetworkingCache(Application application) {
    // A null NetworkingCache throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.provideNetworkingCache(application));
  }
}
