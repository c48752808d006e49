/*
 * Builds WalletRepositoryImpl for Dagger from two providers, one for the wallet API and one for
 * the restricted-API failure mapper. Both providers are held from construction and queried only
 * inside get(), so each call yields a new repository.
 */
package com.galrotro.wallet.data.repository;

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.wallet.data.api.WalletApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  private final Provider<WalletApi> walletApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public WalletRepositoryImpl_Factory(Provider<WalletApi> walletApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.walletApiProvider = walletApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    // Arguments go in the constructor's order, API first and failure mapper second; both providers
    // are asked on every call.
    return newInstance(walletApiProvider.get(), errorMapperProvider.get());
  }

  public static WalletRepositoryImpl_Factory create(Provider<WalletApi> walletApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new WalletRepositoryImpl_Factory(walletApiProvider, errorMapperProvider);
  }

  /**
   * Lets code that already has both dependencies build the repository directly, bypassing the
   * providers.
   */
  public static WalletRepositoryImpl newInstance(WalletApi walletApi,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new WalletRepositoryImpl(walletApi, errorMapper);
  }
}
