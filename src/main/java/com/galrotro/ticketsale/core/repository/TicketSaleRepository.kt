/*
 * Declares the ticket-sale data contract: fetch prelist information for a ticket group, create a
 * marketplace listing, and change a listing's pricing strategy. Each call returns either a
 * restricted-API failure on the left or the response on the right.
 */
package com.galrotro.ticketsale.core.repository

import arrow.core.Either
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.listing.MarketplaceListingRequest
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.listing.PricingStrategyResponse
import com.galrotro.domain.common.model.sales.PrelistInfoResponse

interface TicketSaleRepository {
    /**
     * Every parameter except the ticket group id defaults to null, so callers may pass only the
     * group id. Overriding implementations inherit these defaults without redeclaring them.
     */
    suspend fun getPrelistInfo(
        ticketGroupId: String,
        quantity: Int? = null,
        pricePerTicket: Int? = null,
        listingId: String? = null,
        selectedPayoutMethodTypeId: String? = null
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PrelistInfoResponse>

    suspend fun createMarketplaceListing(
        request: MarketplaceListingRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, MarketplaceListingResponse>

    /**
     * The listing id is passed separately from the request body, and the result is a pricing
     * strategy rather than a whole listing.
     */
    suspend fun editMarketplaceListingPrice(
        marketplaceListingId: String,
        request: PricingStrategyRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PricingStrategyResponse>
}
