/*
 * Adapts TicketSaleApi to the TicketSaleRepository contract by turning thrown exceptions into
 * values. Each method makes exactly one API call inside try/catch. A returned body is wrapped in
 * Either.right, and any Throwable is passed to GalroTroRestrictedApiFailureMapper and wrapped in
 * Either.left. No state is kept between calls, so the methods can be invoked in any order, and
 * none of them retries or caches.
 */
package com.galrotro.ticketsale.data.repository

import arrow.core.Either
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.listing.MarketplaceListingRequest
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.listing.PricingStrategyResponse
import com.galrotro.domain.common.model.sales.PrelistInfoResponse
import com.galrotro.ticketsale.core.repository.TicketSaleRepository
import com.galrotro.ticketsale.data.api.TicketSaleApi
import javax.inject.Inject

class TicketSaleRepositoryImpl @Inject constructor(
    private val ticketSaleApi: TicketSaleApi,
    private val errorMapper: GalroTroRestrictedApiFailureMapper
) : TicketSaleRepository {

    override suspend fun getPrelistInfo(
        ticketGroupId: String,
        quantity: Int?,
        pricePerTicket: Int?,
        listingId: String?,
        selectedPayoutMethodTypeId: String?
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PrelistInfoResponse> {
        // Forwards the nullable options unchanged and in the API's positional order, so a null
        // here leaves that query parameter out of the request.
        return try {
            Either.right(
                ticketSaleApi.getPrelistInfo(
                    ticketGroupId, quantity, pricePerTicket, listingId, selectedPayoutMethodTypeId
                )
            )
        } catch (e: Throwable) {
            // Catching Throwable means that network errors, non-success HTTP responses and body
            // parsing errors all end up as a mapped Left instead of propagating to the caller.
            Either.left(errorMapper.mapFromThrowable(e))
        }
    }

    override suspend fun createMarketplaceListing(
        request: MarketplaceListingRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, MarketplaceListingResponse> {
        return try {
            // The request object is sent as the JSON body without any changes made here.
            Either.right(ticketSaleApi.createMarketplaceListing(request))
        } catch (e: Throwable) {
            Either.left(errorMapper.mapFromThrowable(e))
        }
    }

    override suspend fun editMarketplaceListingPrice(
        marketplaceListingId: String,
        request: PricingStrategyRequest
    ): Either<GalroTroRestrictedApiFailureDomain.Failure, PricingStrategyResponse> {
        return try {
            // Named arguments bridge the differing method names, editMarketplaceListingPrice here
            // and editListingPrice on the API, so a reordered API signature cannot silently swap
            // the id and the body.
            Either.right(
                ticketSaleApi.editListingPrice(
                    marketplaceListingId = marketplaceListingId,
                    request = request
                )
            )
        } catch (e: Throwable) {
            // The same mapper is used by all three methods, so callers see one failure type
            // whichever endpoint failed.
            Either.left(errorMapper.mapFromThrowable(e))
        }
    }
}
