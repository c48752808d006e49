/*
 * Supplies an SdkApi from SdkLegacyNetworkModule.provideSdkApi, using the same seven inputs as the
 * long-timeout factory: networking cache, client id, session UUID, base URL, API scheduler, logger
 * and interceptor list. Providers for these are captured at construction and queried only when
 * get() runs, so building the factory builds none of its dependencies. The static provideSdkApi is
 * the shared path for get() and for direct callers, and it checks the result for null.
 */
package com.galrotro.android.sdk.dagger.modules;

import com.galrotro.android.ClientId;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule;
import com.galrotro.android.sdk.network.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class SdkLegacyNetworkModule_ProvideSdkApiFactory implements Factory<SdkApi> {
  private final SdkLegacyNetworkModule module;

  private final Provider<SdkNetworkingApplicationModule.NetworkingCache> networkingCacheProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<UUID> sessionIdProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Scheduler> apiSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The interceptor list is passed through as one value; its contents and order come entirely from
   * whatever binds List<Interceptor>.
   */
  private final Provider<List<Interceptor>> interceptorsProvider;

  public SdkLegacyNetworkModule_ProvideSdkApiFactory(SdkLegacyNetworkModule module,
      Provider<SdkNetworkingApplicationModule.NetworkingCache> networkingCacheProvider,
      Provider<ClientId> clientIdProvider, Provider<UUID> sessionIdProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<Scheduler> apiSchedulerProvider,
      Provider<Logger> loggerProvider, Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.networkingCacheProvider = networkingCacheProvider;
    this.clientIdProvider = clientIdProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.apiSchedulerProvider = apiSchedulerProvider;
    this.loggerProvider = loggerProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public SdkApi get() {
    // Every get() fetches a value from all seven providers and calls the module again. This
    // factory stores no result, so whether the same SdkApi comes back depends on the module or on
    // a caching wrapper around this factory.
    return provideSdkApi(module, networkingCacheProvider.get(), clientIdProvider.get(), sessionIdProvider.get(), baseUrlProvider.get(), apiSchedulerProvider.get(), loggerProvider.get(), interceptorsProvider.get());
  }

  public static SdkLegacyNetworkModule_ProvideSdkApiFactory create(SdkLegacyNetworkModule module,
      Provider<SdkNetworkingApplicationModule.NetworkingCache> networkingCacheProvider,
      Provider<ClientId> clientIdProvider, Provider<UUID> sessionIdProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<Scheduler> apiSchedulerProvider,
      Provider<Logger> loggerProvider, Provider<List<Interceptor>> interceptorsProvider) {
    return new SdkLegacyNetworkModule_ProvideSdkApiFactory(module, networkingCacheProvider, clientIdProvider, sessionIdProvider, baseUrlProvider, apiSchedulerProvider, loggerProvider, interceptorsProvider);
  }

  public static SdkApi provideSdkApi(SdkLegacyNetworkModule instance,
      SdkNetworkingApplicationModule.NetworkingCache networkingCache, ClientId clientId, UUID sessionId, HttpUrl baseUrl,
      Scheduler apiScheduler, Logger logger, List<Interceptor> interceptors) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // injected SdkApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkApi(networkingCache, clientId, sessionId, baseUrl, apiScheduler, logger, interceptors));
  }
}
