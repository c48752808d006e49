/*
 * Dagger factory for a CountryDeterminer built through the module's without-geocoding method. It
 * is still given a location controller, an auth controller and a geocode mapper. get resolves the
 * three providers on each call and hands them to the static provide method, which calls the module
 * and rejects a null result.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.location.controller.LegacyLocationController;
import com.galrotro.android.location.countrydeterminer.CountryDeterminer;
import com.galrotro.android.location.geocoder.GeocodeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same dependencies as the other country determiner factory; only the module method it
 * calls is different.
 */
public final class LocationModule_ProvideBaseCountryDeterminerWithoutGeocoding$legacy_galrotro_location_core_releaseFactory implements Factory<CountryDeterminer> {
  private final LocationModule module;

  private final Provider<LegacyLocationController> locationControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * Forwarded unchanged to the module method.
   */
  private final Provider<GeocodeMapper> geocodeMapperProvider;

  public LocationModule_ProvideBaseCountryDeterminerWithoutGeocoding$legacy_galrotro_location_core_releaseFactory(
      LocationModule module,
      Provider<LegacyLocationController> locationControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<GeocodeMapper> geocodeMapperProvider) {
    this.module = module;
    this.locationControllerProvider = locationControllerProvider;
    this.authControllerProvider = authControllerProvider;
    this.geocodeMapperProvider = geocodeMapperProvider;
  }

  @Override
  public CountryDeterminer get() {
    // Resolves all three providers on each call and forwards them in the order the static method
    // declares.
    return provideBaseCountryDeterminerWithoutGeocoding$legacy_galrotro_location_core_release(module, locationControllerProvider.get(), authControllerProvider.get(), geocodeMapperProvider.get());
  }

  /**
   * Static construction helper that does the same as the constructor.
   */
  public static LocationModule_ProvideBaseCountryDeterminerWithoutGeocoding$legacy_galrotro_location_core_releaseFactory create(
      LocationModule module,
      Provider<LegacyLocationController> locationControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<GeocodeMapper> geocodeMapperProvider) {
    return new LocationModule_ProvideBaseCountryDeterminerWithoutGeocoding$legacy_galrotro_location_core_releaseFactory(module, locationControllerProvider, authControllerProvider, geocodeMapperProvider);
  }

  public static CountryDeterminer provideBaseCountryDeterminerWithoutGeocoding$legacy_galrotro_location_core_release(
      LocationModule instance, LegacyLocationController locationController,
      AuthController authController, GeocodeMapper geocodeMapper) {
    // Throws a NullPointerException if the module returns null, so injection fails here instead of
    // passing on a null determiner.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseCountryDeterminerWithoutGeocoding$legacy_galrotro_location_core_release(locationController, authController, geocodeMapper));
  }
}
