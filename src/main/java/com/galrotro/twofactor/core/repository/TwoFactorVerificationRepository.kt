package com.galrotro.twofactor.core.repository

import arrow.core.Either
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.verification.VerificationCodeResponse
import com.galrotro.domain.common.model.verification.VerificationMethod

/**
 * Both calls return Either, so implementations are expected to map transport errors into
 * GalroTroRestrictedApiFailureDomain instead of throwing.
 */
interface TwoFactorVerificationRepository {
  suspend fun exchangeTwoFactorVerificationCode(
    verificationCode: ProtectedString,
  ): Either<GalroTroRestrictedApiFailureDomain, VerificationCodeResponse>

  suspend fun sendTwoFactorVerificationCode(
    verificationMethod: VerificationMethod,
  ): Either<GalroTroRestrictedApiFailureDomain, Unit>
}
