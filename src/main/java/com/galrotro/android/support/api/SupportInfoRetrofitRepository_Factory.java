/*
 * Supplies SupportInfoRetrofitRepository to Dagger. Each get() call pulls a SupportInfoApiService
 * from the provider and builds a new repository around it. The static newInstance lets callers
 * build one directly from a service they already hold.
 */
package com.galrotro.android.support.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportInfoRetrofitRepository_Factory implements Factory<SupportInfoRetrofitRepository> {
  private final Provider<SupportInfoApiService> supportInfoApiServiceProvider;

  public SupportInfoRetrofitRepository_Factory(
      Provider<SupportInfoApiService> supportInfoApiServiceProvider) {
    this.supportInfoApiServiceProvider = supportInfoApiServiceProvider;
  }

  @Override
  public SupportInfoRetrofitRepository get() {
    // The service is fetched from its provider on every call.
    return newInstance(supportInfoApiServiceProvider.get());
  }

  public static SupportInfoRetrofitRepository_Factory create(
      Provider<SupportInfoApiService> supportInfoApiServiceProvider) {
    return new SupportInfoRetrofitRepository_Factory(supportInfoApiServiceProvider);
  }

  public static SupportInfoRetrofitRepository newInstance(
      SupportInfoApiService supportInfoApiService) {
    return new SupportInfoRetrofitRepository(supportInfoApiService);
  }
}
