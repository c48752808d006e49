/*
 * Contract for fetching a single use token string, or a restricted API failure.
 */
package com.galrotro.android.auth.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure

public interface SingleUseTokenRepository {
  public suspend fun singleUseToken(): Either<Failure, String>
}
