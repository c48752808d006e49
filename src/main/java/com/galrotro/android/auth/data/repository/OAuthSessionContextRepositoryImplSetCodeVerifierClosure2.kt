/*
 * Acts as a suspend edit block for DataStore preferences that stores the held verifier's plain
 * value under the CODE_VERIFIER key when invoked.
 */
package com.galrotro.android.auth.data.repository

import androidx.datastore.preferences.core.MutablePreferences

import com.galrotro.domain.common.constraint.ProtectedString

// Writes the given code verifier into the edited preferences.
internal class OAuthSessionContextRepositoryImplSetCodeVerifierClosure2(
    private val codeVerifier: ProtectedString
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        // Assignment replaces any verifier already stored under this key.
        preferences[PreferenceKeys.CODE_VERIFIER] = codeVerifier.value
    }
}
