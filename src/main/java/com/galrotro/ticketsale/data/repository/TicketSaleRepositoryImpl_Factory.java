/*
 * Builds TicketSaleRepositoryImpl instances for Dagger from two providers. get() asks both
 * providers for a TicketSaleApi and a failure mapper on every call and hands them to newInstance.
 * create() only stores the providers, so no dependency is resolved until get() runs.
 */
package com.galrotro.ticketsale.data.repository;

import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.ticketsale.data.api.TicketSaleApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketSaleRepositoryImpl_Factory implements Factory<TicketSaleRepositoryImpl> {
  private final Provider<TicketSaleApi> ticketSaleApiProvider;

  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public TicketSaleRepositoryImpl_Factory(Provider<TicketSaleApi> ticketSaleApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.ticketSaleApiProvider = ticketSaleApiProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TicketSaleRepositoryImpl get() {
    // Each get() returns a new repository; whether the api and mapper objects are shared depends
    // on how their providers are bound.
    return newInstance(ticketSaleApiProvider.get(), errorMapperProvider.get());
  }

  public static TicketSaleRepositoryImpl_Factory create(
      Provider<TicketSaleApi> ticketSaleApiProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new TicketSaleRepositoryImpl_Factory(ticketSaleApiProvider, errorMapperProvider);
  }

  // Lets callers that already hold both dependencies build the repository without providers.
  public static TicketSaleRepositoryImpl newInstance(TicketSaleApi ticketSaleApi,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new TicketSaleRepositoryImpl(ticketSaleApi, errorMapper);
  }
}
