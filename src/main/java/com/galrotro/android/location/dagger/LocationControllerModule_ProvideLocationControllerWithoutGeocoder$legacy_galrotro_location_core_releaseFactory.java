/*
 * Dagger factory for a LegacyLocationController built without a geocode mapper. It passes only the
 * fused location wrapper, scheduler factory, location preferences and permission checker to the
 * module's provider method. get resolves each provider on every call and delegates to the static
 * provide method, which calls the module and rejects a null result. create builds the factory from
 * the module and providers.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.contract.PermissionChecker;
import com.galrotro.android.location.controller.LegacyLocationController;
import com.galrotro.android.location.controller.LocationPreferences;
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationControllerModule_ProvideLocationControllerWithoutGeocoder$legacy_galrotro_location_core_releaseFactory implements Factory<LegacyLocationController> {
  /**
   * Module instance that holds the actual construction logic.
   */
  private final LocationControllerModule module;

  private final Provider<FusedLocationProviderApiWrapper> fusedLocationProviderApiWrapperProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<LocationPreferences> preferencesProvider;

  private final Provider<PermissionChecker> checkerProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public LocationControllerModule_ProvideLocationControllerWithoutGeocoder$legacy_galrotro_location_core_releaseFactory(
      LocationControllerModule module,
      Provider<FusedLocationProviderApiWrapper> fusedLocationProviderApiWrapperProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<LocationPreferences> preferencesProvider,
      Provider<PermissionChecker> checkerProvider) {
    this.module = module;
    this.fusedLocationProviderApiWrapperProvider = fusedLocationProviderApiWrapperProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public LegacyLocationController get() {
    // Resolves four providers on every call, in the order the static method declares its
    // parameters. Unlike the geocoding variant, no GeocodeMapper is requested.
    return provideLocationControllerWithoutGeocoder$legacy_galrotro_location_core_release(module, fusedLocationProviderApiWrapperProvider.get(), rxSchedulerFactoryProvider.get(), preferencesProvider.get(), checkerProvider.get());
  }

  public static LocationControllerModule_ProvideLocationControllerWithoutGeocoder$legacy_galrotro_location_core_releaseFactory create(
      LocationControllerModule module,
      Provider<FusedLocationProviderApiWrapper> fusedLocationProviderApiWrapperProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<LocationPreferences> preferencesProvider,
      Provider<PermissionChecker> checkerProvider) {
    return new LocationControllerModule_ProvideLocationControllerWithoutGeocoder$legacy_galrotro_location_core_releaseFactory(module, fusedLocationProviderApiWrapperProvider, rxSchedulerFactoryProvider, preferencesProvider, checkerProvider);
  }

  /**
   * Static entry point that takes dependencies which are already resolved and needs no factory
   * instance.
   */
  public static LegacyLocationController provideLocationControllerWithoutGeocoder$legacy_galrotro_location_core_release(
      LocationControllerModule instance,
      FusedLocationProviderApiWrapper fusedLocationProviderApiWrapper,
      RxSchedulerFactory2 rxSchedulerFactory,
      LocationPreferences locationPreferences,
      PermissionChecker permissionChecker) {
    // A null return from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationControllerWithoutGeocoder$legacy_galrotro_location_core_release(fusedLocationProviderApiWrapper, rxSchedulerFactory, locationPreferences, permissionChecker));
  }
}
