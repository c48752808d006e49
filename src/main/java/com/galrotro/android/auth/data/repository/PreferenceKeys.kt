/*
 * Defines the shared string keys under which the code verifier and code challenge are kept in
 * DataStore preferences.
 */
package com.galrotro.android.auth.data.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

public object PreferenceKeys {
    /**
     * Key names must stay stable, or values already written become unreadable.
     */
    public val CODE_VERIFIER: Preferences.Key<String> =
        stringPreferencesKey("code_verifier")

    public val CODE_CHALLENGE: Preferences.Key<String> =
        stringPreferencesKey("code_challenge")
}
