/*
 * Exposes the tooltip DataStore to Dagger through a Provider of Application. get() resolves the
 * Application and hands it to the static method, which calls the companion provider and throws if
 * that returns null.
 */
package com.galrotro.parties.di

import android.app.Application
import com.galrotro.parties.data.repository.PartiesTooltipsPreferencesDataStore
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PartiesDataStoreModule_Companion_ProvidesPartiesTooltipsPreferencesDataStoreFactory(
  private val application: Provider<Application>
) : Factory<PartiesTooltipsPreferencesDataStore> {
  /**
   * Each call builds a new DataStore. A single instance over the file depends on the application
   * scope caching this factory's result.
   */
  public override fun `get`(): PartiesTooltipsPreferencesDataStore =
      providesPartiesTooltipsPreferencesDataStore(application.`get`())

  public companion object {
    @JvmStatic
    public
        fun create(application: Provider<Application>):
        PartiesDataStoreModule_Companion_ProvidesPartiesTooltipsPreferencesDataStoreFactory =
        PartiesDataStoreModule_Companion_ProvidesPartiesTooltipsPreferencesDataStoreFactory(application)

    // Can be called directly with an Application when no Provider is needed.
    @JvmStatic
    public
        fun providesPartiesTooltipsPreferencesDataStore(application: Application):
        PartiesTooltipsPreferencesDataStore =
        Preconditions.checkNotNull(PartiesDataStoreModule.providesPartiesTooltipsPreferencesDataStore(application),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
