/*
 * Keeps the current access token and authenticated user in memory as two replaying relays, seeded
 * by the constructor, and offers them both as synchronous reads and as Rx streams. Setters push
 * new Options into these relays, and the update streams drop repeated equal values. A separate
 * publish relay carries auth-expiration events only to current subscribers, with no replay.
 */
package com.galrotro.android.sdk.auth

import arrow.core.Option
import arrow.core.none
import arrow.core.toOption

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.contract.AuthController
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.domain.common.model.user.AuthUser

import io.reactivex.Observable
import io.reactivex.Single

internal class InMemoryAuthController(
  accessToken: Option<AccessToken>,
  authUser: Option<AuthUser>
) : AuthController {
  private val accessTokenRelay = BehaviorRelay.create<Option<AccessToken>>()
  private val authUserRelay = BehaviorRelay.create<Option<AuthUser>>()
  private val authExpirationRelay = PublishRelay.create<Unit>()

  init {
    accessTokenRelay.accept(accessToken)
    authUserRelay.accept(authUser)
  }

  /**
   * The non-null assertion holds because init seeds the relay before any caller can reach it; an
   * empty Option comes back as null.
   */
  override fun getAccessToken(): AccessToken? = accessTokenRelay.value!!.orNull()

  override fun setAuthCredentials(accessToken: AccessToken?, authUser: AuthUser?) {
    accessTokenRelay.accept(accessToken.toOption())
    authUserRelay.accept(authUser.toOption())
  }

  override fun setUpdatedUser(authUser: AuthUser?) {
    authUserRelay.accept(authUser.toOption())
  }

  override fun accessToken(): Single<Option<AccessToken>> = accessTokenRelay.first(none())

  override fun accessTokenUpdates(): Observable<Option<AccessToken>> = accessTokenRelay.distinctUntilChanged()

  override fun authUser(): Single<Option<AuthUser>> = authUserRelay.first(none())

  override fun authUserUpdates(): Observable<Option<AuthUser>> = authUserRelay.distinctUntilChanged()

  /**
   * Destructures the user's first component as the id, so an absent user stays empty.
   */
  override fun sgUserId(): Single<Option<Int>> = authUser().map { authUser -> authUser.map { (id) -> id } }

  override fun isLoggedIn(): Boolean = accessTokenRelay.value!!.nonEmpty()

  override fun untilLoggedIn(): Single<AuthUser> {
    val loggedIn = accessTokenRelay.filter { it.isDefined() }

    // Followed after each defined token; the first defined user seen then is the one returned.
    val user = authUserRelay.filter { it.isDefined() }

    // Each new defined token restarts the watch on users, so the result is the first defined user
    // seen after the latest token; take(1) ends the stream there.
    return loggedIn.switchMap { user }.map { u ->
      u.orNull()!!
    }.take(1).singleOrError()
  }

  override fun authExpiration(): Observable<Unit> = authExpirationRelay

  override fun notifyAuthExpiration() = authExpirationRelay.accept(Unit)
}
