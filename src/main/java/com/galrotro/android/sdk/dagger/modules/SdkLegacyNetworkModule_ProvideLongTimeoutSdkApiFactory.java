/*
 * Supplies an SdkApi by handing seven injected inputs to
 * SdkLegacyNetworkModule.provideLongTimeoutSdkApi. The factory keeps one Provider per input. Each
 * get() call pulls a value from every provider and passes them, with the held module instance, in
 * the order the module method declares them. The static provideLongTimeoutSdkApi lets callers that
 * already hold the values skip the providers, and both paths reject a null result. It takes the
 * same inputs as the provideSdkApi factory and differs only in which module method it calls.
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

public final class SdkLegacyNetworkModule_ProvideLongTimeoutSdkApiFactory implements Factory<SdkApi> {
  /**
   * Module instance whose provideLongTimeoutSdkApi builds the result; it is stored once and reused
   * on every get() call.
   */
  private final SdkLegacyNetworkModule module;

  private final Provider<SdkNetworkingApplicationModule.NetworkingCache> networkingCacheProvider;

  private final Provider<ClientId> clientIdProvider;

  private final Provider<UUID> sessionIdProvider;

  private final Provider<HttpUrl> baseUrlProvider;

  private final Provider<Scheduler> apiSchedulerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public SdkLegacyNetworkModule_ProvideLongTimeoutSdkApiFactory(SdkLegacyNetworkModule module,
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
    // Nothing is cached here, so the module method runs again on every get(). Any reuse of one
    // SdkApi has to come from the module or from something wrapping this factory. Java evaluates
    // the provider calls left to right, in the module method's parameter order.
    return provideLongTimeoutSdkApi(module, networkingCacheProvider.get(), clientIdProvider.get(), sessionIdProvider.get(), baseUrlProvider.get(), apiSchedulerProvider.get(), loggerProvider.get(), interceptorsProvider.get());
  }

  public static SdkLegacyNetworkModule_ProvideLongTimeoutSdkApiFactory create(SdkLegacyNetworkModule module,
      Provider<SdkNetworkingApplicationModule.NetworkingCache> networkingCacheProvider,
      Provider<ClientId> clientIdProvider, Provider<UUID> sessionIdProvider,
      Provider<HttpUrl> baseUrlProvider, Provider<Scheduler> apiSchedulerProvider,
      Provider<Logger> loggerProvider, Provider<List<Interceptor>> interceptorsProvider) {
    return new SdkLegacyNetworkModule_ProvideLongTimeoutSdkApiFactory(module, networkingCacheProvider, clientIdProvider, sessionIdProvider, baseUrlProvider, apiSchedulerProvider, loggerProvider, interceptorsProvider);
  }

  public static SdkApi provideLongTimeoutSdkApi(SdkLegacyNetworkModule instance,
      SdkNetworkingApplicationModule.NetworkingCache networkingCache, ClientId clientId, UUID sessionId, HttpUrl baseUrl,
      Scheduler apiScheduler, Logger logger, List<Interceptor> interceptors) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null SdkApi never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLongTimeoutSdkApi(networkingCache, clientId, sessionId, baseUrl, apiScheduler, logger, interceptors));
  }
}
