/*
 * Builds PayoutRepositoryImpl for Dagger. The factory holds one provider per constructor argument.
 * Each get() pulls a value from both providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.galrotro.payout.data.repository;

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.payout.data.api.PayoutApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutRepositoryImpl_Factory implements Factory<PayoutRepositoryImpl> {
  private final Provider<PayoutApi> payoutApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public PayoutRepositoryImpl_Factory(Provider<PayoutApi> payoutApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.payoutApiProvider = payoutApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PayoutRepositoryImpl get() {
    // Both providers are read on every call and a new repository is built each time, so this
    // factory caches nothing; any sharing of instances comes from the providers.
    return newInstance(payoutApiProvider.get(), errorMapperProvider.get());
  }

  public static PayoutRepositoryImpl_Factory create(Provider<PayoutApi> payoutApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new PayoutRepositoryImpl_Factory(payoutApiProvider, errorMapperProvider);
  }

  public static PayoutRepositoryImpl newInstance(PayoutApi payoutApi,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new PayoutRepositoryImpl(payoutApi, errorMapper);
  }
}
