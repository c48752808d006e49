package com.galrotro.android.auth.core.repository

import arrow.core.Either
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import com.galrotro.domain.common.model.user.AuthUser

/**
 * Logs a user in, either through a single use token or an OAuth code exchange.
 */
public interface AuthLoginRepository {
  /**
   * Exchanges a single use token for a signed in user, with any failure returned as Left rather
   * than thrown.
   */
  public suspend fun loginSingleUseToken(singleUseToken: ProtectedString): Either<Failure, AuthUser>

  /**
   * @param authorizationCode - the authorization code to exchange
   */
  public suspend fun loginOAuthCodeExchange(
    authorizationCode: ProtectedString,
  ): Either<Failure, AuthUser>
}
