package com.galrotro.android.sdk.auth

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.AuthLogoutController
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser

/**
 * The SDK's auth state: the signed-in user and token, kept across restarts, plus the PKCE code
 * verifier of a pending OAuth flow.
 */
interface SdkAuthController : AuthController, AuthLogoutController {

    /** The verifier of the OAuth flow in progress; null when none is. */
    var codeVerifier: String?

    override fun setAuthCredentials(accessToken: AccessToken?, me: AuthUser?)
}
