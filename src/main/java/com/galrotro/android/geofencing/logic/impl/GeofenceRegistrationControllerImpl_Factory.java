/*
 * Builds GeofenceRegistrationControllerImpl instances for Dagger from a platform repository, a
 * data repository and an RxSchedulerFactory2. The providers come in through create or the
 * constructor and are stored unchanged. get() resolves all three and passes them to newInstance,
 * which calls the controller's constructor, so each get() returns a new controller.
 */
package com.galrotro.android.geofencing.logic.impl;

import com.galrotro.android.geofencing.repository.GeofencingDataRepository;
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceRegistrationControllerImpl_Factory implements Factory<GeofenceRegistrationControllerImpl> {
  /**
   * Provider fields are assigned once. Here the platform repository comes first, whereas the add
   * controller's factory takes the data repository first, so argument order differs between the
   * two.
   */
  private final Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider;

  private final Provider<GeofencingDataRepository> geofencingDataRepositoryProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public GeofenceRegistrationControllerImpl_Factory(
      Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider,
      Provider<GeofencingDataRepository> geofencingDataRepositoryProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.geofencingPlatformRepositoryProvider = geofencingPlatformRepositoryProvider;
    this.geofencingDataRepositoryProvider = geofencingDataRepositoryProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public GeofenceRegistrationControllerImpl get() {
    // Providers are queried left to right, starting with the platform repository. A failure in any
    // of them prevents construction.
    return newInstance(geofencingPlatformRepositoryProvider.get(), geofencingDataRepositoryProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static GeofenceRegistrationControllerImpl_Factory create(
      Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider,
      Provider<GeofencingDataRepository> geofencingDataRepositoryProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new GeofenceRegistrationControllerImpl_Factory(geofencingPlatformRepositoryProvider, geofencingDataRepositoryProvider, rxSchedulerFactoryProvider);
  }

  /**
   * Can be used without providers when the three dependencies are already at hand. It keeps the
   * same parameter order as the controller's constructor.
   */
  public static GeofenceRegistrationControllerImpl newInstance(
      GeofencingPlatformRepository geofencingPlatformRepository,
      GeofencingDataRepository geofencingDataRepository, RxSchedulerFactory2 rxSchedulerFactory) {
    return new GeofenceRegistrationControllerImpl(geofencingPlatformRepository, geofencingDataRepository, rxSchedulerFactory);
  }
}
