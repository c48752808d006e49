/*
 * Builds BulkEventSelectionRepositoryImpl instances under Dagger's Factory contract. The two
 * providers are stored at construction. Each get() call pulls one value from each provider and
 * passes both to newInstance, which calls the repository constructor. Since newInstance always
 * uses new, every get() returns a distinct repository even if the providers hand back shared API
 * or mapper objects.
 */
package com.galrotro.android.bulkeventselection.data.repository;

import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkEventSelectionRepositoryImpl_Factory implements Factory<BulkEventSelectionRepositoryImpl> {
  private final Provider<BulkEventSelectionApi> bulkEventSelectionApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public BulkEventSelectionRepositoryImpl_Factory(
      Provider<BulkEventSelectionApi> bulkEventSelectionApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.bulkEventSelectionApiProvider = bulkEventSelectionApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public BulkEventSelectionRepositoryImpl get() {
    // Both providers are queried on every call, so whether the API and mapper are shared across
    // repositories depends on those providers, not on this factory.
    return newInstance(bulkEventSelectionApiProvider.get(), errorMapperProvider.get());
  }

  public static BulkEventSelectionRepositoryImpl_Factory create(
      Provider<BulkEventSelectionApi> bulkEventSelectionApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new BulkEventSelectionRepositoryImpl_Factory(bulkEventSelectionApiProvider, errorMapperProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build a repository without creating
   * providers or a factory.
   */
  public static BulkEventSelectionRepositoryImpl newInstance(BulkEventSelectionApi bulkEventSelectionApi,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new BulkEventSelectionRepositoryImpl(bulkEventSelectionApi, errorMapper);
  }
}
