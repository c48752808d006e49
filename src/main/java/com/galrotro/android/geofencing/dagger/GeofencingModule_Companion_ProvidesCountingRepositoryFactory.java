/*
 * Supplies a CountingRepository to Dagger. get() takes SharedPreferences from its provider and
 * passes them to the companion module's providesCountingRepository, and the result is checked for
 * null before it is returned.
 */
package com.galrotro.android.geofencing.dagger;

import android.content.SharedPreferences;

import com.galrotro.android.counting.CountingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeofencingModule_Companion_ProvidesCountingRepositoryFactory implements Factory<CountingRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public GeofencingModule_Companion_ProvidesCountingRepositoryFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CountingRepository get() {
    // Each call asks the SharedPreferences provider again and calls the module method again,
    // because this factory keeps no instance of its own.
    return providesCountingRepository(sharedPreferencesProvider.get());
  }

  public static GeofencingModule_Companion_ProvidesCountingRepositoryFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new GeofencingModule_Companion_ProvidesCountingRepositoryFactory(sharedPreferencesProvider);
  }

  public static CountingRepository providesCountingRepository(SharedPreferences sharedPreferences) {
    // A null result from the module method raises a NullPointerException here instead of being
    // handed to whoever requested the repository.
    return Preconditions.checkNotNullFromProvides(GeofencingModule.Companion.providesCountingRepository(sharedPreferences));
  }
}
