/*
 * Supplies GalroTroRestrictedApiFailureMapper objects to Dagger. On each get() it pulls a
 * GalroTroApiFailureMapper from the stored provider and hands it to newInstance. Nothing is cached
 * here, so whether several restricted mappers share one generic mapper depends only on the
 * provider passed in.
 */
package com.galrotro.data.mapper.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps the generic GalroTroApiFailureMapper; the restricted mapper receives exactly one
 * dependency and nothing else.
 */
public final class GalroTroRestrictedApiFailureMapper_Factory implements Factory<GalroTroRestrictedApiFailureMapper> {
  private final Provider<GalroTroApiFailureMapper> galroTroGenericApiMapperProvider;

  public GalroTroRestrictedApiFailureMapper_Factory(
      Provider<GalroTroApiFailureMapper> galroTroGenericApiMapperProvider) {
    this.galroTroGenericApiMapperProvider = galroTroGenericApiMapperProvider;
  }

  @Override
  public GalroTroRestrictedApiFailureMapper get() {
    // Each call builds a new restricted mapper around whatever the provider returns at that
    // moment.
    return newInstance(galroTroGenericApiMapperProvider.get());
  }

  public static GalroTroRestrictedApiFailureMapper_Factory create(
      Provider<GalroTroApiFailureMapper> galroTroGenericApiMapperProvider) {
    return new GalroTroRestrictedApiFailureMapper_Factory(galroTroGenericApiMapperProvider);
  }

  public static GalroTroRestrictedApiFailureMapper newInstance(
      GalroTroApiFailureMapper galroTroGenericApiMapper) {
    return new GalroTroRestrictedApiFailureMapper(galroTroGenericApiMapper);
  }
}
