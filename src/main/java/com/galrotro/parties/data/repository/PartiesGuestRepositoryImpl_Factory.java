/*
 * Builds PartiesGuestRepositoryImpl objects for Dagger from a PartiesApi provider and a
 * GalroTroRestrictedApiFailureMapper provider. It is the same pair of dependencies that
 * PartiesRepositoryImpl_Factory takes. create stores both providers, and get draws the api and the
 * mapper and passes them to newInstance. Each get call constructs a new repository.
 */
package com.galrotro.parties.data.repository;

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.parties.data.api.PartiesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesGuestRepositoryImpl_Factory implements Factory<PartiesGuestRepositoryImpl> {
  private final Provider<PartiesApi> partiesApiProvider;

  /**
   * Provides the mapper that the repository receives alongside the api.
   */
  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public PartiesGuestRepositoryImpl_Factory(Provider<PartiesApi> partiesApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.partiesApiProvider = partiesApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PartiesGuestRepositoryImpl get() {
    // Both providers are queried per call; this factory shares nothing between calls.
    return newInstance(partiesApiProvider.get(), errorMapperProvider.get());
  }

  public static PartiesGuestRepositoryImpl_Factory create(Provider<PartiesApi> partiesApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new PartiesGuestRepositoryImpl_Factory(partiesApiProvider, errorMapperProvider);
  }

  public static PartiesGuestRepositoryImpl newInstance(PartiesApi partiesApi,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new PartiesGuestRepositoryImpl(partiesApi, errorMapper);
  }
}
