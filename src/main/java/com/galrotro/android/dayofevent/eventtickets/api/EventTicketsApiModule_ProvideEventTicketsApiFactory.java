/*
 * Dagger factory for EventTicketsApi. get takes an EventTicketsApiService from its provider and
 * passes it to the module's provideEventTicketsApi through the static helper, which also rejects a
 * null result. create only wraps the module and provider, so nothing is built until get is called.
 */
package com.galrotro.android.dayofevent.eventtickets.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTicketsApiModule_ProvideEventTicketsApiFactory implements Factory<EventTicketsApi> {
  private final EventTicketsApiModule module;

  private final Provider<EventTicketsApiService> eventTicketsApiServiceProvider;

  public EventTicketsApiModule_ProvideEventTicketsApiFactory(EventTicketsApiModule module,
      Provider<EventTicketsApiService> eventTicketsApiServiceProvider) {
    this.module = module;
    this.eventTicketsApiServiceProvider = eventTicketsApiServiceProvider;
  }

  @Override
  public EventTicketsApi get() {
    // This factory keeps no result, so the module method runs again on every get.
    return provideEventTicketsApi(module, eventTicketsApiServiceProvider.get());
  }

  public static EventTicketsApiModule_ProvideEventTicketsApiFactory create(
      EventTicketsApiModule module, Provider<EventTicketsApiService> eventTicketsApiServiceProvider) {
    return new EventTicketsApiModule_ProvideEventTicketsApiFactory(module, eventTicketsApiServiceProvider);
  }

  public static EventTicketsApi provideEventTicketsApi(EventTicketsApiModule module,
      EventTicketsApiService eventTicketsApiService) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideEventTicketsApi(eventTicketsApiService));
  }
}
