/*
 * Wires up the parties tooltip preferences for the application scope. A Preferences DataStore is
 * built over a named file and wrapped in PartiesTooltipsPreferencesDataStore, and the repository
 * interface is bound to its implementation.
 */
package com.galrotro.parties.di

import android.app.Application
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.parties.core.repository.PartiesTooltipsPreferencesRepository
import com.galrotro.parties.data.repository.PartiesTooltipsPreferencesDataStore
import com.galrotro.parties.data.repository.PartiesTooltipsPreferencesRepositoryImpl
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The name of the DataStore file. If it changes, the store reads a different file and leaves
 * previously saved values behind.
 */
private const val PARTIES_USER_TOOLTIP_PREFERENCES = "parties_user_tooltip_preferences"

@ContributesTo(ApplicationScope::class)
@Module
abstract class PartiesDataStoreModule {

    @Binds
    @Reusable
    abstract fun bindPartiesTooltipsPreferencesRepository(
        repository: PartiesTooltipsPreferencesRepositoryImpl
    ): PartiesTooltipsPreferencesRepository

    companion object {
        /**
         * Keeps one DataStore for the whole application, because DataStore rejects two active
         * instances over the same file.
         */
        @ApplicationScope
        @Provides
        fun providesPartiesTooltipsPreferencesDataStore(application: Application): PartiesTooltipsPreferencesDataStore {
            val dataStore = PreferenceDataStoreFactory.create(
                corruptionHandler = ReplaceFileCorruptionHandler(
                    produceNewData = { emptyPreferences() }
                ),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = { application.preferencesDataStoreFile(PARTIES_USER_TOOLTIP_PREFERENCES) }
            )

            return PartiesTooltipsPreferencesDataStore(dataStore)
        }
    }
}
