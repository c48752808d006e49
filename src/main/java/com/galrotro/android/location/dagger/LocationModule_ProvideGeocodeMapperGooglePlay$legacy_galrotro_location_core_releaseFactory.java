/*
 * Supplies the Google Play version of GeocodeMapper for injection and needs only a Logger. get()
 * reads the logger provider and passes the logger to the module's matching method, which must not
 * return null.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.location.geocoder.GeocodeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory implements Factory<GeocodeMapper> {
  private final LocationModule module;

  private final Provider<Logger> loggerProvider;

  public LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory(
      LocationModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeocodeMapper get() {
    // The logger is resolved on each call, so every get() makes a fresh module call.
    return provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_release(module, loggerProvider.get());
  }

  public static LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory create(
      LocationModule module, Provider<Logger> loggerProvider) {
    return new LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory(module, loggerProvider);
  }

  public static GeocodeMapper provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_release(
      LocationModule instance, Logger logger) {
    // A null result from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_release(logger));
  }
}
