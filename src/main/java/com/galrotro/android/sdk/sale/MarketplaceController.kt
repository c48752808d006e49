package com.galrotro.android.sdk.sale

import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.api.model.response.MarketplacesUpdateResponse
import com.galrotro.api.model.sales.PreTransferInfo
import com.galrotro.domain.common.model.listing.LegacyMarketplaceListingRequest
import com.galrotro.domain.common.model.listing.MarketplaceListing
import com.galrotro.domain.common.model.listing.PricingStrategy
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.sales.LegacyPrelistInfo
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * Each call returns an Observable, so no request runs until it is subscribed to.
 */
internal interface MarketplaceController {

    /**
     * List the account's current listings
     */
    fun listings(
        perPage: Int,
        page: Int
    ): Observable<List<MarketplaceListing>>

    /**
     * Gets information needed to create a listing for a ticket group
     */
    fun prelistInfo(
        ticketGroupId: String,
        quantity: Int?,
        pricePerTicket: BigDecimal?,
        listingId: String?,
        payoutMethodId: String?
    ): Observable<LegacyPrelistInfo>

    /**
     * Creates a listing
     */
    fun createListing(request: LegacyMarketplaceListingRequest): Observable<MarketplaceListing>

    /**
     * Update a listing
     */
    fun changeListingPricing(
        listingId: String,
        request: PricingStrategyRequest
    ): Observable<PricingStrategy>

    /**
     * Updates a listing's marketplace-level settings
     */
    fun updateListingMarketplaces(
        listingId: String,
        request: MarketplacesUpdateRequest
    ): Observable<MarketplacesUpdateResponse>

    /**
     * Gets information needed to create a pre-transfer asset for a ticket group
     */
    fun preTransferInfo(
        ticketGroupId: String,
        quantity: Int
    ): Observable<PreTransferInfo>

    /**
     * Closes a listing
     */
    fun closeListing(listingId: String): Observable<MarketplaceListing>
}
