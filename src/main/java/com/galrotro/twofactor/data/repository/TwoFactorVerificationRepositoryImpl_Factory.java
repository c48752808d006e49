/*
 * Assembles TwoFactorVerificationRepositoryImpl from a TwoFactorVerificationApi and a failure
 * mapper, both pulled from stored providers when get() is called. The constructor and create()
 * only save the providers, so the API and mapper are not requested until the first get().
 */
package com.galrotro.twofactor.data.repository;

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.twofactor.data.api.TwoFactorVerificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorVerificationRepositoryImpl_Factory implements Factory<TwoFactorVerificationRepositoryImpl> {
  private final Provider<TwoFactorVerificationApi> twoFactorVerificationApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public TwoFactorVerificationRepositoryImpl_Factory(
      Provider<TwoFactorVerificationApi> twoFactorVerificationApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.twoFactorVerificationApiProvider = twoFactorVerificationApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TwoFactorVerificationRepositoryImpl get() {
    // The API provider is resolved before the mapper, following Java's left-to-right argument
    // order, and a fresh repository is built on each call.
    return newInstance(twoFactorVerificationApiProvider.get(), errorMapperProvider.get());
  }

  public static TwoFactorVerificationRepositoryImpl_Factory create(
      Provider<TwoFactorVerificationApi> twoFactorVerificationApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new TwoFactorVerificationRepositoryImpl_Factory(twoFactorVerificationApiProvider, errorMapperProvider);
  }

  /**
   * Direct route for callers that already hold both the API and the error mapper.
   */
  public static TwoFactorVerificationRepositoryImpl newInstance(
      TwoFactorVerificationApi twoFactorVerificationApi,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new TwoFactorVerificationRepositoryImpl(twoFactorVerificationApi, errorMapper);
  }
}
