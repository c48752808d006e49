/*
 * Builds ObservePartyLogic.Impl objects for Dagger from two providers, one for
 * ObserveEventTicketsLogic and one for PartyObservationFailureMapper. create stores both
 * providers. get draws one value from each, ticket logic first, and passes them to newInstance, so
 * each call yields a new Impl. The mapper provider is typically backed by
 * PartyObservationFailureMapper_Factory, whose get builds a fresh mapper each time.
 */
package com.galrotro.parties.core.logic;

import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;
import com.galrotro.parties.core.failure.PartyObservationFailureMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservePartyLogic_Impl_Factory implements Factory<ObservePartyLogic.Impl> {
  /**
   * Supplies the event-ticket observation logic that the party observer is built on.
   */
  private final Provider<ObserveEventTicketsLogic> observeEventTicketsProvider;

  private final Provider<PartyObservationFailureMapper> partyObservationFailureMapperProvider;

  public ObservePartyLogic_Impl_Factory(
      Provider<ObserveEventTicketsLogic> observeEventTicketsProvider,
      Provider<PartyObservationFailureMapper> partyObservationFailureMapperProvider) {
    this.observeEventTicketsProvider = observeEventTicketsProvider;
    this.partyObservationFailureMapperProvider = partyObservationFailureMapperProvider;
  }

  @Override
  public ObservePartyLogic.Impl get() {
    // Neither dependency is cached by this factory; both providers are consulted on every call.
    return newInstance(observeEventTicketsProvider.get(), partyObservationFailureMapperProvider.get());
  }

  public static ObservePartyLogic_Impl_Factory create(
      Provider<ObserveEventTicketsLogic> observeEventTicketsProvider,
      Provider<PartyObservationFailureMapper> partyObservationFailureMapperProvider) {
    return new ObservePartyLogic_Impl_Factory(observeEventTicketsProvider, partyObservationFailureMapperProvider);
  }

  public static ObservePartyLogic.Impl newInstance(ObserveEventTicketsLogic observeEventTickets,
      PartyObservationFailureMapper partyObservationFailureMapper) {
    // The order of arguments matches the Impl constructor: ticket logic, then failure mapper.
    return new ObservePartyLogic.Impl(observeEventTickets, partyObservationFailureMapper);
  }
}
