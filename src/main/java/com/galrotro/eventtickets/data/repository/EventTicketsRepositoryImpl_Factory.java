/*
 * Builds EventTicketsRepositoryImpl for Dagger from two inputs: an EventTicketsRepository from the
 * android.dayofevent package and the restricted failure mapper. Both providers are stored at
 * construction and read again on each get(). Their values go straight to newInstance in the order
 * the constructor takes them, repository first and mapper second.
 */
package com.galrotro.eventtickets.data.repository;

import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTicketsRepositoryImpl_Factory implements Factory<EventTicketsRepositoryImpl> {
  /**
   * This is the android.dayofevent EventTicketsRepository, a separate type from the
   * core.repository one with the same simple name. Changing the import would change which binding
   * Dagger injects here.
   */
  private final Provider<EventTicketsRepository> legacyEventTicketsRepositoryProvider;

  /**
   * Uses the restricted mapper rather than the generic GalroTroApiFailureMapper.
   */
  private final Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider;

  public EventTicketsRepositoryImpl_Factory(
      Provider<EventTicketsRepository> legacyEventTicketsRepositoryProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    this.legacyEventTicketsRepositoryProvider = legacyEventTicketsRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public EventTicketsRepositoryImpl get() {
    // Each call asks both providers afresh, so the new repository gets the legacy repository and
    // mapper the providers return at this moment.
    return newInstance(legacyEventTicketsRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static EventTicketsRepositoryImpl_Factory create(
      Provider<EventTicketsRepository> legacyEventTicketsRepositoryProvider,
      Provider<GalroTroRestrictedApiFailureMapper> errorMapperProvider) {
    return new EventTicketsRepositoryImpl_Factory(legacyEventTicketsRepositoryProvider, errorMapperProvider);
  }

  /**
   * Takes the same two arguments in the same order as get(), for callers that already hold them.
   */
  public static EventTicketsRepositoryImpl newInstance(
      EventTicketsRepository legacyEventTicketsRepository,
      GalroTroRestrictedApiFailureMapper errorMapper) {
    return new EventTicketsRepositoryImpl(legacyEventTicketsRepository, errorMapper);
  }
}
