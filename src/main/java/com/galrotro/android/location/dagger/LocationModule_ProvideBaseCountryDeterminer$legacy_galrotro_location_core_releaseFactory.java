/*
 * Dagger factory for a CountryDeterminer, which the module builds from a location controller, an
 * auth controller and a geocode mapper. get resolves the three providers on each call and passes
 * the values through the static provide method to the module, whose result must not be null.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.location.controller.LegacyLocationController;
import com.galrotro.android.location.countrydeterminer.CountryDeterminer;
import com.galrotro.android.location.geocoder.GeocodeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideBaseCountryDeterminer$legacy_galrotro_location_core_releaseFactory implements Factory<CountryDeterminer> {
  private final LocationModule module;

  /**
   * Resolves to whatever LegacyLocationController binding the graph supplies.
   */
  private final Provider<LegacyLocationController> locationControllerProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<GeocodeMapper> geocodeMapperProvider;

  public LocationModule_ProvideBaseCountryDeterminer$legacy_galrotro_location_core_releaseFactory(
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
    // Every call resolves all three providers before the module method runs, so a failure in any
    // of them surfaces here.
    return provideBaseCountryDeterminer$legacy_galrotro_location_core_release(module, locationControllerProvider.get(), authControllerProvider.get(), geocodeMapperProvider.get());
  }

  /**
   * Static construction helper that does the same as the constructor.
   */
  public static LocationModule_ProvideBaseCountryDeterminer$legacy_galrotro_location_core_releaseFactory create(
      LocationModule module,
      Provider<LegacyLocationController> locationControllerProvider,
      Provider<AuthController> authControllerProvider,
      Provider<GeocodeMapper> geocodeMapperProvider) {
    return new LocationModule_ProvideBaseCountryDeterminer$legacy_galrotro_location_core_releaseFactory(module, locationControllerProvider, authControllerProvider, geocodeMapperProvider);
  }

  /**
   * Static path taking resolved dependencies; the module's result is checked, and a null return
   * throws a NullPointerException.
   */
  public static CountryDeterminer provideBaseCountryDeterminer$legacy_galrotro_location_core_release(
      LocationModule instance, LegacyLocationController locationController,
      AuthController authController, GeocodeMapper geocodeMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseCountryDeterminer$legacy_galrotro_location_core_release(locationController, authController, geocodeMapper));
  }
}
