/*
 * Creates and stores the PKCE code verifier and challenge of one OAuth session.
 * generateOAuthSessionContext only builds the pair in memory; callers pass each part to its
 * setter, which writes it into the preferences DataStore, and the observe functions read the
 * stored values back as flows.
 */
package com.galrotro.android.auth.data.repository

import androidx.datastore.preferences.core.edit

import com.galrotro.android.auth.core.repository.OAuthSessionContextRepository
import com.galrotro.android.auth.data.CodeVerifierUtil
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.OAuthSessionContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Keeps the PKCE values of the current OAuth session in [dataStore], so they outlive the process
 * between the authorization request and the code exchange.
 */
class OAuthSessionContextRepositoryImpl @Inject constructor(
    private val dataStore: OAuthSessionContextDataStore,
) : OAuthSessionContextRepository {

    override fun generateOAuthSessionContext(): OAuthSessionContext {
        val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        // deriveCodeVerifierChallenge is typed nullable, so requireNotNull turns a null into an
        // IllegalArgumentException; as written it returns the verifier itself when SHA-256 is
        // missing.
        return OAuthSessionContext(
            codeVerifier = ProtectedString(codeVerifier),
            codeChallenge = ProtectedString(requireNotNull(CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier))),
        )
    }

    override suspend fun setCodeVerifier(codeVerifier: ProtectedString) {
        dataStore.edit(OAuthSessionContextRepositoryImplSetCodeVerifierClosure2(codeVerifier))
    }

    override suspend fun setCodeChallenge(codeChallenge: ProtectedString) {
        dataStore.edit { preferences -> preferences[PreferenceKeys.CODE_CHALLENGE] = codeChallenge.value }
    }

    /**
     * mapNotNull skips snapshots without the key, so nothing is emitted until a verifier is
     * stored; every DataStore change re-emits, so an unchanged verifier can repeat.
     */
    override suspend fun observeCodeVerifier(): Flow<ProtectedString> =
        dataStore.data.mapNotNull { it[PreferenceKeys.CODE_VERIFIER] }.map(::ProtectedString)

    override suspend fun observeCodeChallenge(): Flow<ProtectedString> =
        dataStore.data.mapNotNull { it[PreferenceKeys.CODE_CHALLENGE] }.map(::ProtectedString)
}
