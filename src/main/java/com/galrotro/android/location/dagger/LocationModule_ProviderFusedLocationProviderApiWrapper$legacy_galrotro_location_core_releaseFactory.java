/*
 * Supplies a FusedLocationProviderApiWrapper for injection by reading a Context from its provider
 * and handing it to the module's wrapper method. The static create and provide methods let other
 * code build the factory, or call the module step directly, with the same null check that get()
 * uses.
 */
package com.galrotro.android.location.dagger;

import android.content.Context;

import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory implements Factory<FusedLocationProviderApiWrapper> {
  private final LocationModule module;

  /**
   * Read only inside get(), so the Context is looked up for each request.
   */
  private final Provider<Context> applicationProvider;

  public LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory(
      LocationModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderApiWrapper get() {
    return providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_release(module, applicationProvider.get());
  }

  public static LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory create(
      LocationModule module, Provider<Context> applicationProvider) {
    return new LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory(module, applicationProvider);
  }

  public static FusedLocationProviderApiWrapper providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_release(
      LocationModule instance, Context application) {
    // Throws a NullPointerException if the module returns null, rather than letting injection
    // continue with null.
    return Preconditions.checkNotNullFromProvides(instance.providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_release(application));
  }
}
