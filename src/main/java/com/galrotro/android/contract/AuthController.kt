package com.galrotro.android.contract

import arrow.core.Option
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.Unit

/**
 * Handles all aspects of the authenticated user
 */
interface AuthController : AccessTokenProvider {

    /**
     * Fetch the current access token if it exists. If not, it will load the access token from cache.
     * If the token is still not available Option.empty() will be returned.
     *
     * @return an Observable of the user's access token
     */
    fun accessToken(): Single<Option<AccessToken>>

    /**
     * @return an update stream of the user's access token
     */
    fun accessTokenUpdates(): Observable<Option<AccessToken>>

    /**
     * Fetch the current user if it exists. If not, it will load the user from cache.
     * If the user is still not available Option.empty() will be returned.
     *
     * @return an Observable of the user
     */
    fun authUser(): Single<Option<AuthUser>>

    /**
     * Fetch the current user if it exists for Seatgeeks new identity system.
     *
     * @return an Observable of the user's sgUserId
     */
    fun sgUserId(): Single<Option<Int>>

    /**
     * @return an update stream of the current user
     */
    fun authUserUpdates(): Observable<Option<AuthUser>>

    /**
     * `Observable` to signal when the the current user's refresh token is invalid
     */
    fun authExpiration(): Observable<Unit>

    /**
     * A non-null assertion that the user is logged in
     */
    fun untilLoggedIn(): Single<AuthUser>

    /**
     * The synchronous version of checking logged in state to make it easier for data bindings
     *
     * @return whether the user is logged in or not
     */
    fun isLoggedIn(): Boolean

    /**
     * Updates the user's the auth credentials (both credential and token) along with the user object
     */
    fun setAuthCredentials(accessToken: AccessToken?, authUser: AuthUser?)

    /**
     * Sets the updated user
     */
    fun setUpdatedUser(authUser: AuthUser?)

    /**
     * Notify credentials have expired and need refresh
     */
    fun notifyAuthExpiration()

}
