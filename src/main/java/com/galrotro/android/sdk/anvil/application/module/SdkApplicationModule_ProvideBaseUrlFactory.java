/*
 * Builds the okhttp3 HttpUrl used as base URL by passing an ApiEnvironmentProvider to
 * SdkApplicationModule.provideBaseUrl. The environment is resolved lazily: get() asks its Provider
 * only when a URL is requested, then hands the result to the static method, which can also be
 * called with an environment already in hand.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.networking.di.environment.ApiEnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class SdkApplicationModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final SdkApplicationModule module;

  private final Provider<ApiEnvironmentProvider> apiEnvironmentProvider;

  public SdkApplicationModule_ProvideBaseUrlFactory(SdkApplicationModule module,
      Provider<ApiEnvironmentProvider> apiEnvironmentProvider) {
    this.module = module;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
  }

  @Override
  public HttpUrl get() {
    return provideBaseUrl(module, apiEnvironmentProvider.get());
  }

  public static SdkApplicationModule_ProvideBaseUrlFactory create(SdkApplicationModule module,
      Provider<ApiEnvironmentProvider> apiEnvironmentProvider) {
    return new SdkApplicationModule_ProvideBaseUrlFactory(module, apiEnvironmentProvider);
  }

  public static HttpUrl provideBaseUrl(SdkApplicationModule instance,
      ApiEnvironmentProvider apiEnvironmentProvider) {
    // A null HttpUrl from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl(apiEnvironmentProvider));
  }
}
