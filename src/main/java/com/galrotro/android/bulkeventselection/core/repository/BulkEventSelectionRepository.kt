/*
 * Declares the suspend contract for fetching bulk event selection groupings, with each result
 * being either a restricted-API failure on the left or the response on the right.
 */
package com.galrotro.android.bulkeventselection.core.repository

import arrow.core.Either

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkPerformerVenueGroupingResponse
import com.galrotro.domain.common.model.sales.BulkSeatSetGroupingResponse

interface BulkEventSelectionRepository {

    suspend fun getPerformerVenueGrouping(): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPerformerVenueGroupingResponse>

    /**
     * Both grouping keys are required strings, while domainId may be null.
     */
    suspend fun getSeatSetGrouping(
        performerVenueGroupingKey: String,
        seatSetGroupingKey: String,
        domainId: String?,
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkSeatSetGroupingResponse>
}
