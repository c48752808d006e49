/*
 * Dagger factory for a GeocodeMapper that resolves two GeocodeMapper providers and returns
 * whatever the module's method builds from them. get does this on every call through the static
 * provide method, which rejects a null result.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.location.geocoder.GeocodeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory implements Factory<GeocodeMapper> {
  private final LocationModule module;

  private final Provider<GeocodeMapper> geocodeMapperAndroidProvider;

  private final Provider<GeocodeMapper> geocodeMapperGooglePlayProvider;

  /**
   * Both providers share the GeocodeMapper type, so only parameter position tells them apart.
   * Swapping the arguments here or in create would still compile.
   */
  public LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory(
      LocationModule module,
      Provider<GeocodeMapper> geocodeMapperAndroidProvider,
      Provider<GeocodeMapper> geocodeMapperGooglePlayProvider) {
    this.module = module;
    this.geocodeMapperAndroidProvider = geocodeMapperAndroidProvider;
    this.geocodeMapperGooglePlayProvider = geocodeMapperGooglePlayProvider;
  }

  @Override
  public GeocodeMapper get() {
    // Both mappers are resolved before the module method runs, whichever one it returns.
    return provideGeocodeMapper$legacy_galrotro_location_core_release(module, geocodeMapperAndroidProvider.get(), geocodeMapperGooglePlayProvider.get());
  }

  public static LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory create(
      LocationModule module,
      Provider<GeocodeMapper> geocodeMapperAndroidProvider,
      Provider<GeocodeMapper> geocodeMapperGooglePlayProvider) {
    return new LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory(module, geocodeMapperAndroidProvider, geocodeMapperGooglePlayProvider);
  }

  public static GeocodeMapper provideGeocodeMapper$legacy_galrotro_location_core_release(
      LocationModule instance, GeocodeMapper geocodeMapperAndroid,
      GeocodeMapper geocodeMapperGooglePlay) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodeMapper$legacy_galrotro_location_core_release(geocodeMapperAndroid, geocodeMapperGooglePlay));
  }
}
