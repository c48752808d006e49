/*
 * Supplies Dagger with the mapper for next-availability responses by calling the module method of
 * the same name on a held SdkDummyVenueCommerceModule. Each get() call invokes that method afresh
 * and rejects a null result, so any reuse of one mapper depends on the module, not on this
 * factory.
 */
package com.galrotro.venue.commerce.sdk.di;

import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory implements Factory<VenueNextAvailabilityResponseMapper> {
  private final SdkDummyVenueCommerceModule module;

  public SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory(
      SdkDummyVenueCommerceModule module) {
    this.module = module;
  }

  @Override
  public VenueNextAvailabilityResponseMapper get() {
    return providesVenueNextAvailabilityResponseMapper(module);
  }

  public static SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory create(
      SdkDummyVenueCommerceModule module) {
    return new SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory(module);
  }

  /**
   * get() delegates here, which lets callers holding just a module skip constructing a factory.
   */
  public static VenueNextAvailabilityResponseMapper providesVenueNextAvailabilityResponseMapper(
      SdkDummyVenueCommerceModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for this
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.providesVenueNextAvailabilityResponseMapper());
  }
}
