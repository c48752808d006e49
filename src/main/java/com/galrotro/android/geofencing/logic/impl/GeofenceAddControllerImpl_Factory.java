/*
 * Builds GeofenceAddControllerImpl instances for Dagger from four dependencies: a data repository,
 * a platform repository, a GeofenceMapper and an RxSchedulerFactory2. The providers for these
 * arrive through create or the constructor and are kept unchanged. get() resolves each provider
 * and forwards the results to newInstance, which calls the controller's constructor, so every
 * get() call yields a new controller. Any caching of the controller has to happen outside this
 * factory.
 */
package com.galrotro.android.geofencing.logic.impl;

import com.galrotro.android.geofencing.mapper.GeofenceMapper;
import com.galrotro.android.geofencing.repository.GeofencingDataRepository;
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceAddControllerImpl_Factory implements Factory<GeofenceAddControllerImpl> {
  /**
   * The four provider fields are assigned once in the constructor, in the same order as the
   * controller's constructor parameters.
   */
  private final Provider<GeofencingDataRepository> geofencingDataRepositoryProvider;

  private final Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider;

  private final Provider<GeofenceMapper> geofenceMapperProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  public GeofenceAddControllerImpl_Factory(
      Provider<GeofencingDataRepository> geofencingDataRepositoryProvider,
      Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider,
      Provider<GeofenceMapper> geofenceMapperProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.geofencingDataRepositoryProvider = geofencingDataRepositoryProvider;
    this.geofencingPlatformRepositoryProvider = geofencingPlatformRepositoryProvider;
    this.geofenceMapperProvider = geofenceMapperProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public GeofenceAddControllerImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: data
    // repository, platform repository, mapper, then scheduler factory. If any of them throws, no
    // controller is constructed.
    return newInstance(geofencingDataRepositoryProvider.get(), geofencingPlatformRepositoryProvider.get(), geofenceMapperProvider.get(), rxSchedulerFactoryProvider.get());
  }

  /**
   * Does the same as the constructor. It is a static creator for code that wires providers
   * together.
   */
  public static GeofenceAddControllerImpl_Factory create(
      Provider<GeofencingDataRepository> geofencingDataRepositoryProvider,
      Provider<GeofencingPlatformRepository> geofencingPlatformRepositoryProvider,
      Provider<GeofenceMapper> geofenceMapperProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new GeofenceAddControllerImpl_Factory(geofencingDataRepositoryProvider, geofencingPlatformRepositoryProvider, geofenceMapperProvider, rxSchedulerFactoryProvider);
  }

  /**
   * Bypasses the providers completely, so callers that already hold the four dependencies can
   * build a controller with them. Within this factory, this is also the only place where the
   * controller's constructor is called.
   */
  public static GeofenceAddControllerImpl newInstance(GeofencingDataRepository geofencingDataRepository,
      GeofencingPlatformRepository geofencingPlatformRepository, GeofenceMapper geofenceMapper,
      RxSchedulerFactory2 rxSchedulerFactory) {
    return new GeofenceAddControllerImpl(geofencingDataRepository, geofencingPlatformRepository, geofenceMapper, rxSchedulerFactory);
  }
}
