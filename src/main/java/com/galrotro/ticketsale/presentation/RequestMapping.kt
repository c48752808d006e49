/*
 * Builds API requests from a TicketSaleModel, one for a static price update and one for creating a
 * marketplace listing. Both read the selected price and the pricing mode of the successful
 * PrelistInfo, and throw IllegalArgumentException if either is absent. Call them only after a
 * price is set and the prelist info has loaded.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.listing.MarketplaceListingRequest
import com.galrotro.domain.common.model.listing.PricingStrategy
import com.galrotro.domain.common.model.listing.PricingStrategyRequest
import com.galrotro.domain.common.model.listing.PricingType

public fun TicketSaleModel.toPricingStrategyRequest(): PricingStrategyRequest = PricingStrategyRequest(
  pricingStrategy = PricingStrategy(
    PricingType.STATIC,
    pricePerTicket = priceModel.selectedPrice?.toBigDecimal()
      ?: throw IllegalArgumentException("Attempted to update listing price without a valid price"),
    pricePerTicketMode = (prelistInfoAsync.successOrNull()
      ?: throw IllegalArgumentException("User tried to create a marketplace listing without a valid PrelistInfo response")).priceDetails.pricingMode.serializedName,
  )
)

public fun TicketSaleModel.toMarketplaceListingRequest(): MarketplaceListingRequest {
  return MarketplaceListingRequest(
    ticketGroupId = args.ticketGroupId,
    eventId = args.eventId.toLong(),
    quantity = selectedQuantity ?: defaultQuantity,
    pricePerTicket = priceModel.selectedPrice?.toBigDecimal()
      ?: throw IllegalArgumentException("User tried to create a marketplace listing without setting a price"),
    pricePerTicketMode = (prelistInfoAsync.successOrNull()
      ?: throw IllegalArgumentException("User tried to create a marketplace listing without a valid PrelistInfo response")).priceDetails.pricingMode.serializedName,
    previouslyPaidPricePerTicket = priceModel.previouslyPaidPrice?.toBigDecimal(),
    ticketIds = selectedSeatSelection?.toList() ?: args.tickets.take(selectedQuantity ?: defaultQuantity).map { ticket -> ticket.id },
    splitType = selectedSplitsOption?.type,
    marketplaceIds = args.marketplaceIds?.map { marketplaceId -> marketplaceId.apiName } ?: emptyList(),
    selectedPayoutMethodTypeId = selectedPayout?.id ?: throw IllegalArgumentException("User tried to create a marketplace listing without selecting a payout method type"),
  )
}
