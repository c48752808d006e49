/*
 * Builds PartiesRepositoryImpl objects for Dagger from a PartiesApi provider and a
 * GalroTroRestrictedApiFailureMapper provider. create stores the providers, and get pulls the api
 * first, then the mapper, and hands both to newInstance. The factory holds no repository, so every
 * get call constructs a new PartiesRepositoryImpl.
 */
package com.galrotro.parties.data.repository;

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.parties.data.api.PartiesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesRepositoryImpl_Factory implements Factory<PartiesRepositoryImpl> {
  private final Provider<PartiesApi> partiesApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public PartiesRepositoryImpl_Factory(Provider<PartiesApi> partiesApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.partiesApiProvider = partiesApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PartiesRepositoryImpl get() {
    // Values are fetched from the providers on each call, not once at construction.
    return newInstance(partiesApiProvider.get(), errorMapperProvider.get());
  }

  public static PartiesRepositoryImpl_Factory create(Provider<PartiesApi> partiesApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new PartiesRepositoryImpl_Factory(partiesApiProvider, errorMapperProvider);
  }

  /**
   * Builds the repository straight from dependencies the caller already has.
   */
  public static PartiesRepositoryImpl newInstance(PartiesApi partiesApi,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new PartiesRepositoryImpl(partiesApi, errorMapper);
  }
}
