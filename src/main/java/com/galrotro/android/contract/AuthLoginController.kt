package com.galrotro.android.contract

import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.auth.AuthResponse
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Single
import kotlin.Pair

/**
 * Handles all aspects of the authenticated user
 */
interface AuthLoginController : AuthSingleUseTokenController {
    /**
     * Login to GalroTro with an email and password
     */
    fun loginEmailPassword(
        email: String,
        password: ProtectedString
    ): Single<Pair<AuthResponse, AuthUser>>

    /**
     * @param token       String token used by the OTP to tell server its the same user with different clients
     * @param code        String code the OTP code
     */
    fun loginTwoFactor(token: ProtectedString, code: ProtectedString): Single<Pair<AuthResponse, AuthUser>>

    /**
     * Both tokens are ProtectedString, like the other credential parameters in this interface.
     */
    fun loginOneTimePassword(
        clientToken: ProtectedString,
        serverToken: ProtectedString,
    ): Single<Pair<AuthResponse, AuthUser>>

    /**
     * Register a new account with an AuthorizationApi service
     */
    fun register(email: String, password: ProtectedString): Single<Pair<AuthResponse, AuthUser>>

    /**
     * Add a new email and password credential to existing accounts on GalroTro
     *
     * @param token       The current access token of the account
     * @param email       The email to add
     * @param password    The password to add
     */
    fun addPassword(
        token: AccessToken,
        email: String,
        password: ProtectedString
    ): Single<Pair<AuthResponse, AuthUser>>

    /**
     * Takes the token explicitly, so it can be called before credentials are stored.
     */
    fun getUser(token: AccessToken): Single<AuthUser>
}
