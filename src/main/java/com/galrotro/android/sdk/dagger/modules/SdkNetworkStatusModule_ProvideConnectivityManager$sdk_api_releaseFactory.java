/*
 * Supplies the Android ConnectivityManager by giving an injected Context to
 * SdkNetworkStatusModule.provideConnectivityManager$sdk_api_release. The Context comes from a
 * provider that is read only when get() runs, so no Context is fetched until a manager is
 * requested.
 */
package com.galrotro.android.sdk.dagger.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkNetworkStatusModule_ProvideConnectivityManager$sdk_api_releaseFactory implements Factory<ConnectivityManager> {
  private final SdkNetworkStatusModule module;

  private final Provider<Context> contextProvider;

  public SdkNetworkStatusModule_ProvideConnectivityManager$sdk_api_releaseFactory(
      SdkNetworkStatusModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Context provider is queried on every get(), and nothing from an earlier call is reused.
    return provideConnectivityManager$sdk_api_release(module, contextProvider.get());
  }

  public static SdkNetworkStatusModule_ProvideConnectivityManager$sdk_api_releaseFactory create(
      SdkNetworkStatusModule module, Provider<Context> contextProvider) {
    return new SdkNetworkStatusModule_ProvideConnectivityManager$sdk_api_releaseFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager$sdk_api_release(
      SdkNetworkStatusModule instance, Context context) {
    // A null from the module method fails here with a NullPointerException, so callers never
    // receive a null ConnectivityManager.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager$sdk_api_release(context));
  }
}
