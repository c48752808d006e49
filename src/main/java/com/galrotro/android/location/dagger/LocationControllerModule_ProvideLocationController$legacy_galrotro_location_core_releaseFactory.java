/*
 * Dagger factory that builds a LegacyLocationController by passing a fused location wrapper,
 * scheduler factory, location preferences, geocode mapper and permission checker to the module's
 * provider method. On every call, get pulls one value from each provider and hands them to the
 * static provide method. That method calls the module and rejects a null result. create is a
 * static way to build the factory from the same module and providers.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.contract.PermissionChecker;
import com.galrotro.android.location.controller.LegacyLocationController;
import com.galrotro.android.location.controller.LocationPreferences;
import com.galrotro.android.location.geocoder.GeocodeMapper;
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory implements Factory<LegacyLocationController> {
  /**
   * Module whose method decides what controller is built; this factory itself only forwards
   * arguments to it.
   */
  private final LocationControllerModule module;

  private final Provider<FusedLocationProviderApiWrapper> fusedLocationProviderApiWrapperProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<LocationPreferences> preferencesProvider;

  private final Provider<GeocodeMapper> geocodeMapperProvider;

  private final Provider<PermissionChecker> checkerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory(
      LocationControllerModule module,
      Provider<FusedLocationProviderApiWrapper> fusedLocationProviderApiWrapperProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<LocationPreferences> preferencesProvider,
      Provider<GeocodeMapper> geocodeMapperProvider,
      Provider<PermissionChecker> checkerProvider) {
    this.module = module;
    this.fusedLocationProviderApiWrapperProvider = fusedLocationProviderApiWrapperProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.geocodeMapperProvider = geocodeMapperProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public LegacyLocationController get() {
    // Each call resolves all five providers again and returns whatever the module builds. Whether
    // that is a new controller each time depends on the module and on scoping, not on this
    // factory.
    return provideLocationController$legacy_galrotro_location_core_release(module, fusedLocationProviderApiWrapperProvider.get(), rxSchedulerFactoryProvider.get(), preferencesProvider.get(), geocodeMapperProvider.get(), checkerProvider.get());
  }

  /**
   * Static construction helper that does the same as the constructor.
   */
  public static LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory create(
      LocationControllerModule module,
      Provider<FusedLocationProviderApiWrapper> fusedLocationProviderApiWrapperProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<LocationPreferences> preferencesProvider,
      Provider<GeocodeMapper> geocodeMapperProvider,
      Provider<PermissionChecker> checkerProvider) {
    return new LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory(module, fusedLocationProviderApiWrapperProvider, rxSchedulerFactoryProvider, preferencesProvider, geocodeMapperProvider, checkerProvider);
  }

  public static LegacyLocationController provideLocationController$legacy_galrotro_location_core_release(
      LocationControllerModule instance,
      FusedLocationProviderApiWrapper fusedLocationProviderApiWrapper,
      RxSchedulerFactory2 rxSchedulerFactory,
      LocationPreferences preferences,
      GeocodeMapper geocodeMapper,
      PermissionChecker checker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // injection never hands out a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationController$legacy_galrotro_location_core_release(fusedLocationProviderApiWrapper, rxSchedulerFactory, preferences, geocodeMapper, checker));
  }
}
