/*
 * Declares the suspend contract for creating and changing payout methods, where each call returns
 * either a restricted-API domain failure or the payout method response.
 */
package com.galrotro.payout.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.payouts.PayoutMethodRequest
import com.galrotro.domain.common.model.payouts.PayoutMethodResponse

interface PayoutRepository {

    suspend fun addPayoutMethod(
        request: PayoutMethodRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PayoutMethodResponse>

    /**
     * Takes the id of the payout method to change, along with the same request type used for
     * adding.
     */
    suspend fun editPayoutMethod(
        id: String,
        request: PayoutMethodRequest,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PayoutMethodResponse>
}
