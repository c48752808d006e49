/*
 * Supplies Dagger with the factory that builds observable Props for the venue-commerce
 * presentation, taken from one SdkDummyVenueCommerceModule instance. Every get() call asks the
 * module again and rejects a null answer; nothing is stored between calls.
 */
package com.galrotro.venue.commerce.sdk.di;

import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation;
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory implements Factory<PropsObservableFactory<VenueCommercePresentation.Props>> {
  private final SdkDummyVenueCommerceModule module;

  public SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory(
      SdkDummyVenueCommerceModule module) {
    this.module = module;
  }

  @Override
  public PropsObservableFactory<VenueCommercePresentation.Props> get() {
    return providesPropsFactory(module);
  }

  public static SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory create(
      SdkDummyVenueCommerceModule module) {
    return new SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory(module);
  }

  /**
   * Shared by get() and by any caller that already holds a module, so the null check lives in one
   * place.
   */
  public static PropsObservableFactory<VenueCommercePresentation.Props> providesPropsFactory(
      SdkDummyVenueCommerceModule instance) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesPropsFactory());
  }
}
