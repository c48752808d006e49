package com.galrotro.android.sdk.auth

import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser

/**
 * Holds the signed-in user, token and pending code verifier across app restarts.
 */
internal interface SdkAuthCredentialsStore {

    fun setAuthCredentials(authUser: AuthUser?, accessToken: AccessToken?)

    /** Gets the authenticated user (if any) and access token (if any) */
    fun getAuthCredentials(): Pair<AuthUser?, AccessToken?>

    /**
     * Setting null removes the stored verifier.
     */
    var codeVerifier: String?
}
