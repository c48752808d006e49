/*
 * Delegates every DataStore call to the wrapped Preferences store, giving it its own distinct
 * type.
 */
package com.galrotro.android.auth.data.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class OAuthSessionContextDataStore(
    private val dataStore: DataStore<Preferences>
) : DataStore<Preferences> by dataStore
