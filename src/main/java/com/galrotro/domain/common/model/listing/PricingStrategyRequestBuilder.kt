/*
 * Builds a PricingStrategyRequest through chained setters that each change and return the same
 * builder. The type defaults to STATIC and the mode to ShownPrice, but the price has no default,
 * so build fails until a positive price is set. The mode enum becomes its serializedName string in
 * the request.
 */
package com.galrotro.domain.common.model.listing

import com.galrotro.domain.common.model.sales.PricePerTicketMode
import com.galrotro.domain.common.model.tickets.MarketplaceId
import java.math.BigDecimal

class PricingStrategyRequestBuilder {
    private var type: PricingType = PricingType.STATIC
    private var pricePerTicket: BigDecimal? = null
    /**
     * If this is set to null, the request carries a null pricePerTicketMode.
     */
    private var pricePerTicketMode: PricePerTicketMode? = PricePerTicketMode.ShownPrice
    private var marketplaceIds: List<MarketplaceId> = listOf(MarketplaceId.GALROTRO)

    fun setType(type: PricingType): PricingStrategyRequestBuilder =
        apply {
            this.type = type
        }

    fun setPricePerTicket(pricePerTicket: BigDecimal): PricingStrategyRequestBuilder =
        apply {
            this.pricePerTicket = pricePerTicket
        }

    fun setPricePerTicketMode(pricePerTicketMode: PricePerTicketMode?): PricingStrategyRequestBuilder =
        apply {
            this.pricePerTicketMode = pricePerTicketMode
        }

    fun setMarketplaceIds(marketplaceIds: List<MarketplaceId>): PricingStrategyRequestBuilder =
        apply {
            this.marketplaceIds = marketplaceIds
        }

    /**
     * validate runs before anything is constructed, and every call creates new request and
     * strategy objects from the builder's current values.
     */
    fun build(): PricingStrategyRequest {
        validate()

        return PricingStrategyRequest(
            pricingStrategy =
                PricingStrategy(
                    type = type,
                    pricePerTicket = pricePerTicket,
                    pricePerTicketMode = pricePerTicketMode?.serializedName,
                ),
        )
    }

    private fun validate() {
        requireNotNull(pricePerTicket) {
            "Price must not be null"
        }

        // BigDecimal compares by value, so 0.00 fails and 0.01 passes; both checks throw
        // IllegalArgumentException.
        require(pricePerTicket!! > BigDecimal.ZERO) {
            "Price must be positive"
        }
    }
}
