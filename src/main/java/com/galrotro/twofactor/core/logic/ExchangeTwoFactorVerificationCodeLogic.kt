/*
 * Wraps the repository's code exchange as one injectable use case: callers pass the received code
 * and get back either a failure or the server's response. Nothing is added between caller and
 * repository.
 */
package com.galrotro.twofactor.core.logic

import arrow.core.Either
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.verification.VerificationCodeResponse
import com.galrotro.twofactor.core.repository.TwoFactorVerificationRepository
import javax.inject.Inject

/**
 * Submits a 2FA verification code the user received and returns the resulting [VerificationCodeResponse].
 */
interface ExchangeTwoFactorVerificationCodeLogic {
  suspend operator fun invoke(
    verificationCode: ProtectedString,
  ): Either<GalroTroRestrictedApiFailureDomain, VerificationCodeResponse>

  class Impl @Inject constructor(
    private val repository: TwoFactorVerificationRepository,
  ) : ExchangeTwoFactorVerificationCodeLogic {
    override suspend operator fun invoke(verificationCode: ProtectedString) : Either<GalroTroRestrictedApiFailureDomain, VerificationCodeResponse> {
      // Returns the repository's Either unchanged. Failures arrive exactly as the repository maps
      // them, and nothing here catches, validates or logs.
      return repository.exchangeTwoFactorVerificationCode(verificationCode)
    }
  }
}
