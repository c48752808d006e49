/*
 * Wraps the two-factor verification API so callers get an Either instead of exceptions. Each call
 * runs inside try: a normal return becomes a Right, and any Throwable goes through the failure
 * mapper and is wrapped as a Left. Both suspend methods keep no state, so they can be called in
 * any order.
 */
package com.galrotro.twofactor.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.verification.VerificationCodeResponse
import com.galrotro.domain.common.model.verification.VerificationMethod
import com.galrotro.twofactor.core.repository.TwoFactorVerificationRepository
import com.galrotro.twofactor.data.api.TwoFactorVerificationApi
import javax.inject.Inject

class TwoFactorVerificationRepositoryImpl @Inject constructor(
    private val twoFactorVerificationApi: TwoFactorVerificationApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper
) : TwoFactorVerificationRepository {

    override suspend fun sendTwoFactorVerificationCode(
        verificationMethod: VerificationMethod
    ): Either<GalroTroRestrictedApiFailureDomain, Unit> {
        return try {
            twoFactorVerificationApi.sendTwoFactorVerificationCode(verificationMethod)
            // Success carries no value. Reaching this line only means the send call returned
            // without throwing.
            Unit.right()
        } catch (throwable: Throwable) {
            // Both methods share this error path. The mapper turns the raw throwable into the
            // payload of Impl, so callers see a domain failure instead of a thrown exception.
            GalroTroRestrictedApiFailureDomain.Impl(
                errorMapper.mapFromThrowable(throwable)
            ).left()
        }
    }

    override suspend fun exchangeTwoFactorVerificationCode(
        verificationCode: ProtectedString
    ): Either<GalroTroRestrictedApiFailureDomain, VerificationCodeResponse> {
        return try {
            // The API's response is returned unchanged as the Right value.
            twoFactorVerificationApi.exchangeTwoFactorVerificationCode(verificationCode).right()
        } catch (throwable: Throwable) {
            GalroTroRestrictedApiFailureDomain.Impl(
                errorMapper.mapFromThrowable(throwable)
            ).left()
        }
    }
}
