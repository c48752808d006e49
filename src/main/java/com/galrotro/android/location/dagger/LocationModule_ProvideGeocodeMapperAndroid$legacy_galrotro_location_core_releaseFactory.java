/*
 * Supplies a GeocodeMapper to dependency injection by reading a Context and a Logger from their
 * providers and passing them to LocationModule's Android mapper method. Each get() reads both
 * providers again and calls the module again. A null from the module is rejected before it reaches
 * callers.
 */
package com.galrotro.android.location.dagger;

import android.content.Context;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.location.geocoder.GeocodeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory implements Factory<GeocodeMapper> {
  /**
   * Module instance whose method builds the mapper; it is stored as given at construction.
   */
  private final LocationModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<Logger> loggerProvider;

  public LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory(
      LocationModule module,
      Provider<Context> applicationProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeocodeMapper get() {
    // The providers are read here, at call time, not in the constructor.
    return provideGeocodeMapperAndroid$legacy_galrotro_location_core_release(module, applicationProvider.get(), loggerProvider.get());
  }

  public static LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory create(
      LocationModule module,
      Provider<Context> applicationProvider,
      Provider<Logger> loggerProvider) {
    return new LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory(module, applicationProvider, loggerProvider);
  }

  public static GeocodeMapper provideGeocodeMapperAndroid$legacy_galrotro_location_core_release(
      LocationModule instance,
      Context application,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this method never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodeMapperAndroid$legacy_galrotro_location_core_release(application, logger));
  }
}
