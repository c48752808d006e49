/*
 * Builds BulkTicketSaleRepositoryImpl from a BulkTicketSaleApi and a
 * GalroTroRestrictedApiFailureMapper, the same mapper type the bulk event selection repository
 * factory takes. get() resolves both providers and passes the values through newInstance to the
 * constructor. Because newInstance always calls new, each get() returns a separate repository.
 */
package com.galrotro.android.bulkticketsale.listing.data.repository;

import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkTicketSaleRepositoryImpl_Factory implements Factory<BulkTicketSaleRepositoryImpl> {
  private final Provider<BulkTicketSaleApi> bulkTicketSaleApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public BulkTicketSaleRepositoryImpl_Factory(
      Provider<BulkTicketSaleApi> bulkTicketSaleApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.bulkTicketSaleApiProvider = bulkTicketSaleApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public BulkTicketSaleRepositoryImpl get() {
    // Both providers are resolved on every call, so any sharing of the API client or mapper comes
    // from the providers themselves.
    return newInstance(bulkTicketSaleApiProvider.get(), errorMapperProvider.get());
  }

  public static BulkTicketSaleRepositoryImpl_Factory create(
      Provider<BulkTicketSaleApi> bulkTicketSaleApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new BulkTicketSaleRepositoryImpl_Factory(bulkTicketSaleApiProvider, errorMapperProvider);
  }

  /**
   * Lets a caller with concrete dependencies build the repository without a factory, and keeps
   * argument order matched to the constructor.
   */
  public static BulkTicketSaleRepositoryImpl newInstance(BulkTicketSaleApi bulkTicketSaleApi,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new BulkTicketSaleRepositoryImpl(bulkTicketSaleApi, errorMapper);
  }
}
