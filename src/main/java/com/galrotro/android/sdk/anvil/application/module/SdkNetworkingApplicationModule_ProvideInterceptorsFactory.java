/*
 * Assembles a list of okhttp3 Interceptors from four parts: the access-token,
 * client-id-and-version, HTTP logging and API-two-prefix interceptors. Each part arrives through a
 * Provider and is resolved only when get() runs. The static provideInterceptors then hands all
 * four to the SdkNetworkingApplicationModule singleton, which builds the list.
 */
package com.galrotro.android.sdk.anvil.application.module;

import com.galrotro.android.auth.AccessTokenInterceptor;
import com.galrotro.android.common.ClientIdAndAppVersionInterceptor;
import com.galrotro.android.contract.GalroTroApiTwoPrefixNetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

public final class SdkNetworkingApplicationModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  /**
   * Can be backed by the factory in this package that builds this interceptor from SDK version,
   * client id and session id.
   */
  private final Provider<ClientIdAndAppVersionInterceptor> clientIdAndAppVersionInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<GalroTroApiTwoPrefixNetworkInterceptor> galroTroApiTwoPrefixNetworkInterceptorProvider;

  public SdkNetworkingApplicationModule_ProvideInterceptorsFactory(
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<ClientIdAndAppVersionInterceptor> clientIdAndAppVersionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<GalroTroApiTwoPrefixNetworkInterceptor> galroTroApiTwoPrefixNetworkInterceptorProvider) {
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.clientIdAndAppVersionInterceptorProvider = clientIdAndAppVersionInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.galroTroApiTwoPrefixNetworkInterceptorProvider = galroTroApiTwoPrefixNetworkInterceptorProvider;
  }

  @Override
  public List<Interceptor> get() {
    // All four Providers are asked on every call, left to right, so each get() may yield a new
    // list from whatever instances the Providers return; a Provider that throws stops the rest
    // from being asked.
    return provideInterceptors(accessTokenInterceptorProvider.get(), clientIdAndAppVersionInterceptorProvider.get(), loggingInterceptorProvider.get(), galroTroApiTwoPrefixNetworkInterceptorProvider.get());
  }

  public static SdkNetworkingApplicationModule_ProvideInterceptorsFactory create(
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<ClientIdAndAppVersionInterceptor> clientIdAndAppVersionInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<GalroTroApiTwoPrefixNetworkInterceptor> galroTroApiTwoPrefixNetworkInterceptorProvider) {
    return new SdkNetworkingApplicationModule_ProvideInterceptorsFactory(accessTokenInterceptorProvider, clientIdAndAppVersionInterceptorProvider, loggingInterceptorProvider, galroTroApiTwoPrefixNetworkInterceptorProvider);
  }

  public static List<Interceptor> provideInterceptors(AccessTokenInterceptor accessTokenInterceptor,
      ClientIdAndAppVersionInterceptor clientIdAndAppVersionInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      GalroTroApiTwoPrefixNetworkInterceptor galroTroApiTwoPrefixNetworkInterceptor) {
    // A null list from the module throws NullPointerException; checkNotNullFromProvides checks
    // only the list itself, not its elements.
    return Preconditions.checkNotNullFromProvides(SdkNetworkingApplicationModule.INSTANCE.provideInterceptors(accessTokenInterceptor, clientIdAndAppVersionInterceptor, loggingInterceptor, galroTroApiTwoPrefixNetworkInterceptor));
  }
}
