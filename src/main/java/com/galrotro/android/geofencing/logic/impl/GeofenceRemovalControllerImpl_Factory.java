/*
 * Builds GeofenceRemovalControllerImpl instances for Dagger from a platform repository, a data
 * repository and an RxSchedulerFactory2. Providers passed to create or the constructor are kept as
 * they are. get() resolves them and hands the results to newInstance, which calls the controller's
 * constructor, so each get() call produces a new controller.
 */
package com.galrotro.android.geofencing.logic.impl;

import com.galrotro.android.geofencing.repository.GeofencingDataRepository;
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceRemovalControllerImpl_Factory implements Factory<GeofenceRemovalControllerImpl> {
  /**
   * These fields are set once and follow the removal controller's constructor order, which puts
   * the platform repository first and the data repository second.
   */
  private final Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider;

  private final Provider<GeofencingDataRepository> geofencingDataRepositoryProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public GeofenceRemovalControllerImpl_Factory(
      Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider,
      Provider<GeofencingDataRepository> geofencingDataRepositoryProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.geofencingPlatformRepositoryProvider = geofencingPlatformRepositoryProvider;
    this.geofencingDataRepositoryProvider = geofencingDataRepositoryProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public GeofenceRemovalControllerImpl get() {
    // Arguments are evaluated left to right, so the platform repository is fetched first. An
    // exception from any provider stops the build before the constructor runs.
    return newInstance(geofencingPlatformRepositoryProvider.get(), geofencingDataRepositoryProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static GeofenceRemovalControllerImpl_Factory create(
      Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider,
      Provider<GeofencingDataRepository> geofencingDataRepositoryProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new GeofenceRemovalControllerImpl_Factory(geofencingPlatformRepositoryProvider, geofencingDataRepositoryProvider, rxSchedulerFactoryProvider);
  }

  /**
   * Builds the controller directly from dependencies the caller already holds, with the same
   * parameter order as the constructor.
   */
  public static GeofenceRemovalControllerImpl newInstance(
      GeofencingPlatformRepository geofencingPlatformRepository,
      GeofencingDataRepository geofencingDataRepository, RxSchedulerFactory2 rxSchedulerFactory) {
    return new GeofenceRemovalControllerImpl(geofencingPlatformRepository, geofencingDataRepository, rxSchedulerFactory);
  }
}
