/*
 * Wraps the request for a new code as an injectable use case that forwards the chosen delivery
 * method to the repository. The code goes to the user and is not returned here; the user then
 * submits it through the exchange use case.
 */
package com.galrotro.twofactor.core.logic

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.verification.VerificationMethod
import com.galrotro.twofactor.core.repository.TwoFactorVerificationRepository
import javax.inject.Inject

/**
 * Requests that a two-factor verification code be sent to the user using the given [VerificationMethod].
 */
interface RequestTwoFactorVerificationCodeLogic {
  suspend operator fun invoke(
    verificationMethod: VerificationMethod,
  ): Either<GalroTroRestrictedApiFailureDomain, Unit>

  class Impl @Inject constructor(
    private val repository: TwoFactorVerificationRepository,
  ) : RequestTwoFactorVerificationCodeLogic {
    override suspend operator fun invoke(verificationMethod: VerificationMethod): Either<GalroTroRestrictedApiFailureDomain, Unit> {
      // The Unit on the Right carries no data. It only marks that the request succeeded.
      return repository.sendTwoFactorVerificationCode(verificationMethod)
    }
  }
}
