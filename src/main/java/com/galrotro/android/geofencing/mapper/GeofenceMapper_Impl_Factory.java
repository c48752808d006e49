/*
 * Builds GeofenceMapper.Impl instances for Dagger. get() takes an IdFactory from its provider and
 * passes it to newInstance, which constructs a new mapper on each call.
 */
package com.galrotro.android.geofencing.mapper;

import com.galrotro.identifying.IdFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceMapper_Impl_Factory implements Factory<GeofenceMapper.Impl> {
  private final Provider<IdFactory> idFactoryProvider;

  public GeofenceMapper_Impl_Factory(Provider<IdFactory> idFactoryProvider) {
    this.idFactoryProvider = idFactoryProvider;
  }

  @Override
  public GeofenceMapper.Impl get() {
    return newInstance(idFactoryProvider.get());
  }

  public static GeofenceMapper_Impl_Factory create(Provider<IdFactory> idFactoryProvider) {
    return new GeofenceMapper_Impl_Factory(idFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold an IdFactory, without going through the
   * provider.
   */
  public static GeofenceMapper.Impl newInstance(IdFactory idFactory) {
    return new GeofenceMapper.Impl(idFactory);
  }
}
