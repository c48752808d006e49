/*
 * Persists the signed-in user, the access token and the OAuth code verifier in one app-private
 * SharedPreferences file. The user is kept as JSON and the token as its raw string. A stored user
 * is dropped whenever the token is missing or empty, or when its JSON fails to decode. Every write
 * uses apply(), so later reads in the process see it at once while the disk write happens in the
 * background.
 */
package com.galrotro.android.sdk.auth

import android.content.Context
import android.content.SharedPreferences

import com.galrotro.android.json.GalroTroJson
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

import javax.inject.Inject
import javax.inject.Named

import kotlinx.serialization.encodeToString

internal class SdkAuthCredentialsStoreImpl @Inject constructor(
    @Named("application_context")
    context: Context,
) : SdkAuthCredentialsStore {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "sge_android_sdk_auth_prefs",
        Context.MODE_PRIVATE,
    )

    init {
        // Reading the token clears a stored user that has no token
        getAccessToken()
    }

    override fun setAuthCredentials(authUser: AuthUser?, accessToken: AccessToken?) {
        // User and token are written by separate apply() calls, so the pair is not one atomic
        // edit.
        setAuthUser(authUser)
        setAccessToken(accessToken)
    }

    override fun getAuthCredentials(): Pair<AuthUser?, AccessToken?> {
        // The user is read before the token, so when the token is missing this call still returns
        // the user, while storage loses it.
        return getAuthUser() to getAccessToken()
    }

    /**
     * The stored OAuth code verifier, if any
     */
    override var codeVerifier: String?
        get() = sharedPreferences.getString(KEY_CODE_VERIFIER, null)
        set(value) {
            // Assigning null removes the key, as putString with a null value does.
            sharedPreferences
                .edit()
                .putString(KEY_CODE_VERIFIER, value)
                .apply()
        }

    /**
     * If not null, the current authenticated user's current [AccessToken]
     */
    private fun getAccessToken(): AccessToken? {
        return sharedPreferences.getString(KEY_CURRENT_USER_TOKEN, null)
            ?.let { token ->
                if (token.isNotEmpty()) {
                    AccessToken(ProtectedString(token))
                } else {
                    null
                }
            }
            ?: run {
                // Reached both for a missing key and for an empty token.
                sharedPreferences.edit().remove(KEY_CURRENT_USER).apply()
                null
            }
    }

    private fun setAccessToken(accessToken: AccessToken?) {
        sharedPreferences
            .edit()
            .putString(KEY_CURRENT_USER_TOKEN, accessToken?.value?.value)
            .apply()
    }

    /**
     * The current authenticated user - may be null even if an [AccessToken] exists.
     */
    private fun getAuthUser(): AuthUser? {
        val currentUserJson = sharedPreferences.getString(KEY_CURRENT_USER, null)
        return try {
            // Missing or empty JSON yields null without touching storage.
            if (currentUserJson.isNotNullOrEmpty()) {
                GalroTroJson.serializer.decodeFromString<AuthUser?>(currentUserJson)
            } else null
        } catch (e: Throwable) {
            // Undecodable JSON is removed so later reads do not fail the same way again.
            sharedPreferences.edit().remove(KEY_CURRENT_USER).apply()
            null
        }
    }

    private fun setAuthUser(authUser: AuthUser?) {
        val userJson = authUser?.let {
            GalroTroJson.serializer.encodeToString(authUser)
        }
        // A null user writes null, which removes the user key.
        sharedPreferences.edit().putString(KEY_CURRENT_USER, userJson).apply()
    }


    companion object {
        const val KEY_CODE_VERIFIER = "codeVerifier"
        const val KEY_CURRENT_USER = "currentUser"
        const val KEY_CURRENT_USER_TOKEN = "currentUserToken"
    }
}
