package com.galrotro.android.sdk.auth

import arrow.core.Option
import arrow.core.toOption

import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Serves the auth state from memory and writes every change through to [credentialsStore], from
 * which it starts, so a signed-in user stays signed in across app restarts.
 */
@LegacySingleton
internal class SdkAuthControllerImpl @Inject constructor(
    private val credentialsStore: SdkAuthCredentialsStore,
) : SdkAuthController {

    private val inMemory: InMemoryAuthController = credentialsStore.getAuthCredentials()
        .let { (authUser, accessToken) -> InMemoryAuthController(accessToken.toOption(), authUser.toOption()) }

    override var codeVerifier: String?
        get() = credentialsStore.codeVerifier
        set(value) {
            credentialsStore.codeVerifier = value
        }

    override fun getAccessToken(): AccessToken? = inMemory.getAccessToken()

    override fun accessToken(): Single<Option<AccessToken>> = inMemory.accessToken()

    override fun accessTokenUpdates(): Observable<Option<AccessToken>> = inMemory.accessTokenUpdates()

    override fun authUser(): Single<Option<AuthUser>> = inMemory.authUser()

    override fun sgUserId(): Single<Option<Int>> = inMemory.sgUserId()

    override fun authUserUpdates(): Observable<Option<AuthUser>> = inMemory.authUserUpdates()

    override fun authExpiration(): Observable<Unit> = inMemory.authExpiration()

    override fun untilLoggedIn(): Single<AuthUser> = inMemory.untilLoggedIn()

    override fun isLoggedIn(): Boolean = inMemory.isLoggedIn()

    override fun setAuthCredentials(accessToken: AccessToken?, me: AuthUser?) {
        credentialsStore.setAuthCredentials(authUser = me, accessToken = accessToken)
        inMemory.setAuthCredentials(accessToken, me)
    }

    /** Keeps the token; only the user is replaced. */
    override fun setUpdatedUser(authUser: AuthUser?) {
        credentialsStore.setAuthCredentials(authUser = authUser, accessToken = getAccessToken())
        inMemory.setUpdatedUser(authUser)
    }

    override fun notifyAuthExpiration() = inMemory.notifyAuthExpiration()

    /**
     * Clears the user, token and any pending verifier. A logout the user did not ask for (an
     * invalid session) is also announced on [authExpiration].
     */
    override fun logOut(userRequested: Boolean) {
        setAuthCredentials(accessToken = null, me = null)
        codeVerifier = null
        if (!userRequested) {
            notifyAuthExpiration()
        }
    }
}
