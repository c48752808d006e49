/*
 * Supplies Dagger with the venue-commerce message dispatcher by calling the matching method on one
 * SdkDummyVenueCommerceModule instance. Each get() call runs that module method again and checks
 * the result for null, so this factory caches nothing.
 */
package com.galrotro.venue.commerce.sdk.di;

import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation;
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory implements Factory<MessageDispatcher<VenueCommercePresentation.Message>> {
  private final SdkDummyVenueCommerceModule module;

  public SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory(
      SdkDummyVenueCommerceModule module) {
    this.module = module;
  }

  @Override
  public MessageDispatcher<VenueCommercePresentation.Message> get() {
    return providesMessageDispatcher(module);
  }

  public static SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory create(
      SdkDummyVenueCommerceModule module) {
    return new SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory(module);
  }

  /**
   * Static so that callers holding only the module can obtain the dispatcher without building a
   * factory; get() routes through here as well.
   */
  public static MessageDispatcher<VenueCommercePresentation.Message> providesMessageDispatcher(
      SdkDummyVenueCommerceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no null dispatcher reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesMessageDispatcher());
  }
}
