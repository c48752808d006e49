/*
 * Supplies EventVenueLinkApi to Dagger by passing an EventVenueLinkApiService from its provider to
 * the module's provideEventTicketsVenueApi method. get() repeats that path on every call, and the
 * static method runs the same step without a factory object.
 */
package com.galrotro.android.dayofevent.venue.link.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory implements Factory<EventVenueLinkApi> {
  private final EventVenueLinkApiModule module;

  private final Provider<EventVenueLinkApiService> apiProvider;

  public EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory(
      EventVenueLinkApiModule module, Provider<EventVenueLinkApiService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public EventVenueLinkApi get() {
    return provideEventTicketsVenueApi(module, apiProvider.get());
  }

  public static EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory create(
      EventVenueLinkApiModule module, Provider<EventVenueLinkApiService> apiProvider) {
    return new EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory(module, apiProvider);
  }

  public static EventVenueLinkApi provideEventTicketsVenueApi(EventVenueLinkApiModule instance,
      EventVenueLinkApiService api) {
    // If the module method returns null, this check throws here instead of handing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsVenueApi(api));
  }
}
