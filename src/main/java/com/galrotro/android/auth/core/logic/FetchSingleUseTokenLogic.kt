package com.galrotro.android.auth.core.logic

import arrow.core.Either
import com.galrotro.android.auth.core.repository.SingleUseTokenRepository
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain.Failure
import javax.inject.Inject

/**
 * Use this class to "fetch" a single use token.
 *
 * A single use token is a type of authentication token that is fetched from the "restricted" api endpoints.
 */
public interface FetchSingleUseTokenLogic {
  /**
   * Returns the token as a plain String, or a restricted API failure.
   */
  public suspend operator fun invoke(): Either<Failure, String>

  /**
   * Passes straight through to the repository, so failures come back as Left and are never thrown.
   */
  public class Impl
  @Inject
  constructor(
    private val repository: SingleUseTokenRepository,
  ) : FetchSingleUseTokenLogic {
    override suspend fun invoke(): Either<Failure, String> {
      return repository.singleUseToken()
    }
  }
}
