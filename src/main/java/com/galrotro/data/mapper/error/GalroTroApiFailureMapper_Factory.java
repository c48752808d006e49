/*
 * Builds GalroTroApiFailureMapper objects for Dagger from an HttpExceptionMapper and an
 * UnknownDomain.Mapper. The constructor and create only store the two providers. Nothing is asked
 * of them until get() runs, and get() passes what they return to newInstance. A change to the
 * mapper's constructor therefore has to be mirrored in newInstance, get() and the provider fields
 * together.
 */
package com.galrotro.data.mapper.error;

import com.galrotro.domain.common.failure.domain.UnknownDomain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Resolves both providers on each get(), so every GalroTroApiFailureMapper gets whatever instances
 * those providers hand out at that moment.
 */
public final class GalroTroApiFailureMapper_Factory implements Factory<GalroTroApiFailureMapper> {
  private final Provider<HttpExceptionMapper> httpExceptionMapperProvider;

  private final Provider<UnknownDomain.Mapper> unknownMapperProvider;

  public GalroTroApiFailureMapper_Factory(
      Provider<HttpExceptionMapper> httpExceptionMapperProvider,
      Provider<UnknownDomain.Mapper> unknownMapperProvider) {
    this.httpExceptionMapperProvider = httpExceptionMapperProvider;
    this.unknownMapperProvider = unknownMapperProvider;
  }

  @Override
  public GalroTroApiFailureMapper get() {
    // The HTTP mapper goes first and the unknown-failure mapper second, matching the constructor.
    // The two types differ, so swapping them fails to compile rather than miswiring silently.
    return newInstance(httpExceptionMapperProvider.get(), unknownMapperProvider.get());
  }

  /**
   * Keeps no cache, so each call returns a new factory that wraps the given providers.
   */
  public static GalroTroApiFailureMapper_Factory create(
      Provider<HttpExceptionMapper> httpExceptionMapperProvider,
      Provider<UnknownDomain.Mapper> unknownMapperProvider) {
    return new GalroTroApiFailureMapper_Factory(httpExceptionMapperProvider, unknownMapperProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both mappers can build one directly.
   */
  public static GalroTroApiFailureMapper newInstance(HttpExceptionMapper httpExceptionMapper,
      UnknownDomain.Mapper unknownMapper) {
    return new GalroTroApiFailureMapper(httpExceptionMapper, unknownMapper);
  }
}
