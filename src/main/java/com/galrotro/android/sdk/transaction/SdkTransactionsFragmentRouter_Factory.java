/*
 * Supplies SdkTransactionsFragmentRouter instances to Dagger. get pulls an OAuthClient from the
 * held provider and passes it to newInstance, which calls the router's constructor, while create
 * and newInstance let callers build the factory or a router directly.
 */
package com.galrotro.android.sdk.transaction;

import com.galrotro.android.sdk.auth.OAuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkTransactionsFragmentRouter_Factory implements Factory<SdkTransactionsFragmentRouter> {
  private final Provider<OAuthClient> oAuthClientProvider;

  public SdkTransactionsFragmentRouter_Factory(Provider<OAuthClient> oAuthClientProvider) {
    this.oAuthClientProvider = oAuthClientProvider;
  }

  @Override
  public SdkTransactionsFragmentRouter get() {
    // Each call asks the provider again, so whether routers share one OAuthClient depends on how
    // that provider is scoped.
    return newInstance(oAuthClientProvider.get());
  }

  public static SdkTransactionsFragmentRouter_Factory create(
      Provider<OAuthClient> oAuthClientProvider) {
    return new SdkTransactionsFragmentRouter_Factory(oAuthClientProvider);
  }

  public static SdkTransactionsFragmentRouter newInstance(OAuthClient oAuthClient) {
    return new SdkTransactionsFragmentRouter(oAuthClient);
  }
}
