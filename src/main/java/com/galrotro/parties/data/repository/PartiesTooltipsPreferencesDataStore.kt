/*
 * Wraps an injected preferences DataStore, delegating every DataStore member to it unchanged.
 */
package com.galrotro.parties.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class PartiesTooltipsPreferencesDataStore(
    private val dataStore: DataStore<Preferences>
) : DataStore<Preferences> by dataStore
