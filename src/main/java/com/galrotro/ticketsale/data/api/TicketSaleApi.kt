/*
 * Retrofit service definitions for the ticket-sale endpoints, with one suspend method per HTTP
 * call that returns the deserialized response body directly. Failures surface as thrown exceptions
 * rather than return values, and the repository implementation turns them into Either.
 */
package com.galrotro.ticketsale.data.api

import com.galrotro.domain.common.model.listing.MarketplaceListingRequest
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.listing.PricingStrategyResponse
import com.galrotro.domain.common.model.sales.PrelistInfoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketSaleApi {

    @GET("tickets/groups/{id}/prelist-info?version=2.0.0")
    suspend fun getPrelistInfo(
        @Path("id") ticketGroupId: String,
        @Query("quantity") quantity: Int?,
        @Query("price_per_ticket") pricePerTicket: Int?,
        @Query("listing_id") listingId: String?,
        @Query("selected_payout_method_type_id") selectedPayoutMethodTypeId: String?
    ): PrelistInfoResponse

    @POST("listings")
    suspend fun createMarketplaceListing(
        @Body request: MarketplaceListingRequest
    ): MarketplaceListingResponse

    /**
     * Uses PUT on the pricing_strategy sub-resource of the given listing, so the request body
     * replaces that listing's strategy.
     */
    @PUT("listings/{id}/pricing_strategy")
    suspend fun editListingPrice(
        @Path("id") marketplaceListingId: String,
        @Body request: PricingStrategyRequest
    ): PricingStrategyResponse
}
