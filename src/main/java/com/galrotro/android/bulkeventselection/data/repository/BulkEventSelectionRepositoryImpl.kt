/*
 * Turns the Retrofit calls into Either values so callers branch on the result instead of catching.
 * A returned body becomes Right. Any Throwable from the call goes through the injected mapper and
 * becomes a failure on the Left.
 */
package com.galrotro.android.bulkeventselection.data.repository

import arrow.core.Either

import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingResponse
import com.galrotro.domain.common.model.sales.BulkSeatSetGroupingResponse

import javax.inject.Inject

class BulkEventSelectionRepositoryImpl @Inject constructor(
    private val bulkEventSelectionApi: BulkEventSelectionApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper,
) : BulkEventSelectionRepository {

    override suspend fun getPerformerVenueGrouping(): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPerformerVenueGroupingResponse> {
        // Only the API call sits inside the try. The mapper runs in the catch block, so an
        // exception thrown by the mapper itself would still propagate.
        return try {
            Either.right(bulkEventSelectionApi.getPerformerVenueGrouping())
        } catch (throwable: Throwable) {
            Either.left(errorMapper.mapFromThrowable(throwable))
        }
    }

    override suspend fun getSeatSetGrouping(
        performerVenueGroupingKey: String,
        seatSetGroupingKey: String,
        domainId: String?
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkSeatSetGroupingResponse> {
        return try {
            // perPage is not passed here, so every seat-set request uses the API default of 1000.
            Either.right(
                bulkEventSelectionApi.getSeatSetGrouping(
                    performerVenueGroupingKey = performerVenueGroupingKey,
                    seatSetGroupingKey = seatSetGroupingKey,
                    domainId = domainId
                )
            )
        } catch (throwable: Throwable) {
            // Uses the same mapping as the other method, so both report failures through one
            // shared failure type.
            Either.left(errorMapper.mapFromThrowable(throwable))
        }
    }
}
