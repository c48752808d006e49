/*
 * Builds PartiesTooltipsPreferencesRepositoryImpl objects for Dagger from a
 * PartiesTooltipsPreferencesDataStore provider and a Logger provider. The data store type comes
 * from this same package, so it needs no import. create stores both providers, and get draws the
 * data store, then the logger, and passes them to newInstance. Each get call constructs a new
 * repository.
 */
package com.galrotro.parties.data.repository;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartiesTooltipsPreferencesRepositoryImpl_Factory implements Factory<PartiesTooltipsPreferencesRepositoryImpl> {
  /**
   * Provides the tooltip preferences data store that backs the repository.
   */
  private final Provider<PartiesTooltipsPreferencesDataStore> tooltipsDataStoreProvider;

  private final Provider<Logger> loggerProvider;

  public PartiesTooltipsPreferencesRepositoryImpl_Factory(
      Provider<PartiesTooltipsPreferencesDataStore> tooltipsDataStoreProvider,
      Provider<Logger> loggerProvider) {
    this.tooltipsDataStoreProvider = tooltipsDataStoreProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PartiesTooltipsPreferencesRepositoryImpl get() {
    // Both providers are consulted on every call; the factory caches neither value.
    return newInstance(tooltipsDataStoreProvider.get(), loggerProvider.get());
  }

  public static PartiesTooltipsPreferencesRepositoryImpl_Factory create(
      Provider<PartiesTooltipsPreferencesDataStore> tooltipsDataStoreProvider,
      Provider<Logger> loggerProvider) {
    return new PartiesTooltipsPreferencesRepositoryImpl_Factory(tooltipsDataStoreProvider, loggerProvider);
  }

  public static PartiesTooltipsPreferencesRepositoryImpl newInstance(
      PartiesTooltipsPreferencesDataStore tooltipsDataStore, Logger logger) {
    return new PartiesTooltipsPreferencesRepositoryImpl(tooltipsDataStore, logger);
  }
}
