package com.galrotro.android.bulkticketsale.listing.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionRequest
import com.galrotro.domain.common.model.sales.BulkCreatePrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetPrelistSessionResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse
import com.galrotro.domain.common.model.sales.BulkGetUserListingsResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesRequest
import com.galrotro.domain.common.model.sales.BulkPrelistPreferencesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistPricesResponse
import com.galrotro.domain.common.model.sales.BulkPrelistRequest
import com.galrotro.domain.common.model.sales.BulkPrelistSummaryResponse
import com.galrotro.domain.common.model.sales.BulkUserListingsRequest
import com.galrotro.domain.common.model.sales.BulkUserListingsResponse

/** Performs the requests to implement bulk ticket sale flows. */
public interface BulkTicketSaleRepository {
    /**
     * Get the prelist pricing for a list of events of performers.
     * @param request The BulkPrelistRequest.
     * @return The BulkPrelistSummaryResponse.
     */
    public suspend fun buildPrelistSummary(request: BulkPrelistRequest): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistSummaryResponse>

    /**
     * Start listing prelisted tickets for a list of events of performers.
     * @param request Contains the list of prelisted tickets to be added for the seller account.
     * @return A response with the bulk listing ID to poll for the listing creation status.
     */
    public suspend fun createListings(request: BulkUserListingsRequest): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkUserListingsResponse>

    /**
     * Get a bulk pre-listing session ID. This ID can then be used for any future API requests.
     * @param request Contains the events for the session.
     * @return The response with the session ID.
     */
    public suspend fun createPrelistSession(request: BulkCreatePrelistSessionRequest): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkCreatePrelistSessionResponse>

    /**
     * Get the listing statuses associated to a bulk listing.
     * @param bulkListingId The id of the bulk listing.
     * @return The statuses of the listings associated to the requested bulk listing ID.
     */
    public suspend fun getBulkListingStatuses(bulkListingId: String): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingStatusesResponse>

    /**
     * Get the statuses of individual listings.
     * @param listingIds The list of listing ids.
     * @return The statuses of the requested listings.
     */
    public suspend fun getListingStatus(listingIds: List<String>): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingStatusesResponse>

    /**
     * Get the events IDs associated to a session.
     * This method returns the events and listings in the session.
     * @param sessionId The id to get the associated events and listings for.
     * @return The list of events and listings associated with the session ID.
     */
    public suspend fun getPrelistSession(sessionId: String): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetPrelistSessionResponse>

    /**
     * Retry listing the pending tickets.
     * @param bulkListingId The bulk listing ID to retry.
     * @return The BulkGetUserListingsResponse.
     */
    public suspend fun retryBulkListings(bulkListingId: String): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingsResponse>

    /**
     * Retry listing a list of individual pending tickets.
     * @param listingIds The listing IDs to retry.
     * @return The BulkGetUserListingsResponse.
     */
    public suspend fun retryListing(listingIds: List<String>): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkGetUserListingsResponse>

    /**
     * Update the prelist preferences for a list of events of performers.
     * @param request The preferences for the list of events.
     * @return The BulkPrelistPreferencesResponse.
     */
    public suspend fun setPrelistPreferences(request: BulkPrelistPreferencesRequest): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistPreferencesResponse>

    /**
     * Update the prelist prices for a list of events of performers.
     * @param request The new prices for the list of events.
     * @return The BulkPrelistPricesResponse.
     */
    public suspend fun setPrelistPrices(request: BulkPrelistRequest): Either<GalroTroRestrictedApiFailureDomain.Failure, BulkPrelistPricesResponse>
}
