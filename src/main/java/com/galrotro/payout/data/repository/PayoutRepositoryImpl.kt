/*
 * Implements the payout repository on top of the Retrofit API and turns thrown exceptions into
 * Either values, so callers get failures as data instead of handling exceptions. Both operations
 * delegate to one private helper. That helper runs the API call inside runCatching and wraps a
 * result as the right side. It passes any throwable through the injected error mapper to produce
 * the left-side domain failure.
 */
package com.galrotro.payout.data.repository

import arrow.core.Either
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import com.galrotro.domain.common.model.payouts.PayoutMethodResponse
import com.galrotro.payout.core.repository.PayoutRepository
import com.galrotro.payout.data.api.PayoutApi
import javax.inject.Inject

class PayoutRepositoryImpl @Inject constructor(
    private val payoutApi: PayoutApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper,
) : PayoutRepository {

    override suspend fun addPayoutMethod(
        request: PayoutMethodRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PayoutMethodResponse> {
        return foldIntoResponseOrError {
            payoutApi.addPayoutMethod(request)
        }
    }

    override suspend fun editPayoutMethod(
        id: String,
        request: PayoutMethodRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PayoutMethodResponse> {
        // Follows the same path as adding, and the id picks which stored method the PUT request
        // targets.
        return foldIntoResponseOrError {
            payoutApi.editPayoutMethod(id, request)
        }
    }

    // Runs the API call and maps any thrown error to a domain failure.
    private suspend fun <T> foldIntoResponseOrError(
        block: suspend () -> T
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, T> =
        runCatching { block() }.fold(
            onSuccess = { Either.right(it) },
            onFailure = {
                Either.left(errorMapper.mapFromThrowable(it))
            }
        )
}
